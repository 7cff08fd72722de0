/*
 * Keeps only the FrameLayout of its two arguments and returns it from getRoot; the TextView is not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.views.ViewBinding;

public final class OverlayBinding implements ViewBinding {

    public final FrameLayout root;

    public OverlayBinding(FrameLayout root, TextView emptyMessageLabel) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
