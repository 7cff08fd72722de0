/*
 * Function0 that, each time it runs, hands configBlock a new QuestionItem built from the stored
 * PossibleAnswer, then returns the unit value.
 */
package app.search.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;
import search.QuestionItem;
import search2.PossibleAnswer;

public final class ConfigBlockAction implements Function0 {
    /**
     * Selects a branch in invoke, but every value, including values outside 0 to 3, leads to the
     * same steps.
     */
    public final int switching_field;
    public final Function1 configBlock;
    public final PossibleAnswer preloadedConfig;

    public ConfigBlockAction(Function1 configBlock, PossibleAnswer preloadedConfig, int switchingField) {
        this.switching_field = switchingField;
        this.configBlock = configBlock;
        this.preloadedConfig = preloadedConfig;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a fresh QuestionItem, so configBlock never receives the same instance
        // twice.
        switch (this.switching_field) {
            case 0:
                QuestionItem questionItem = new QuestionItem(this.preloadedConfig);
                this.configBlock.invoke(questionItem);
                // Whatever configBlock returns is ignored, and invoke always yields the unit
                // value.
                return UnitMarker.INSTANCE;
            case 1:
                QuestionItem questionItem2 = new QuestionItem(this.preloadedConfig);
                this.configBlock.invoke(questionItem2);
                return UnitMarker.INSTANCE;
            case 2:
                QuestionItem questionItem3 = new QuestionItem(this.preloadedConfig);
                this.configBlock.invoke(questionItem3);
                return UnitMarker.INSTANCE;
            case 3:
                QuestionItem questionItem4 = new QuestionItem(this.preloadedConfig);
                this.configBlock.invoke(questionItem4);
                return UnitMarker.INSTANCE;
            default:
                QuestionItem questionItem5 = new QuestionItem(this.preloadedConfig);
                this.configBlock.invoke(questionItem5);
                return UnitMarker.INSTANCE;
        }
    }
}
