/*
 * Maps each JavaTypeFlexibility ordinal to a fixed case number: FLEXIBLE_LOWER_BOUND to 1,
 * FLEXIBLE_UPPER_BOUND to 2 and INFLEXIBLE to 3. The numbers stay the same even if the enum order
 * changes.
 */
package app.types.mapping;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public abstract class JavaTypeFlexibilityMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility;

    static {
        // The array is sized from the enum at runtime, so a constant with no entry keeps 0.
        int[] map = new int[JavaTypeFlexibility.values().length];
        // Each NoSuchFieldError is caught, so a constant missing at runtime just leaves its slot
        // at 0.
        try {
            map[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = map;
    }
}
