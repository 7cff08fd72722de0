/*
 * Frame object for TradeRepositoryImpl.loadTrade. When resumed, invokeSuspend records the value in
 * result and calls loadTrade again with this frame so it continues where it stopped.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTradeContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine step. The sign bit marks a resume.
     */
    public int label;
    public Object result;

    public LoadTradeContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin convention, the set sign bit lets loadTrade recognise and reuse this
        // frame.
        this.label |= Integer.MIN_VALUE;
        Object loadTrade = this.service.loadTrade(0L, this);
        // A suspension marker is returned unchanged, and anything else goes through v_2.box.
        return loadTrade == CoroutineSingletons.COROUTINE_SUSPENDED ? loadTrade : v_2.box(loadTrade);
    }
}
