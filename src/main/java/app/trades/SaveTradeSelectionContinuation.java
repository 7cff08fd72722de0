/*
 * Frame object for TradeRepositoryImpl.saveTradeSelection. When resumed, invokeSuspend records the
 * value and re-enters saveTradeSelection with this frame so the save continues from its saved
 * position.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTradeSelectionContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine step for saveTradeSelection. The sign bit is set while resuming.
     */
    public int label;
    public Object result;

    public SaveTradeSelectionContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin convention, the sign bit tells saveTradeSelection to reuse this frame
        // rather than wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        Object saveTradeSelection = this.service.saveTradeSelection(null, null, this);
        // The suspension marker passes through unchanged. Other results are handed to v_2.box.
        return saveTradeSelection == CoroutineSingletons.COROUTINE_SUSPENDED ? saveTradeSelection : v_2.box(saveTradeSelection);
    }
}
