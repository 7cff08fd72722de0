/*
 * Frame object for isSignedIn. On resume it stores the value and calls the static
 * TradeRepositoryImpl.isSignedIn again, handing back its result untouched.
 */
package app.trades;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsSignedInContinuation extends ContinuationImpl {
    public final TradeRepositoryImpl service;
    /**
     * Where the state machine stopped. The sign bit flags a resume.
     */
    public int label;
    public Object result;

    public IsSignedInContinuation(TradeRepositoryImpl tradeRepositoryImpl, ContinuationImpl completion) {
        super(completion);
        this.service = tradeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells isSignedIn, by the Kotlin convention, to reuse this frame and
        // continue from label.
        this.label |= Integer.MIN_VALUE;
        Object isSignedIn = TradeRepositoryImpl.isSignedIn(this.service, this);
        return isSignedIn;
    }
}
