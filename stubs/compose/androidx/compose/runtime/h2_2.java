// Bridge: R8-merged static helpers of compose-runtime 1.7.6 (Updater.set, updateChangedFlags,
// invalidApplier, mutableStateOf, mutableFloatStateOf, CompositionLocalProvider).
package androidx.compose.runtime;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h2_2 {
    private h2_2() {
    }

    /** Updater.set(value, block) on the node being built: applies block when value changed. */
    public static <T, V> void x(Composer composer, Function2<? super T, ? super V, Unit> block, V value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags. */
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** invalidApplier. */
    public static void m() {
        ComposablesKt.invalidApplier();
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static <T> MutableState<T> r(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableFloatStateOf. */
    public static MutableFloatState n(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** CompositionLocalProvider(vararg values, content); content is a composable lambda in compiled form. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
