/*
 * Builds a table that turns a VisualMediaAccess into an int case number. FULL maps to 1, PARTIAL
 * to 2, DENIED to 3, and any other constant to 0.
 */
package app.permissions.media;

import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess;

// Case lookup table for switches over VisualMediaAccess.
public abstract class MediaAccessSwitchMap {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaAccess;

    static {
        // Sized from values(), so there is one zero-filled slot per access level.
        int[] accessMap = new int[VisualMediaAccess.values().length];
        // Each assignment is guarded separately: if PARTIAL is missing at run time, only its slot
        // stays 0 and FULL and DENIED are still filled.
        try {
            accessMap[VisualMediaAccess.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accessMap[VisualMediaAccess.PARTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accessMap[VisualMediaAccess.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned after all writes, so the static field only ever refers to the filled table.
        $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaAccess = accessMap;
    }
}
