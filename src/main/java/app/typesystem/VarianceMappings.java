/*
 * Built once during class initialization: the array is indexed by Variance ordinal and holds 1, 2
 * or 3 for INVARIANT, IN_VARIANCE and OUT_VARIANCE, and 0 for any other constant.
 */
package app.typesystem;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Lookup table from Variance constants to switch case indices.
public abstract class VarianceMappings {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        // Each store is guarded on its own, so a NoSuchFieldError for one constant leaves only
        // that slot at 0.
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
    }
}
