package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.q_2;

import app.feed.sort.SortOption;
import review.validation.ReasonOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.room.result.r0_2;

/**
 * o2 must be a non-null Integer, since each branch casts it before drawing.
 */
public final class ReviewTradeSectionContent implements Function2 {
    public final SortOption model;
    public final ReasonOptions reason;
    public final Function1 onChange;
    public final s1.s_2 style;
    public final int kind;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches receive model, reason, onChange and style unchanged; kind 0 draws the
        // description section, and any other kind draws the recommendation content.
        switch (kind) {
            case 0:
                ((Integer) o2).intValue();
                ReviewTradeDescriptionComposablesKt.ReviewTradeDescriptionSection(model, reason, onChange, style, (q_2) o, h2_2.B(1));
                return r0_2.a;
            default:
                ((Integer) o2).intValue();
                ReviewTradeRecommendationKt.RecommendationContent(model, reason, onChange, style, (q_2) o, h2_2.B(1));
                return r0_2.a;
        }
    }

    public ReviewTradeSectionContent(final SortOption model, final ReasonOptions reason, final Function1 onChange, final s1.s_2 style, final int n, final int kind) {
        this.kind = kind;
        this.model = model;
        this.reason = reason;
        this.onChange = onChange;
        this.style = style;
    }
}
