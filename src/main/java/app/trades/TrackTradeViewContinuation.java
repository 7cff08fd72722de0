/*
 * Frame object for TradeRepositoryImpl.trackTradeView. When resumed, it stores the incoming value
 * and calls trackTradeView again with this frame so tracking continues from its saved step.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackTradeViewContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position for trackTradeView. The sign bit is set on resume.
     */
    public int label;
    public Object result;

    public TrackTradeViewContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resuming frame under the Kotlin convention, so trackTradeView
        // reuses this object rather than allocating a new one.
        this.label |= Integer.MIN_VALUE;
        Object trackTradeView = this.service.trackTradeView(0L, null, null, this);
        // A suspension marker is returned unchanged. Completed values go through v_2.box.
        return trackTradeView == CoroutineSingletons.COROUTINE_SUSPENDED ? trackTradeView : v_2.box(trackTradeView);
    }
}
