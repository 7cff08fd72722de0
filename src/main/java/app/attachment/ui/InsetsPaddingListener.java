/*
 * Applies the window insets for mask 519 as the view's padding, then returns the consumed insets
 * instead of the incoming ones.
 */
package app.attachment.ui;

import android.view.View;

import c4.Insets;

import m4.NavActions;
import m4.WindowInsetsCompat;

public final class InsetsPaddingListener implements NavActions {

    @Override
    public final WindowInsetsCompat applyPadding(WindowInsetsCompat insets, View view) {
        // 519: system bars type mask
        Insets padding = insets.impl.getInsets(519);
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
