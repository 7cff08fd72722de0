package app.command.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.review.ui2.ReviewHelpersKt;

/**
 * Holds the suspended state of refreshItems: L$0 keeps the data source and label records the
 * resume point.
 */
public final class CommandTransactionContinuation extends ContinuationImpl {
    public CommandDataSource L$0;
    public int label;
    public Object result;

    public CommandTransactionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so refreshItems restores its state from this object,
        // not from its arguments.
        this.label |= Integer.MIN_VALUE;
        return ReviewHelpersKt.refreshItems(null, this);
    }
}
