/*
 * Keeps the suspended state of a TradeFetchService.poll call. On resume it stores the result,
 * marks label, and re-enters poll with 0L and itself. A finished result is boxed through v_2.
 */
package app.trade.fetch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.room.result.v_2;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TradeFetchService service;

    public PollContinuation(TradeFetchService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resume so the callee reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // The long argument is always 0L here, whatever value the first call used.
        Object ret = TradeFetchService.poll(service, 0L, this);
        if (ret == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return ret;
        }
        return v_2.box(ret);
    }
}
