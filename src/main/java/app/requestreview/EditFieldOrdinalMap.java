/*
 * Builds a table at class load that maps each EditField ordinal to a 1-based case number: DETAILS
 * to 1, ATTACHMENTS to 2 and PREFERRED_START to 3.
 */
package app.requestreview;

import com.ralravan.consumer.feature.pellaro.view.EditField;

public abstract class EditFieldOrdinalMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$pellaro$view$EditField;

    // Each entry is guarded in case a constant is missing at runtime.
    static {
        // The array is sized to the constant count at runtime. Any slot not written stays 0, which
        // matches none of the case numbers.
        int[] iArr = new int[EditField.values().length];
        try {
            iArr[EditField.DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EditField.ATTACHMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[EditField.PREFERRED_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$feature$pellaro$view$EditField = iArr;
    }
}
