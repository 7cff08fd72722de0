// Bridge: navigation-common 2.8.5 NavOptionsBuilderKt.navOptions under the minified name tj0.h_2.
package tj0;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {
    }

    /** navOptions { ... }. */
    @SuppressWarnings("unchecked")
    public static NavOptions G(Function1<? super NavOptionsBuilder, Unit> optionsBuilder) {
        return NavOptionsBuilderKt.navOptions(optionsBuilder);
    }
}
