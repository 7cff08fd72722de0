/*
 * Maps each FilesAccess constant's ordinal to a fixed 1-based branch number for switch dispatch.
 * DENIED maps to 1, and AUDIO_AND_FULL_VISUAL maps to 6.
 */
package app.ui.collect;

import io.getstream.chat.android.ui.common.permissions.FilesAccess;

public abstract class FilesAccessOrdinals {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$common$permissions$FilesAccess;

    static {
        // Sized from values() so every ordinal fits. Any constant not listed below keeps the
        // default 0, which matches no branch.
        int[] ordinals = new int[FilesAccess.values().length];
        // Each assignment is guarded on its own, so a constant that no longer exists at runtime is
        // skipped instead of failing class initialization.
        try {
            ordinals[FilesAccess.DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilesAccess.PARTIAL_VISUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilesAccess.FULL_VISUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilesAccess.AUDIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilesAccess.AUDIO_AND_PARTIAL_VISUAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilesAccess.AUDIO_AND_FULL_VISUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$ui$common$permissions$FilesAccess = ordinals;
    }
}
