/*
 * Frame object for TradeRepositoryImpl.syncTrustedTrades. On resume, invokeSuspend saves the value
 * in result and re-enters syncTrustedTrades with this frame to continue the sync from label.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncTrustedTradesContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position. The sign bit flags that the frame is resuming.
     */
    public int label;
    public Object result;

    public SyncTrustedTradesContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin convention, the set sign bit lets syncTrustedTrades recognise and
        // reuse this frame instead of creating another.
        this.label |= Integer.MIN_VALUE;
        Object syncTrustedTrades = this.service.syncTrustedTrades(null, this);
        // COROUTINE_SUSPENDED is returned unchanged, and any other value goes through v_2.box.
        return syncTrustedTrades == CoroutineSingletons.COROUTINE_SUSPENDED ? syncTrustedTrades : v_2.box(syncTrustedTrades);
    }
}
