/*
 * A pre-draw listener that writes into visibleState, before each frame, whether the checked inset
 * type is visible, so Compose state follows the window insets.
 */
package app.common;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

public final class PreDrawVisibilityListener implements ViewTreeObserver.OnPreDrawListener {
    public final MutableState visibleState;
    public final View view;

    public PreDrawVisibilityListener(View view, MutableState visibleState) {
        this.visibleState = visibleState;
        this.view = view;
    }

    // Publishes whether the view's root insets report inset type 8 as visible.
    @Override
    public final boolean onPreDraw() {
        // Null when the view is not attached to a window, in which case the value published is
        // false.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this.view);
        Boolean visible = insets != null && insets.isVisible(8);
        this.visibleState.setValue(visible);
        // Returning true lets the frame draw; returning false would cancel it.
        return true;
    }
}
