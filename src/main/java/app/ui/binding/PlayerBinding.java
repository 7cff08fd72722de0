/*
 * Groups the views of a media player screen: a ConstraintLayout root, a thumbnail, a
 * LegacyPlayerControlView, a close button, a title, a PlayerView and a progress bar, with getRoot
 * returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;

import ui.views.ViewBinding;

public final class PlayerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView thumbnail;

    public final LegacyPlayerControlView playerControls;

    public final ImageView closeButton;

    public final TextView titleLabel;

    public final PlayerView playerView;

    public final ProgressBar progressBar;

    /**
     * Stores each view as given, with no null checks, so all seven must already have been found;
     * every field is final and set only here.
     */
    public PlayerBinding(ConstraintLayout root, ImageView thumbnail, LegacyPlayerControlView playerControls, ImageView closeButton, TextView titleLabel, PlayerView playerView, ProgressBar progressBar) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.playerControls = playerControls;
        this.closeButton = closeButton;
        this.titleLabel = titleLabel;
        this.playerView = playerView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
