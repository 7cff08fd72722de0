// Bridge: R8-merged static helpers of compose-runtime 1.7.6 (Updater.set, updateChangedFlags,
// invalidApplier, currentCompositeKeyHash, mutableStateOf and its primitive forms,
// rememberUpdatedState, derivedStateOf, compositionLocalOf, CompositionLocalProvider).
package androidx.compose.runtime;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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

    /** currentCompositeKeyHash. */
    public static int i(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** currentCompositeKeyHash (the second copy R8 kept). */
    public static int j(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static <T> MutableState<T> r(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf(value, policy). */
    public static <T> MutableState<T> q(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableIntStateOf. */
    public static MutableIntState o(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** mutableFloatStateOf. */
    public static MutableFloatState n(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    /** mutableLongStateOf. */
    public static MutableLongState p(long value) {
        return SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** rememberUpdatedState(value). */
    public static <T> State<T> w(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** derivedStateOf(calculation). */
    public static <T> State<T> h(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** compositionLocalOf(defaultFactory) with the structural equality policy. */
    public static <T> ProvidableCompositionLocal<T> e(Function0<? extends T> defaultFactory) {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(vararg values, content); content is a composable lambda in compiled form. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
