/*
 * Writes a Boolean into a MutableState, then runs a stored callback and returns Unit.INSTANCE.
 * Mode 0 writes false and every other mode writes true.
 */
package app.actions4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState flag;

    public SetFlagAction(kotlin.jvm.functions.Function0 function0, MutableState flag, int i) {
        this.mode = i;
        this.action = function0;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The write comes first, so the action already sees the new flag value if it reads
                // the state.
                this.flag.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.TRUE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
