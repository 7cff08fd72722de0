// Bridge: compose-foundation 1.7.6 under the minified name n_2, where R8 merged BackgroundKt
// (f: background(color, shape), e: background(brush)), BorderStrokeKt (a: BorderStroke(width,
// color)) and ImageKt (c: Image(painter, ...) in compiled form).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class n_2 {
    private n_2() {
    }

    public static BorderStroke a(long color, float width) {
        return FoundationMinifiedKt.minifiedBorderStroke(color, width);
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, mask);
    }

    public static Modifier e(Modifier modifier, Brush brush) {
        return FoundationMinifiedKt.minifiedBrushBackground(modifier, brush);
    }

    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return FoundationMinifiedKt.minifiedBackground(modifier, color, shape);
    }
}
