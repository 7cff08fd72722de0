/*
 * Builds two ordinal-indexed tables. AvatarShape maps CIRCLE to 1 and ROUND_RECT to 2.
 * OnlineIndicatorPosition maps TOP_START to 1, BOTTOM_START to 2, TOP_END to 3 and BOTTOM_END to
 * 4. Constants not listed stay 0 in either table. Each table is sized from its own enum's values()
 * and filled before it is assigned to its static field.
 */
package app.ui.avatar;

import io.getstream.chat.android.ui.widgets.avatar.AvatarShape;
import io.getstream.chat.android.ui.widgets.avatar.OnlineIndicatorPosition;

// Case lookup tables for switches over AvatarShape and OnlineIndicatorPosition.
public abstract class AvatarIndicatorSwitchMap {
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$widgets$avatar$AvatarShape;
    public static final int[] $SwitchMap$io$getstream$chat$android$ui$widgets$avatar$OnlineIndicatorPosition;

    static {
        // One slot per AvatarShape, all starting at 0.
        int[] shapeMap = new int[AvatarShape.values().length];
        // Each write is wrapped so that a shape missing at run time leaves only its own slot at 0.
        try {
            shapeMap[AvatarShape.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[AvatarShape.ROUND_RECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$ui$widgets$avatar$AvatarShape = shapeMap;
        // The position numbers start again at 1 because this array is indexed by
        // OnlineIndicatorPosition ordinals, not by shape.
        int[] positionMap = new int[OnlineIndicatorPosition.values().length];
        // Four separately guarded writes: if TOP_END were missing, TOP_START, BOTTOM_START and
        // BOTTOM_END would still map to 1, 2 and 4.
        try {
            positionMap[OnlineIndicatorPosition.TOP_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[OnlineIndicatorPosition.BOTTOM_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[OnlineIndicatorPosition.TOP_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[OnlineIndicatorPosition.BOTTOM_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Published last, so both static fields are set once class initialization ends.
        $SwitchMap$io$getstream$chat$android$ui$widgets$avatar$OnlineIndicatorPosition = positionMap;
    }
}
