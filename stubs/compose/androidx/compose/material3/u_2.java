// Bridge: material3 1.3.1 BadgeKt under its minified name: b is BadgedBox(badge, modifier, content)
// in compiled form (NavigationMinified.kt holds the call).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class u_2 {
    private u_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Function3 badge, Modifier modifier, Function3 content, Composer composer, int changed) {
        NavigationMinifiedKt.minifiedBadgedBox(badge, modifier, content, composer, 0);
    }
}
