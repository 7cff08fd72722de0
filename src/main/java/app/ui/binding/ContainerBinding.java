/*
 * Wraps a single LinearLayout, which getRoot returns as the binding's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import ui.views.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public ContainerBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
