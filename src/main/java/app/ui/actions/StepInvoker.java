/*
 * A deferred call on a StepData. The selector id fixed at construction picks one of six static
 * calls spread across BrazeActionParser, SetEmailSubscriptionStep,
 * SetPushNotificationSubscriptionStep and StepData. invoke returns that call's result.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

public final class StepInvoker implements Function0 {
    public final int classId;
    public final StepData stepData;

    /**
     * Here the id comes first, the reverse of ActionTypeInvoker, which takes it last.
     */
    public StepInvoker(int i, StepData stepData) {
        this.classId = i;
        this.stepData = stepData;
    }

    // Picks the step call by the id given at construction
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return BrazeActionParser.a(this.stepData);
            case 1:
                return SetEmailSubscriptionStep.b(this.stepData);
            case 2:
                return SetPushNotificationSubscriptionStep.a(this.stepData);
            case 3:
                return StepData.c(this.stepData);
            case 4:
                return StepData.a(this.stepData);
            // Ids 5 and above, and any negative id, fall through to StepData.d. For example, id 9
            // calls d.
            default:
                return StepData.d(this.stepData);
        }
    }
}
