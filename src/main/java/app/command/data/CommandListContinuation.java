/*
 * Suspension state for ReviewHelpersKt.collectChannelItems, keeping a CommandDataSource and an
 * ArrayList between suspension points; invokeSuspend saves the result, sets the sign bit in label
 * to mark a resumption and calls collectChannelItems again with this object.
 */
package app.command.data;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.review.ui2.ReviewHelpersKt;

public final class CommandListContinuation extends ContinuationImpl {
    public CommandDataSource L$0;
    public int label;
    public ArrayList L$1;
    public Object result;

    public CommandListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ReviewHelpersKt.collectChannelItems(null, null, this);
    }
}
