/*
 * Builds a table that turns an AvatarShape into an int case number: CIRCLE maps to 1, ROUND_RECT
 * to 2, and any other shape to 0.
 */
package app.ui.avatar;

import io.getstream.chat.android.ui.widgets.avatar.AvatarShape;

// Case lookup table for switches over AvatarShape.
public abstract class AvatarShapeSwitchMap {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$widgets$avatar$AvatarShape;

    static {
        // Sized from values(), so every shape ordinal is a valid index whose slot starts at 0.
        int[] shapeMap = new int[AvatarShape.values().length];
        // NoSuchFieldError is caught so a shape missing at run time leaves its slot at 0 instead
        // of failing class initialization.
        try {
            shapeMap[AvatarShape.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[AvatarShape.ROUND_RECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$ui$widgets$avatar$AvatarShape = shapeMap;
    }
}
