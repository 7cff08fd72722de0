/*
 * Runs one animated layout change on a MediaViewHolder. It schedules the item view to hide, starts
 * a delayed transition on the holder's root view, then makes the container and image fill their
 * parents with zero margins and applies the four paddings as margins on the root view. The holder
 * builds the transition from a SearchActions that carries the callback.
 */
package photoview.swipe;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.featureflags.ChatUiUtilsKt;
import kotlin.jvm.functions.Function0;
import app.search5.SearchActions;

public final class DelayedTransitionRunner implements Runnable {
    /**
     * Must be a ViewGroup, because run casts it and throws ClassCastException otherwise.
     */
    public final View view;
    public final MediaViewHolder holder;
    /**
     * Needs at least four entries, passed in order as the four margin values for the root view;
     * fewer entries throw ArrayIndexOutOfBoundsException.
     */
    public final int[] paddings;
    public final Function0 callback;

    public DelayedTransitionRunner(
            View view, 
            MediaViewHolder holder, 
            int[] paddings, 
            Function0 callback) {
        this.view = view;
        this.holder = holder;
        this.paddings = paddings;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int zero = 0;
        ViewGroup root = (ViewGroup) this.view;
        MediaViewHolder holder = this.holder;
        View imageView = holder.itemView;
        View rootView = holder.container;
        
        if (imageView != null) {
            // Posted with a 50 ms delay, so the view hides only after this method has started the
            // transition and returned.
            imageView.postDelayed(new HideViewRunnable(imageView), 50L);
        }
        
        ViewGroup content = holder.getRootView();
        SearchActions actions = new SearchActions(2, holder, callback);
        Transition transition = holder.createTransition(actions);
        // Must come before the margin and size changes below, because TransitionManager records
        // the starting state now and animates the changes applied in the next layout pass.
        TransitionManager.beginDelayedTransition(content, transition);
        
        View container = rootView;
        ChatUiUtilsKt.setMargins(container, zero, zero, zero, zero);
        // -1 for both width and height is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        ChatUiUtilsKt.setSize(container, -1, -1);
        
        ImageView img = holder.imageView;
        ChatUiUtilsKt.setMargins(img, zero, zero, zero, zero);
        ChatUiUtilsKt.setSize(img, -1, -1);
        
        View rootViewContainer = holder.getRootView();
        ChatUiUtilsKt.setMargins(
            rootViewContainer,
            this.paddings[0],
            this.paddings[1],
            this.paddings[2],
            this.paddings[3]
        );
        
        // Requests the layout pass in which the changes above take effect and the transition
        // animates them.
        container.requestLayout();
    }
}
