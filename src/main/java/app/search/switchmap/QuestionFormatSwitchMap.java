/*
 * Builds, once when the class loads, a table from each QuestionFormat ordinal to a case number
 * from 1 to 9, so a switch can branch on an int. The array is sized from QuestionFormat.values(),
 * so it covers every constant present at runtime. Slots for constants given no entry keep Java's
 * default of 0.
 */
package app.search.switchmap;

import com.ralravan.consumer.core.model.search.QuestionFormat;

public abstract class QuestionFormatSwitchMap
{
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$search$QuestionFormat;

    static
    {
        // Sizing by values().length keeps every runtime ordinal in range; a constant added to the
        // enum but not listed below maps to 0, which no case number uses.
        int[] mapping = new int[QuestionFormat.values().length];

        // Constants missing at runtime are left unmapped
        try
        {
            // For example, if SINGLE_SELECT has ordinal 0, mapping[0] becomes 1, and a switch
            // looking up that ordinal takes case 1.
            mapping[QuestionFormat.SINGLE_SELECT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.SINGLE_SELECT_VISUAL.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.JOB_PREFERRED_STARTS.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.MULTI_SELECT.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.MULTI_SELECT_VISUAL.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.JOB_DESCRIPTION.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.TEXT.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }

        // UNKNOWN gets its own case number, 8, like any other listed constant.
        try
        {
            mapping[QuestionFormat.UNKNOWN.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            mapping[QuestionFormat.PHOTO_UPLOAD.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
        }

        // The table is assigned only after all entries are filled, as the class initializer
        // finishes.
        $SwitchMap$com$ralravan$consumer$core$model$search$QuestionFormat = mapping;
    }
}
