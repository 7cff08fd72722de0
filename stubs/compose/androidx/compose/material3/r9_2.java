// Bridge: material3 1.3.1 NavigationBarKt under its minified name, in the compiled form the app
// calls it (explicit composer and $changed, no $default mask): a is NavigationBar, b the RowScope's
// NavigationBarItem (NavigationMinified.kt holds the calls).
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r9_2 {
    private r9_2() {
    }

    /**
     * NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content):
     * a contentColor of 0 or 16 (unspecified) takes contentColorFor(containerColor), a null
     * windowInsets NavigationBarDefaults.windowInsets.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, long containerColor, long contentColor, int tonalElevation,
            WindowInsets windowInsets, Function3 content, Composer composer, int changed) {
        NavigationMinifiedKt.minifiedNavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets,
                content, composer, 0);
    }

    /**
     * RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
     * colors). The two flags stand where the call kept enabled and alwaysShowLabel, each set when
     * the argument was given as other than its default (true): false leaves the item enabled and its
     * label always shown.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier,
            boolean disabled, Function2 label, boolean labelOnlyWhenSelected, NavigationBarItemColors colors,
            Composer composer, int changed) {
        NavigationMinifiedKt.minifiedNavigationBarItem(scope, selected, onClick, icon, modifier, !disabled, label,
                !labelOnlyWhenSelected, colors, composer, 0);
    }
}
