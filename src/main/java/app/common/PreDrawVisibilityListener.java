package app.common;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import java.util.WeakHashMap;

import m4.o1_2;
import m4.q0_2;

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
        WeakHashMap viewMap = q0_2.a;
        o1_2 insets = q0_2.d_2.a(this.view);
        // A null insets result counts as not visible instead of throwing.
        Boolean visible = insets != null && insets.a.q(8);
        this.visibleState.setValue(visible);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
