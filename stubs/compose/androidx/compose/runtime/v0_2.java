// Bridge: compose-runtime 1.7.6 EffectsKt under its minified name: a is DisposableEffect(key1,
// effect) (the composer comes where R8 put it).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class v0_2 {
    private v0_2() {
    }

    /** DisposableEffect(key1, effect). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }
}
