/*
 * Keeps the suspended state of a TradeFetchService.retry call. On resume it stores the result,
 * marks label, and re-enters retry with null and itself.
 */
package app.trade.fetch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.room.result.v_2;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TradeFetchService service;

    public RetryContinuation(TradeFetchService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resume so the callee reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // A suspension marker is returned untouched. Any other result is boxed through v_2.box.
        Object ret = TradeFetchService.retry(service, null, this);
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return v_2.box(ret);
    }
}
