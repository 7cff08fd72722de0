/*
 * Keeps a FrameLayout root and an AppCompatEditText as final fields, and returns the frame from
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import ui.views.ViewBinding;

public final class ComposerInputBinding implements ViewBinding {

    public final FrameLayout root;

    public final AppCompatEditText input;

    public ComposerInputBinding(FrameLayout root, AppCompatEditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
