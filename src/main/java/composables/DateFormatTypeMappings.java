/*
 * Maps each DateFormatType ordinal to a switch case number, TIME to 1, DATE to 2 and RELATIVE to
 * 3, leaving 0 for any other constant.
 */
package composables;

import io.getstream.chat.android.compose.state.DateFormatType;

public abstract class DateFormatTypeMappings {
    public static final int[] $SwitchMap$io$getstream$chat$android$compose$state$DateFormatType;

    static {
        int[] mapping = new int[DateFormatType.values().length];
        // Each NoSuchFieldError is caught, so a constant missing at runtime leaves its slot 0
        // instead of failing class initialization.
        try {
            mapping[DateFormatType.TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateFormatType.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateFormatType.RELATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$getstream$chat$android$compose$state$DateFormatType = mapping;
    }
}
