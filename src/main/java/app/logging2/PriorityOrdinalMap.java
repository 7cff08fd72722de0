/*
 * Builds, once at class load, a table from each Priority constant's ordinal to a fixed case
 * number, VERBOSE as 1 through ASSERT as 6, for switch statements over Priority.
 */
package app.logging2;

import io.getstream.log.Priority;

/**
 * Lookup table for switches over every {@link Priority} value.
 */
public abstract class PriorityOrdinalMap {
    public static final int[] $SwitchMap$io$getstream$log$Priority;

    static {
        // Sized from values() so every ordinal is a valid index; any slot left unassigned stays 0.
        int[] ordinals = new int[Priority.values().length];
        // Each assignment is guarded on its own: if a constant is absent at runtime,
        // NoSuchFieldError leaves that slot at 0 and the others still fill, so ERROR still maps to
        // 5.
        try {
            ordinals[Priority.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Priority.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Priority.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Priority.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Priority.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Priority.ASSERT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$log$Priority = ordinals;
    }
}
