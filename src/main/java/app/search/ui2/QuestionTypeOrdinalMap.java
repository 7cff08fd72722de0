/*
 * Table from QuestionType ordinals to case numbers, 1 for STRING and 2 for INTEGER, filled once at
 * class load. Other constants, and any missing at run time, keep 0.
 */
package app.search.ui2;

import com.ralravan.consumer.core.model.search.QuestionType;

public abstract class QuestionTypeOrdinalMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$search$QuestionType;

    static {
        int[] mapping = new int[QuestionType.values().length];
        try {
            mapping[QuestionType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[QuestionType.INTEGER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$search$QuestionType = mapping;
    }
}
