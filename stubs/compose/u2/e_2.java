// Bridge: compose-ui 1.7.6 VectorResources_androidKt (ImageVector.vectorResource) under the
// minified name u2.e_2, called in compiled form: b(id, changed, composer).
package u2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** ImageVector.vectorResource(id). */
    public static ImageVector b(int id, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
