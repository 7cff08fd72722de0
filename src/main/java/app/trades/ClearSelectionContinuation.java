/*
 * Frame object for TradeRepositoryImpl.clearSelection. When the suspended call resumes,
 * invokeSuspend saves the resumed value and re-enters clearSelection with this same frame.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearSelectionContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * Position in the state machine. Its sign bit is set on resume.
     */
    public int label;
    public Object result;

    public ClearSelectionContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's compiled-coroutine convention, setting the sign bit marks this frame as
        // resuming, so the repository call reuses it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object clearSelection = this.service.clearSelection(this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller suspends too. Any other value
        // goes through v_2.box.
        return clearSelection == CoroutineSingletons.COROUTINE_SUSPENDED ? clearSelection : v_2.box(clearSelection);
    }
}
