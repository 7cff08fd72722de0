/*
 * Lookup table for switch statements over VisualMediaAccess, built once at class load. Indexing by
 * a constant's ordinal gives 1 for FULL, 2 for PARTIAL and 3 for DENIED.
 */
package chat.permissions;

import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess;

public abstract class VisualMediaAccessMapping {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaAccess;

    static {
        // Sized by values().length so every ordinal is a valid index. Constants not listed keep 0.
        int[] mapping = new int[VisualMediaAccess.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[VisualMediaAccess.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VisualMediaAccess.PARTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VisualMediaAccess.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaAccess = mapping;
    }
}
