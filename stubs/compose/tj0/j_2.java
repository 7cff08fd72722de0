// Bridge: compose-ui 1.7.6 StringResources_androidKt (stringResource) under the minified name
// tj0.j_2, called in compiled form.
package tj0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class j_2 {
    private j_2() {
    }

    /** stringResource(id). */
    public static String P(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String O(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
