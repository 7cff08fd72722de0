// Bridge: compose-runtime 1.7.6 EffectsKt under its minified name: h(context, composer) is
// rememberCoroutineScope { context } in compiled form, d LaunchedEffect(key1, block) and
// a DisposableEffect(key1, effect) (the composer comes where R8 put it).
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class v0_2 {
    private v0_2() {
    }

    public static CoroutineScope h(CoroutineContext context, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(context, composer));
            composer.updateRememberedValue(remembered);
        }
        return ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
    }

    /** LaunchedEffect(key1, block): block is the suspend CoroutineScope.() -> Unit in compiled form. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Composer composer, Function2 block, Object key1) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** DisposableEffect(key1, effect). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }
}
