/*
 * Continuation for TextFieldContent.execute. When resumed, it stores the result, flags label and
 * calls execute again with itself, so the suspended call continues from its saved state.
 */
package app.trade.coroutines;

import app.chat.compose3.TextFieldContent;

import analytics.AnalyticsManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TradeSuspendLambda extends ContinuationImpl {
    public AnalyticsManager tradeApi;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // The re-entered execute reads the resumed value or failure from this field.
        this.result = result;
        // mark the label so the suspend function resumes from this continuation
        label |= Integer.MIN_VALUE;
        return TextFieldContent.execute(null, null, this);
    }

    public TradeSuspendLambda(Continuation completion) {
        super(completion);
    }
}
