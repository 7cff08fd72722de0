/*
 * Frame object for TradeRepositoryImpl.refreshTrade. When resumed, it stores the incoming value
 * and re-enters refreshTrade with this frame to continue the suspended refresh.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTradeContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position. Its sign bit marks a resume.
     */
    public int label;
    public Object result;

    public RefreshTradeContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin convention so refreshTrade reuses this frame instead of
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        Object refreshTrade = this.service.refreshTrade(0L, this);
        // The suspension marker passes straight through. Other results are handed to v_2.box.
        return refreshTrade == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshTrade : v_2.box(refreshTrade);
    }
}
