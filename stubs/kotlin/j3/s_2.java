// Bridge: j3.s_2 is an R8-merged facade; the members bridged here stand for
// kotlinx.coroutines.BuildersKt (launch = Z, withContext = o0, runBlocking = k0) and
// androidx.compose.ui.ComposedModifierKt.materializeModifier (d0). Only the members the files call.
package j3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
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

    /** withContext(context, block) called in compiled form with the caller's continuation. */
    public static Object o0(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** runBlocking(context, block). */
    public static Object k0(CoroutineContext context, Object block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (Function2) block);
    }

    /** composer.materializeModifier(modifier). */
    public static Modifier d0(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
