/*
 * Holds the views of one channel row exactly as whoever inflated and looked them up handed them
 * over, so callers reach each child through a field instead of searching by ID; getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView;
import io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView;

import ui.views.ViewBinding;

public final class ChannelItemBinding implements ViewBinding {

    /**
     * The outermost view of the row and the value getRoot returns.
     */
    public final ConstraintLayout root;

    public final ChannelAvatarView avatarView;

    public final TextView nameLabel;

    public final TextView subtitleLabel;

    public final ConstraintLayout contentLayout;

    /**
     * A Guideline only positions other views inside a ConstraintLayout and draws nothing itself.
     */
    public final Guideline startGuideline;

    public final TextView lastMessageLabel;

    public final TextView timeLabel;

    public final ImageView statusIcon;

    public final ImageView muteIcon;

    public final TextView unreadBadge;

    public final View divider;

    public final TypingIndicatorView typingIndicator;

    public final TextView lastMessageSenderLabel;

    /**
     * Stores each argument as given, with no null checks, so every view must already exist when
     * the binding is built; all fields are final and set only here.
     */
    public ChannelItemBinding(ConstraintLayout root, ChannelAvatarView avatarView, TextView nameLabel, TextView subtitleLabel, ConstraintLayout contentLayout, Guideline startGuideline, TextView lastMessageLabel, TextView timeLabel, ImageView statusIcon, ImageView muteIcon, TextView unreadBadge, View divider, TypingIndicatorView typingIndicator, TextView lastMessageSenderLabel) {
        this.root = root;
        this.avatarView = avatarView;
        this.nameLabel = nameLabel;
        this.subtitleLabel = subtitleLabel;
        this.contentLayout = contentLayout;
        this.startGuideline = startGuideline;
        this.lastMessageLabel = lastMessageLabel;
        this.timeLabel = timeLabel;
        this.statusIcon = statusIcon;
        this.muteIcon = muteIcon;
        this.unreadBadge = unreadBadge;
        this.divider = divider;
        this.typingIndicator = typingIndicator;
        this.lastMessageSenderLabel = lastMessageSenderLabel;
    }

    @Override
    public final View getRoot() {
        // Returns the root passed to the constructor, unchanged for the binding's lifetime.
        return this.root;
    }
}
