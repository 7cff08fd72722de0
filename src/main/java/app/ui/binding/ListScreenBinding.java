/*
 * Holds a screen's ConstraintLayout root together with its RecyclerView, title text and Toolbar;
 * the variant passed in is stored, but getRoot returns root whatever its value.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.views.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RecyclerView list;

    public final AppCompatTextView titleLabel;

    public final Toolbar toolbar;

    public final int variant;

    public ListScreenBinding(ConstraintLayout root, RecyclerView list, AppCompatTextView titleLabel, Toolbar toolbar, int variant) {
        this.variant = variant;
        this.root = root;
        this.list = list;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // Both the default branch and case 0 return root, so every variant yields the same view.
        switch (this.variant) {
            default:
                return this.root;
            case 0:
                return this.root;
        }
    }
}
