package app.logging2;

import io.getstream.log.Priority;

/**
 * Lookup table for switches over the {@link Priority#ERROR} and {@link Priority#ASSERT} values.
 */
public abstract class ErrorPriorityOrdinalMap {
    public static final int[] $SwitchMap$io$getstream$log$Priority;

    static {
        // Only ERROR and ASSERT get case numbers, 1 and 2. Every other priority stays 0 and falls
        // to the default branch.
        int[] ordinals = new int[Priority.values().length];
        try {
            ordinals[Priority.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Priority.ASSERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$log$Priority = ordinals;
    }
}
