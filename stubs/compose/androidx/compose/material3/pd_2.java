// Bridge: material3 1.3.1 SurfaceKt.Surface in compiled form under its minified name pd_2.
package androidx.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class pd_2 {
    private pd_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2<? super Composer, ? super Integer, ?> content,
            Composer composer, int changed, int mask) {
        // The content may be a remembered ComposableLambda (o1.c_2.d), whose result is typed Object.
        @SuppressWarnings("unchecked")
        Function2<? super Composer, ? super Integer, Unit> surfaceContent = (Function2<? super Composer, ? super Integer, Unit>) content;
        SurfaceMinifiedKt.minifiedSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
                surfaceContent, mask, composer, 0);
    }
}
