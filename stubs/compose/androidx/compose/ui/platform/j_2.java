// Bridge: compose-ui 1.7.6 TestTagKt.testTag under the minified name androidx.compose.ui.platform.j_2.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

public final class j_2 {
    private j_2() {
    }

    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
