// Bridge: material3 1.3.1 NavigationRailKt under its minified name, in compiled form: a is
// NavigationRail(modifier, containerColor, contentColor, header, content), b NavigationRailItem with
// the same two flags as r9_2.b (NavigationMinified.kt holds the calls).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class z9_2 {
    private z9_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, long containerColor, long contentColor, Function3 header, Function3 content,
            Composer composer, int changed) {
        NavigationMinifiedKt.minifiedNavigationRail(modifier, containerColor, contentColor, header, content, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean disabled,
            Function2 label, boolean labelOnlyWhenSelected, NavigationRailItemColors colors, Composer composer,
            int changed) {
        NavigationMinifiedKt.minifiedNavigationRailItem(selected, onClick, icon, modifier, !disabled, label,
                !labelOnlyWhenSelected, colors, composer, 0);
    }
}
