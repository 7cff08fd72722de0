/*
 * Inflates a reaction layout whose root is an ImageView and wraps that view; the same ImageView
 * fills both fields and is the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralravan.consumer.R;

import ui.views.ViewBinding;

public final class ReactionItemBinding implements ViewBinding {

    public final ImageView reactionIcon;

    public final ImageView secondaryIcon;

    public ReactionItemBinding(ImageView reactionIcon, ImageView secondaryIcon) {
        this.reactionIcon = reactionIcon;
        this.secondaryIcon = secondaryIcon;
    }

    public static ReactionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached here; attachToParent
        // decides whether addView adds it.
        View root = inflater.inflate(R.layout.stream_ui_item_message_reaction, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be an ImageView or this cast throws; reactionIcon and
        // secondaryIcon end up as the same object.
        ImageView imageView = (ImageView) root;
        return new ReactionItemBinding(imageView, imageView);
    }

    @Override
    public final View getRoot() {
        return this.reactionIcon;
    }
}
