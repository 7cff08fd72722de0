/*
 * Lookup table for switch statements over VisualMediaType, built once at class load. Indexing by a
 * constant's ordinal gives 1 for IMAGE, 2 for VIDEO and 3 for IMAGE_AND_VIDEO.
 */
package chat.permissions;

import io.getstream.chat.android.ui.common.permissions.VisualMediaType;

public abstract class VisualMediaTypeMapping {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaType;

    static {
        // Sized by values().length so every ordinal is a valid index. Constants not listed keep 0.
        int[] mapping = new int[VisualMediaType.values().length];
        // Constants missing at runtime are skipped.
        try {
            mapping[VisualMediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VisualMediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VisualMediaType.IMAGE_AND_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$ui$common$permissions$VisualMediaType = mapping;
    }
}
