/*
 * Frame object for TradeRepositoryImpl.refreshTradeDetails. On resume, invokeSuspend saves the
 * value in result and calls refreshTradeDetails again with this frame so it continues from the
 * saved label.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTradeDetailsContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine step for refreshTradeDetails. The sign bit is set when resuming.
     */
    public int label;
    public Object result;

    public RefreshTradeDetailsContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed frame under the Kotlin convention, so
        // refreshTradeDetails reuses this object.
        this.label |= Integer.MIN_VALUE;
        Object refreshTradeDetails = this.service.refreshTradeDetails(0L, this);
        // COROUTINE_SUSPENDED goes back unchanged. Any other value is passed through v_2.box.
        return refreshTradeDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshTradeDetails : v_2.box(refreshTradeDetails);
    }
}
