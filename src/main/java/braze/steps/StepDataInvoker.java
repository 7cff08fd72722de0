/*
 * Defers one of three StepData static calls, chosen by kind. Each call receives the stored int
 * value and StepData, and its result is returned unchanged.
 */
package braze.steps;

import kotlin.jvm.functions.Function0;

import com.braze.ui.actions.brazeactions.steps.StepData;

public final class StepDataInvoker implements Function0 {
    public final int kind;
    public final int value;
    public final StepData stepData;

    /**
     * The argument order is value, stepData, kind, so the kind comes last.
     */
    public StepDataInvoker(int i, StepData stepData, int i2) {
        this.kind = i2;
        this.value = i;
        this.stepData = stepData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StepData.f(this.value, this.stepData);
            case 1:
                return StepData.b(this.value, this.stepData);
            // Any kind other than 0 or 1 calls g.
            default:
                return StepData.g(this.value, this.stepData);
        }
    }
}
