/*
 * Redraws one part of the review-trade screen with the stored model and event callback. Kind 0
 * draws the form, kind 1 the inline error message, and any other kind the error message sheet.
 * Each call hands on the stored changed bits with bit 0 set, through h2_2.B. The second argument
 * to invoke is not read.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.h2_2;

import errormessage.ErrorMessageKt;
import kotlin.Unit;
import model.ReviewTradeModel;

public final class NavigationHome implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ReviewTradeModel model;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final int changedBits;

    /**
     * The third argument is the changed bits and the fourth is the kind. For example, changed bits
     * of 4 become 5 before h2_2.B.
     */
    public NavigationHome(ReviewTradeModel reviewTradeModel, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.model = reviewTradeModel;
        this.onEvent = function1;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object composer, Object numRaw) {
        androidx.compose.runtime.Composer composerInstance = (androidx.compose.runtime.Composer) composer;

        switch (kind) {
            case 0:
                int changedTotal = h2_2.B(changedBits | 1);
                ReviewTradeComponentsKt.ReviewTradeForm(model, onEvent, composerInstance, changedTotal);
                return Unit.INSTANCE;
            case 1:
                int twoLineTotal = h2_2.B(changedBits | 1);

                ErrorMessageKt.InlineErrorMessage(model, onEvent, composerInstance, twoLineTotal);

                return Unit.INSTANCE;
            default:
                int totalTab = h2_2.B(changedBits | 1);
                ErrorMessageKt.ErrorMessageSheet(model, onEvent, composerInstance, totalTab);
                return Unit.INSTANCE;
        }
    }
}
