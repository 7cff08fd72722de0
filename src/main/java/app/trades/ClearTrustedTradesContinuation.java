/*
 * Frame object for TradeRepositoryImpl.clearTrustedTrades. On resume, invokeSuspend saves the
 * incoming value in result and calls clearTrustedTrades again with this frame.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearTrustedTradesContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position used by clearTrustedTrades. The sign bit flags a resume.
     */
    public int label;
    public Object result;

    public ClearTrustedTradesContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin convention for a frame being resumed, so the repository
        // reuses this object rather than allocating another.
        this.label |= Integer.MIN_VALUE;
        Object clearTrustedTrades = this.service.clearTrustedTrades(this);
        // A suspension marker is returned as is. A finished value is passed through v_2.box.
        return clearTrustedTrades == CoroutineSingletons.COROUTINE_SUSPENDED ? clearTrustedTrades : v_2.box(clearTrustedTrades);
    }
}
