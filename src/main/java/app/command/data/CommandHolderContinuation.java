/*
 * Suspension state for ReviewHelpersKt.applyChannelState, keeping a CommandDataSource and a
 * CommandHolder between steps; on resume it records the result, sets the sign bit of label and
 * re-enters that function with null arguments.
 */
package app.command.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.review.ui2.ReviewHelpersKt;

public final class CommandHolderContinuation extends ContinuationImpl {
    public CommandDataSource L$0;
    public CommandHolder L$1;
    public int label;
    public Object result;

    public CommandHolderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ReviewHelpersKt.applyChannelState(null, null, this);
    }
}
