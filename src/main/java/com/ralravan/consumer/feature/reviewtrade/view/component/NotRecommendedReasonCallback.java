/*
 * Edits a not-recommended review choice. Each call builds a new NotRecommended from the stored
 * one, replaces either the reason (kind 0) or the publish choice (any other kind), and passes the
 * result to the callback. The stored recommendation itself is never changed, so later edits start
 * from it unless the caller supplies a new instance built from the updated value.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason;

import app.feed.sort.NotPublish;
import app.feed.sort.NotRecommended;
import kotlin.Unit;
import reviewtrade.Publish;
import app.feed.sort.PublishFeedback;
import app.feed.sort.ReviewTradeRecommendation;

public final class NotRecommendedReasonCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Cast to NotRecommended on every call, so any other ReviewTradeRecommendation throws
     * ClassCastException.
     */
    public final ReviewTradeRecommendation state;

    public NotRecommendedReasonCallback(kotlin.jvm.functions.Function1 function1, ReviewTradeRecommendation reviewTradeRecommendation, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = reviewTradeRecommendation;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // A new reason was picked: keep the current publish choice
                ReviewTradeNotRecommendedReason reason = (ReviewTradeNotRecommendedReason) p0;
                NotRecommended rec = (NotRecommended) this.state;
                PublishFeedback publishFeedback = rec.publishFeedback;
                NotRecommended updatedRecommendation = new NotRecommended(reason, publishFeedback);
                this.callback.invoke(updatedRecommendation);
                return Unit.INSTANCE;
            }
            default: {
                // The publish choice changed: keep the current reason
                boolean publish = (Boolean) p0;
                NotRecommended rec = (NotRecommended) this.state;
                // The new feedback is always built with a null argument. For example, a stored
                // Publish with false becomes NotPublish(null) alongside the unchanged reason.
                PublishFeedback publishFeedback = publish ? new Publish(null) : new NotPublish(null);
                ReviewTradeNotRecommendedReason reason = rec.reason;
                NotRecommended updatedRecommendation = new NotRecommended(reason, publishFeedback);
                this.callback.invoke(updatedRecommendation);
                return Unit.INSTANCE;
            }
        }
    }
}
