/*
 * Stateless click listener that hands every clicked view to DefaultInAppMessageViewWrapper.l.
 */
package braze.ui;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class DismissClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        DefaultInAppMessageViewWrapper.l(view);
    }
}
