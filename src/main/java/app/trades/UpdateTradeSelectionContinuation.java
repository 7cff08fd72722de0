/*
 * Frame object for TradeRepositoryImpl.updateTradeSelection. When resumed, invokeSuspend stores
 * the value and calls updateTradeSelection again with this same frame so it continues from its
 * saved position.
 */
package app.trades;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.room.result.v_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateTradeSelectionContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * State-machine position for updateTradeSelection. The sign bit is set on resume.
     */
    public int label;
    public Object result;

    public UpdateTradeSelectionContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit follows the Kotlin convention for resumed frames, so
        // updateTradeSelection reuses this object rather than making another.
        this.label |= Integer.MIN_VALUE;
        Object updateTradeSelection = this.service.updateTradeSelection(null, null, this);
        // The suspension marker is returned unchanged. Any finished value goes through v_2.box.
        return updateTradeSelection == CoroutineSingletons.COROUTINE_SUSPENDED ? updateTradeSelection : v_2.box(updateTradeSelection);
    }
}
