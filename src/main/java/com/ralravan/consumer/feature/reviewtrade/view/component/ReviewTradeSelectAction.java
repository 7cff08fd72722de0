/*
 * Turns a click into a review-rating event. Kind 0 sends SubmitSelected to onSelect, and any other
 * kind sends SubmittingErrorDismissed; both return Unit.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import review.rating.SubmitSelected;
import review.rating.SubmittingErrorDismissed;

public final class ReviewTradeSelectAction implements Function0 {
    public final Function1 onSelect;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Both events are singleton INSTANCE objects, so repeated clicks send the same
                // instance.
                onSelect.invoke(SubmitSelected.INSTANCE);
                return Unit.INSTANCE;
            default:
                onSelect.invoke(SubmittingErrorDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public ReviewTradeSelectAction(final int kind, final Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }
}
