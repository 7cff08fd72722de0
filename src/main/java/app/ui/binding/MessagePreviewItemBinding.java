/*
 * Builds the binding for one message preview row. inflate creates the row from its layout and adds
 * it to the given MessagePreviewView, then looks up each required child by ID inside the row and
 * passes the children to the constructor. A missing child ends in a NullPointerException naming
 * its resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralravan.consumer.R;

import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView;
import io.getstream.chat.android.ui.widgets.avatar.UserAvatarView;

import ui.views.ViewBinding;
import ui.views.ViewFinder;

public final class MessagePreviewItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final Guideline startGuideline;

    public final TextView titleLabel;

    public final TextView timeLabel;

    public final TextView senderLabel;

    public final View spacer;

    public final UserAvatarView avatarView;

    public MessagePreviewItemBinding(ConstraintLayout root, ConstraintLayout container, Guideline startGuideline, TextView titleLabel, TextView timeLabel, TextView senderLabel, View spacer, UserAvatarView avatarView) {
        this.root = root;
        this.container = container;
        this.startGuideline = startGuideline;
        this.titleLabel = titleLabel;
        this.timeLabel = timeLabel;
        this.senderLabel = senderLabel;
        this.spacer = spacer;
        this.avatarView = avatarView;
    }

    public static MessagePreviewItemBinding inflate(LayoutInflater inflater, MessagePreviewView parent) {
        // Passing parent with attach set to false lets the row take its layout params from parent;
        // the explicit addView that follows does the attaching.
        View root = inflater.inflate(R.layout.stream_ui_message_preview_item, parent, false);
        // The row is added before the lookups, so if a required ID is missing, the row is already
        // inside parent when the exception is thrown.
        parent.addView(root);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException
        // before any ID is checked.
        ConstraintLayout layout = (ConstraintLayout) root;

        // Each lookup sets target first, so the fall-through names the first missing ID: if spacer
        // is absent, the message carries the resource name of R.id.spacer.
        int target = R.id.guideline;
        Guideline guideline = (Guideline) ViewFinder.findViewByIdRecursive(root, target);

        if (guideline != null) {
            target = R.id.messageLabel;
            TextView messageLabel = (TextView) ViewFinder.findViewByIdRecursive(root, target);

            if (messageLabel != null) {
                target = R.id.messageTimeLabel;
                TextView messageTimeLabel = (TextView) ViewFinder.findViewByIdRecursive(root, target);

                if (messageTimeLabel != null) {
                    target = R.id.senderNameLabel;
                    TextView senderNameLabel = (TextView) ViewFinder.findViewByIdRecursive(root, target);

                    if (senderNameLabel != null) {
                        target = R.id.spacer;
                        View spacer = ViewFinder.findViewByIdRecursive(root, target);

                        if (spacer != null) {
                            target = R.id.userAvatarView;
                            UserAvatarView userAvatarView = (UserAvatarView) ViewFinder.findViewByIdRecursive(root, target);

                            if (userAvatarView != null) {
                                // The same ConstraintLayout fills both root and container.
                                return new MessagePreviewItemBinding(layout, layout, guideline, messageLabel, messageTimeLabel, senderNameLabel, spacer, userAvatarView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName yields the "package:type/entry" form of the missing ID.
        String resourceName = root.getResources().getResourceName(target);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
