/*
 * Frame object for fetchTrades. On resume it saves the value and re-enters the static
 * TradeRepositoryImpl.fetchTrades with this frame, then returns that call's result unchanged.
 */
package app.trades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTradesContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position. The sign bit is set when resuming.
     */
    public int label;
    public Object result;

    public FetchTradesContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming, following the Kotlin convention, so fetchTrades continues
        // from label instead of starting a new frame.
        this.label |= Integer.MIN_VALUE;
        Object fetchTrades = TradeRepositoryImpl.fetchTrades(this.service, null, null, this);
        return fetchTrades;
    }
}
