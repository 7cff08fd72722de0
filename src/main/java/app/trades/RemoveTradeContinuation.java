package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import sm0.c_2;

/**
 * Resume state for removeTrade, re-entered with this object and a zero id.
 */
public final class RemoveTradeContinuation extends c_2 {
    public final TradeRepositoryImpl service;
    public int label;
    public Object result;

    public RemoveTradeContinuation(TradeRepositoryImpl tradeRepositoryImpl, c_2 completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object removeTrade = this.service.removeTrade(0L, this);
        // The suspend marker must stay unwrapped so callers can tell suspension from a result.
        return removeTrade == CoroutineSingletons.COROUTINE_SUSPENDED ? removeTrade : new v_2(removeTrade);
    }
}
