/*
 * Handles choosing one option: it sets selectedState to false, then passes the choice to
 * onSelected. For kind 0 the choice is a Rating, and the callback gets its Integer value. For any
 * other kind it is a ReviewTradeNotRecommendedReason, passed whole.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason;

public final class ReviewTradeSelectionAction implements Function0 {
    public final Function1 onSelected;
    /**
     * Typed as Enum so one class serves both kinds; the cast in invoke throws if selected does not
     * match kind.
     */
    public final Enum selected;
    public final MutableState selectedState;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final Rating rating = (Rating) this.selected;
                // The state is cleared before the callback runs, so code reached from the callback
                // already sees false.
                this.selectedState.setValue(Boolean.FALSE);
                final Integer value = rating.getValue();
                this.onSelected.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                final ReviewTradeNotRecommendedReason reason = (ReviewTradeNotRecommendedReason) this.selected;
                this.selectedState.setValue(Boolean.FALSE);
                this.onSelected.invoke(reason);
                return Unit.INSTANCE;
            }
        }
    }

    public ReviewTradeSelectionAction(final Function1 onSelected, final Enum selected, final MutableState selectedState, final int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.selected = selected;
        this.selectedState = selectedState;
    }
}
