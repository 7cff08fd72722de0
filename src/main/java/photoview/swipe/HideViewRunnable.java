/*
 * Task that sets its view to View.INVISIBLE (4), so the view keeps its layout space; the view must
 * be an ImageView or the cast throws.
 */
package photoview.swipe;

import android.view.View;
import android.widget.ImageView;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((ImageView) this.view).setVisibility(4);
    }
}
