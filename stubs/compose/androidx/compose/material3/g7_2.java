// Bridge: material3 1.3.1 IconKt.Icon in compiled form under its minified name: a takes a
// Painter, b an ImageVector; the last argument is Icon's $default mask.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class g7_2 {
    private g7_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        IconMinifiedKt.minifiedPainterIcon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int mask) {
        IconMinifiedKt.minifiedVectorIcon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }
}
