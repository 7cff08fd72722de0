package app.compat;

import android.view.View;

import java.util.List;

import m4.f1_2;
import m4.o1_2;

/**
 * Keeps the view visually in place while an inset animation moves its layout. It offsets
 * translationY by the layout shift, then eases it toward 0.
 */
public class TranslationInsetsCallback extends f1_2.b_2 {
    public final View view;
    public int translationY;
    public int startTop;
    public final int[] location = new int[2];

    public TranslationInsetsCallback(final View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void a(f1_2 animation) {
        view.setTranslationY(0);
    }

    @Override
    public final void b() {
        // Records the screen top before the layout changes, so d can measure the shift.
        view.getLocationOnScreen(location);
        startTop = location[1];
    }

    @Override
    public final o1_2 c(o1_2 insets, List runningAnimations) {
        for (f1_2 animation : (List<f1_2>) runningAnimations) {
            // Only the first running animation with bit 8 set drives the translation.
            if ((animation.a.d() & 8) != 0) { // check for IME insets
                final float translation = d40.a_2.c(translationY, animation.a.c(), 0);
                view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final f1_2.a_2 d(f1_2 animation, f1_2.a_2 bounds) {
        view.getLocationOnScreen(location);
        int endTop = location[1];
        // The offset is start minus end. If the top moves from 800 to 500, the translation is 300
        // and the view appears unmoved.
        view.setTranslationY(translationY = startTop - endTop);
        return bounds;
    }
}
