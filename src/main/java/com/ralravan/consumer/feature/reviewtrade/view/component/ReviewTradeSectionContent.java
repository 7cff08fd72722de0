/*
 * Packages one review-trade section as composable content. invoke gets the Composer and an
 * Integer, reads kind, and forwards the stored fields to ReviewTradeDescriptionSection,
 * CategorySelector, NotRecommendedReasons or RecommendationContent. Every branch passes the same
 * stored onChange, so the section reports edits through whichever callback the constructor
 * received. Each constructor sets the fields its kind does not use to null or false.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.feed.sort.SortOption;
import kotlin.Unit;
import review.validation.ReasonOptions;

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason;

import app.feed.sort.ReviewTelroTro;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * o2 must be a non-null Integer, since each branch casts it before drawing.
 *
 * The constructor decides what this draws. The form one gives kind 0 (the description section) or
 * another kind (the recommendation content); the category one gives kind 2 and the selector; the
 * reason one gives kind 3 and the not-recommended reasons. subject and extra hold different types
 * per kind.
 */
public final class ReviewTradeSectionContent implements Function2 {
    /**
     * model, reason and style are read only by kind 0 and the default kind; the category and
     * reason constructors leave them null.
     */
    public final SortOption model;
    public final ReasonOptions reason;
    public final Function1 onChange;
    public final s1.s_2 style;
    public final int kind;
    public final Object subject;
    public final Object extra;
    /**
     * flag and modifier are read only by kinds 2 and 3; the form constructor leaves them false and
     * null.
     */
    public final boolean flag;
    public final s1.s_2 modifier;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (kind) {
            case 0:
                ((Integer) o2).intValue();
                ReviewTradeDescriptionComposablesKt.ReviewTradeDescriptionSection(model, reason, onChange, style, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
            case 2: {
                ReviewTelroTro category = (ReviewTelroTro) this.subject;
                // The List is passed on as is, and its element type is not checked here.
                List extra = (List) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // o2 is ignored, and changed is always built from 1.
                int changed = h2_2.B(1);
                ReviewTradeComponentsKt.CategorySelector(category, extra, this.onChange, this.flag, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                // These casts hold only for objects made with the reason constructor.
                ReviewTradeNotRecommendedReason reason = (ReviewTradeNotRecommendedReason) this.subject;
                ReasonOptions options = (ReasonOptions) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // As in the category branch, o2 is not read.
                int changed = h2_2.B(1);
                ReviewTradeRecommendationKt.NotRecommendedReasons(this.flag, reason, this.onChange, options, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 2 or 3, negatives included, reaches this branch and uses the
            // same fields as kind 0.
            default:
                ((Integer) o2).intValue();
                ReviewTradeRecommendationKt.RecommendationContent(model, reason, onChange, style, (Composer) o, h2_2.B(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks kind. Given 2 or 3, invoke reaches the branches that cast subject and
     * extra, which are null here, so those callees receive nulls.
     */
    public ReviewTradeSectionContent(final SortOption model, final ReasonOptions reason, final Function1 onChange, final s1.s_2 style, final int n, final int kind) {
        this.kind = kind;
        this.model = model;
        this.reason = reason;
        this.onChange = onChange;
        this.style = style;
        this.subject = null;
        this.extra = null;
        this.flag = false;
        this.modifier = null;
    }

    /**
     * Fixes kind at 2. The list is stored by reference, not copied, so later changes to it are
     * seen on the next invoke.
     */
    public ReviewTradeSectionContent(ReviewTelroTro reviewTelroTro, List list, kotlin.jvm.functions.Function1 function1, boolean z, s1.s_2 modifier, int i) {
        this.kind = 2;
        this.subject = reviewTelroTro;
        this.extra = list;
        this.onChange = function1;
        this.flag = z;
        this.modifier = modifier;
        this.model = null;
        this.reason = null;
        this.style = null;
    }

    /**
     * Fixes kind at 3. reasonOptions is stored in extra, while the reason field stays null.
     */
    public ReviewTradeSectionContent(boolean z, ReviewTradeNotRecommendedReason reviewTradeNotRecommendedReason, kotlin.jvm.functions.Function1 function1, ReasonOptions reasonOptions, s1.s_2 modifier, int i) {
        this.kind = 3;
        this.flag = z;
        this.subject = reviewTradeNotRecommendedReason;
        this.onChange = function1;
        this.extra = reasonOptions;
        this.modifier = modifier;
        this.model = null;
        this.reason = null;
        this.style = null;
    }
}
