/*
 * Binds either of two channel layouts with one type. The first constructor sets variant 0 and the
 * second sets variant 1, and the loosely typed fields (View, ViewGroup, Object) let the widgets of
 * both layouts fit. Fields are filled by constructor position, so a field's name need not match
 * the argument's name or the widget it receives.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView;
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView;

import app.dispatch.FragmentComponentBuilderImpl;

import ui.views.ViewBinding;

public final class ChannelListItemBinding implements ViewBinding {

    /**
     * A ViewGroup so that it can hold a RecyclerView in variant 0 or a TypingIndicatorView in
     * variant 1.
     */
    public final ViewGroup listView;

    public final ConstraintLayout root;

    public final View avatarView;

    public final TextView nameLabel;

    public final TextView timeLabel;

    public final TextView subtitleLabel;

    /**
     * Typed Object because variant 0 stores a FragmentComponentBuilderImpl here and variant 1
     * stores a View.
     */
    public final Object stateHolder;

    public final View statusIcon;

    public final View loadingIndicator;

    public final View badgeIcon;

    public final View badgeView;

    /**
     * Either 0 or 1, fixed by the chosen constructor; only getRoot reads it.
     */
    public final int variant;

    public ChannelListItemBinding(ConstraintLayout root, ImageView avatarView, TextView nameLabel, TextView timeLabel, ImageView statusIcon, FragmentComponentBuilderImpl stateHolder, ProgressBar loadingIndicator, RecyclerView listView, TextView subtitleLabel, ImageView badgeIcon, TextView badgeView) {
        this.variant = 0;
        this.root = root;
        this.avatarView = avatarView;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
        this.statusIcon = statusIcon;
        this.stateHolder = stateHolder;
        this.loadingIndicator = loadingIndicator;
        this.listView = listView;
        this.subtitleLabel = subtitleLabel;
        this.badgeIcon = badgeIcon;
        this.badgeView = badgeView;
    }

    /**
     * Arguments land in fields by a fixed mapping, not by name: avatarView gets the timeLabel
     * ConstraintLayout, nameLabel gets badgeView, timeLabel gets avatarView2, badgeIcon gets
     * loadingIndicator, and listView gets the TypingIndicatorView listView2.
     */
    public ChannelListItemBinding(ConstraintLayout root, ImageView avatarView, TextView nameLabel, ConstraintLayout timeLabel, ChannelAvatarView statusIcon, LinearLayout loadingIndicator, ProgressBar listView, TextView subtitleLabel, LinearLayout badgeIcon, TextView badgeView, TextView stateHolder, TextView avatarView2, View statusIcon2, FrameLayout loadingIndicator2, TextView subtitleLabel2, TypingIndicatorView listView2) {
        this.variant = 1;
        this.root = root;
        this.avatarView = timeLabel;
        this.statusIcon = statusIcon;
        this.badgeIcon = loadingIndicator;
        this.badgeView = badgeIcon;
        this.nameLabel = badgeView;
        this.timeLabel = avatarView2;
        this.stateHolder = statusIcon2;
        this.loadingIndicator = loadingIndicator2;
        this.subtitleLabel = subtitleLabel2;
        this.listView = listView2;
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so the result is the same for either variant.
        switch (this.variant) {
            default:
                return this.root;
            case 0:
                return this.root;
        }
    }
}
