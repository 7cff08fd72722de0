/*
 * Builds a table at class load that maps each KVariance ordinal to a switch index: INVARIANT to 1,
 * IN to 2 and OUT to 3.
 */
package reflect.adapter;

import kotlin.reflect.KVariance;

public abstract class VarianceMappings {

    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        // Sized from the enum at run time; any ordinal left unassigned stays 0.
        int[] mapping = new int[KVariance.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, so the class still
        // loads.
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
