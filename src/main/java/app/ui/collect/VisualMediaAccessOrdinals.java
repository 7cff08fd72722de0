/*
 * Maps VisualMediaAccess ordinals to branch numbers FULL 1, PARTIAL 2 and DENIED 3. Unlisted
 * constants stay 0, and a missing constant is skipped rather than failing class initialization.
 */
package app.ui.collect;

import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess;

public abstract class VisualMediaAccessOrdinals {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaAccess;

    static {
        int[] ordinals = new int[VisualMediaAccess.values().length];
        try {
            ordinals[VisualMediaAccess.FULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisualMediaAccess.PARTIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VisualMediaAccess.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaAccess = ordinals;
    }
}
