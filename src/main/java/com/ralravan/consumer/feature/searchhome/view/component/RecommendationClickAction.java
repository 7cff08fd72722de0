/*
 * A no-argument callback that wraps one JobRecommendation in an event, passes it to onClick, and
 * returns Unit. Kind 0 sends RecommendationOpened, and any other kind sends RecommendationViewed.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import com.ralravan.consumer.core.model.JobRecommendation;

import events.RecommendationOpened;
import events.RecommendationViewed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecommendationClickAction implements Function0 {
    public final JobRecommendation recommendation;
    public final Function1 onClick;
    /**
     * Copied from the constructor's int. Only 0 is special-cased in invoke.
     */
    public final int kind;

    public RecommendationClickAction(Function1 function1, JobRecommendation jobRecommendation, int i) {
        this.kind = i;
        this.onClick = function1;
        this.recommendation = jobRecommendation;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(new RecommendationOpened(this.recommendation));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                this.onClick.invoke(new RecommendationViewed(this.recommendation));
                return Unit.INSTANCE;
        }
    }
}
