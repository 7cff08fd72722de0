// Bridge: compose-ui 1.7.6 PainterResources_androidKt.painterResource under the minified name
// u2.b_2, called in compiled form: a(id, changed, composer).
package u2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /** painterResource(id). */
    public static Painter a(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
