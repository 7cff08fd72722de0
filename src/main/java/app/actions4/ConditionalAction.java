/*
 * Runs one or both of two stored callbacks depending on a Boolean MutableState read at call time,
 * and returns Unit.INSTANCE. Mode 0 runs exactly one of them: ifTrueAction for true, ifFalseAction
 * for false. Any other mode falls to the default branch.
 */
package app.actions4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 ifTrueAction;
    public final kotlin.jvm.functions.Function0 ifFalseAction;
    public final MutableState flag;

    public ConditionalAction(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, MutableState flag, int i) {
        this.mode = i;
        this.ifTrueAction = function0;
        this.ifFalseAction = function02;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Unboxing the state value means a null or non-Boolean value throws rather than
                // counting as false.
                if ((Boolean) this.flag.getValue()) {
                    this.ifTrueAction.invoke();
                } else {
                    this.ifFalseAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                // the second action always runs, the first only when the flag is set
                if ((Boolean) this.flag.getValue()) {
                    this.ifTrueAction.invoke();
                }
                this.ifFalseAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
