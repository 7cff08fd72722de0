/*
 * Frame object for TradeRepositoryImpl.loadTradesPage. On resume, invokeSuspend stores the value
 * and re-enters loadTradesPage with this frame so the paged load continues from its saved step.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTradesPageContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position for loadTradesPage. The sign bit is set on resume.
     */
    public int label;
    public Object result;

    public LoadTradesPageContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin convention, the sign bit marks this frame as resuming, so loadTradesPage
        // reuses it rather than wrapping it again.
        this.label |= Integer.MIN_VALUE;
        Object loadTradesPage = this.service.loadTradesPage(0L, 0, null, this);
        // COROUTINE_SUSPENDED is returned unchanged. Any completed value goes through v_2.box.
        return loadTradesPage == CoroutineSingletons.COROUTINE_SUSPENDED ? loadTradesPage : v_2.box(loadTradesPage);
    }
}
