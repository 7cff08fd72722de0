package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason;

import review.validation.ReasonOptions;
import app.feed.sort.ReviewTelroTro;

import java.util.List;

/**
 * The constructor decides what this draws. The category one gives kind 0 and the selector; the
 * reason one gives kind 1 and the not-recommended reasons. subject and extra hold different types
 * per kind.
 */
public final class ReviewTradeSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object subject;
    public final Object extra;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean flag;
    public final s1.s_2 modifier;

    public ReviewTradeSectionContent(ReviewTelroTro reviewTelroTro, List list, kotlin.jvm.functions.Function1 function1, boolean z, s1.s_2 modifier, int i) {
        this.kind = 0;
        this.subject = reviewTelroTro;
        this.extra = list;
        this.onChange = function1;
        this.flag = z;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                ReviewTelroTro category = (ReviewTelroTro) this.subject;
                List extra = (List) this.extra;
                androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) p0;
                // p1 is ignored, and changed is always built from 1.
                int changed = h2_2.B(1);
                ReviewTradeComponentsKt.CategorySelector(category, extra, this.onChange, this.flag, this.modifier, composer, changed);
                return mm0.r0_2.a;
            }
            default: {
                // These casts hold only for objects made with the kind-1 constructor.
                ReviewTradeNotRecommendedReason reason = (ReviewTradeNotRecommendedReason) this.subject;
                ReasonOptions options = (ReasonOptions) this.extra;
                androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) p0;
                int changed = h2_2.B(1);
                ReviewTradeRecommendationKt.NotRecommendedReasons(this.flag, reason, this.onChange, options, this.modifier, composer, changed);
                return mm0.r0_2.a;
            }
        }
    }

    public ReviewTradeSectionContent(boolean z, ReviewTradeNotRecommendedReason reviewTradeNotRecommendedReason, kotlin.jvm.functions.Function1 function1, ReasonOptions reasonOptions, s1.s_2 modifier, int i) {
        this.kind = 1;
        this.flag = z;
        this.subject = reviewTradeNotRecommendedReason;
        this.onChange = function1;
        this.extra = reasonOptions;
        this.modifier = modifier;
    }
}
