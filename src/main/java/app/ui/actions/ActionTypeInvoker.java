/*
 * A deferred call into BrazeActionParser. It stores an action type, step data and a selector id.
 * When invoked, it calls c for id 0 and b for every other id, returning that call's result.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

public final class ActionTypeInvoker implements Function0 {
    public final int classId;
    public final StepData stepData;
    public final BrazeActionParser.ActionType actionType;

    /**
     * The id comes last here but is assigned first. The order of the assignments has no effect.
     */
    public ActionTypeInvoker(BrazeActionParser.ActionType actionType, StepData stepData, int i) {
        this.classId = i;
        this.actionType = actionType;
        this.stepData = stepData;
    }

    // Picks the parser call by the id given at construction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeActionParser.c(this.actionType, this.stepData);
            // Every id other than 0, including negative ones, ends up here. For example, id 5
            // calls b.
            default:
                return BrazeActionParser.b(this.actionType, this.stepData);
        }
    }
}
