/*
 * Builds a lookup from QuestionFormat ordinal to case numbers 1 to 9, in the order the constants
 * appear below, so a switch over the format can index this table.
 */
package app.question;

import com.ralravan.consumer.core.model.search.QuestionFormat;

// Maps QuestionFormat ordinals to switch case numbers.
public abstract class QuestionFormatMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$search$QuestionFormat;

    static {
        // The table is sized from values() at class load, so every ordinal at run time is a valid
        // index; formats not assigned below keep 0.
        int[] iArr = new int[QuestionFormat.values().length];
        try {
            // Example: SINGLE_SELECT maps to 1 whatever its ordinal is. If a constant is missing
            // at run time, NoSuchFieldError is caught, that slot stays 0 and the remaining slots
            // still fill.
            iArr[QuestionFormat.SINGLE_SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.SINGLE_SELECT_VISUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.JOB_PREFERRED_STARTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.MULTI_SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.MULTI_SELECT_VISUAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.JOB_DESCRIPTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.PHOTO_UPLOAD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[QuestionFormat.UNKNOWN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$model$search$QuestionFormat = iArr;
    }
}
