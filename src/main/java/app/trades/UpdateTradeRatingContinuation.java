/*
 * Frame object for TradeRepositoryImpl.updateTradeRating. On resume, invokeSuspend saves the value
 * in result and re-enters updateTradeRating with this frame so the update continues from label.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateTradeRatingContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine step. The sign bit is set when resuming.
     */
    public int label;
    public Object result;

    public UpdateTradeRatingContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin convention, setting the sign bit tells updateTradeRating to reuse this
        // frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object updateTradeRating = this.service.updateTradeRating(0L, null, this);
        // COROUTINE_SUSPENDED passes through as is. Any other result is passed to v_2.box.
        return updateTradeRating == CoroutineSingletons.COROUTINE_SUSPENDED ? updateTradeRating : v_2.box(updateTradeRating);
    }
}
