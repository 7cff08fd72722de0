/*
 * Keeps a view visually in place while window insets animate. onPrepare records the view's screen
 * top before the layout changes, onStart offsets the view by the distance the layout moved it,
 * onProgress eases that offset to zero, and onEnd clears it. startTop and translationY carry state
 * between these calls, so they rely on the framework calling them in that order.
 */
package app.compat;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public class TranslationInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public int translationY;
    public int startTop;
    public final int[] location = new int[2];

    public TranslationInsetsCallback(final View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        view.setTranslationY(0);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        // Records the screen top before the layout changes, so onStart can measure the shift.
        view.getLocationOnScreen(location);
        startTop = location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) runningAnimations) {
            if ((animation.getTypeMask() & 8) != 0) { // check for IME insets
                // Interpolates from the starting offset toward 0: with translationY 120 and a
                // fraction of 0.25, the view sits at 90.
                final float translation = AnimationUtils.lerp(translationY, 0, animation.getInterpolatedFraction());
                view.setTranslationY(translation);
                // Only the first matching animation drives the translation.
                break;
            }
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        view.getLocationOnScreen(location);
        int endTop = location[1];
        // The offset is the old top minus the new top: if the layout moved the view up from 800 to
        // 500, translationY becomes 300, drawing it where it was.
        view.setTranslationY(translationY = startTop - endTop);
        return bounds;
    }
}
