/*
 * Keeps only the FrameLayout of its two constructor arguments and returns it from getRoot; the
 * TextView is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.views.ViewBinding;

public final class ItemFrameBinding implements ViewBinding {

    public final FrameLayout root;

    public ItemFrameBinding(FrameLayout root, TextView timeLabel) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
