/*
 * Holds a FrameLayout root and a TextView label, exposing the label as a field and returning the
 * frame from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ui.views.ViewBinding;

public final class LabelFrameBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView label;

    public LabelFrameBinding(FrameLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
