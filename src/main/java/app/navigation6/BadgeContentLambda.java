/*
 * Composable content lambda that calls AppNavigationBar when index is 0 and AppNavigationRail for
 * any other index. Both calls receive the stored position, NavController and callback.
 */
package app.navigation6;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class BadgeContentLambda implements Function2 {
    public final NavController content;
    public final Function1 block;
    public final int index;
    public final int position;

    /**
     * The fifth argument becomes index, which chooses the bar or the rail; the fourth argument is
     * not stored.
     */
    public BadgeContentLambda(int position, NavController navController, Function1 function1, int i, int i2) {
        this.index = i2;
        this.position = position;
        this.content = navController;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int i2 = index;
        Function1 function1 = this.block;
        NavController content = this.content;
        // Both branches pass the constant 1 through h2_2.B, so the flags sent on do not depend on
        // the caller's changed value.
        int changedInstance = 1;
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        switch (i2) {
            case 0:
                int flags = h2_2.B(changedInstance);
                AppNavigationBarKt.AppNavigationBar(position, content, function1, composer2, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = h2_2.B(changedInstance);
                AppNavigationRailKt.AppNavigationRail(position, content, function1, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
