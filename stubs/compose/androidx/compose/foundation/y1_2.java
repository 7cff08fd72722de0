// Bridge: compose-foundation 1.7.6 ScrollKt under its minified name: a(composer) is
// rememberScrollState(0), b(modifier, state, vertical) the scroll modifier R8 merged from
// verticalScroll (vertical true) and horizontalScroll (false), with their other defaults.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class y1_2 {
    private y1_2() {
    }

    public static ScrollState a(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier b(Modifier modifier, ScrollState state, boolean vertical) {
        return vertical
                ? ScrollKt.verticalScroll(modifier, state, true, null, false)
                : ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }
}
