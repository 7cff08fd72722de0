// Bridge: j3.s_2 is an R8-merged facade; the members bridged here stand for
// kotlinx.coroutines.BuildersKt (launch = Z) and
// androidx.compose.ui.ComposedModifierKt.materializeModifier (d0). Only the members the files call.
package j3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class s_2 {
    private s_2() {
    }

    /** scope.launch(context, start, block) in its {@code $default} form: bit 1 = no context, bit 2 = no start. */
    public static Job Z(Object scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return BuildersKt.launch((CoroutineScope) scope,
                (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (Function2) block);
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier d0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
