/*
 * Keeps the suspended state of TradeFetchService.fetchTrade, with public slots for a request list,
 * a trade and a searched trade. On resume it records the result, marks label, and re-enters
 * fetchTrade with null and itself.
 */
package app.trade.fetch;

import com.ralravan.consumer.core.model.trade.SolmeRex;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model2.SearchedTrade;

public final class TradeFetchContinuation extends ContinuationImpl {
    public Object result;
    public ArrayList request;
    public SolmeRex trade;
    public SearchedTrade searchedTrade;
    public int label;
    public final TradeFetchService service;

    public TradeFetchContinuation(TradeFetchService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags a resume so the callee reuses this continuation
        this.label |= Integer.MIN_VALUE;
        // Unlike the poll and retry continuations, the result is returned as is, suspension marker
        // or value, with no boxing.
        Object ret = TradeFetchService.fetchTrade(service, null, this);
        return ret;
    }
}
