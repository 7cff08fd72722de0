/*
 * Two-argument composable body that forwards captured, state and key to one of three content
 * functions chosen by variant. Variant 0 treats captured as TradeReviews for ReviewSummary, 1 as a
 * ButtonStateHolder for AnalyticsContext.track, and any other value as a q_2 for SelectionContent.
 * A captured object of the wrong type fails only when invoked.
 */
package app.searchtrade;

import androidx.compose.foundation.text.selection.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.Modifier;

import app.button.ButtonStateHolder;
import app.review.ui2.ReviewHelpersKt;
import app.selection.SelectionContentKt;

import com.ralravan.consumer.core.model.TradeReviews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsContentLambda implements Function2 {
    public final int variant;
    public final Object captured;
    public final long key;
    public final Modifier state;

    /**
     * Always builds variant 1; argIndex is not stored.
     */
    public ReviewsContentLambda(ButtonStateHolder captured, long key, Modifier state, int argIndex) {
        this.variant = 1;
        this.captured = captured;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Unit unit;
        switch (variant) {
            case 0:
                TradeReviews review = (TradeReviews) this.captured;
                Composer composer1 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedBits = h2_2.B(1);
                ReviewHelpersKt.ReviewSummary(review, this.state, this.key, composer1, changedBits);
                unit = Unit.INSTANCE;
                break;
            case 1:
                ButtonStateHolder tradeReviews = (ButtonStateHolder) this.captured;
                Composer composer2 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedBits2 = h2_2.B(7);
                // track takes key before state, the reverse of the other two calls.
                AnalyticsContext.track(tradeReviews, this.key, this.state, composer2, changedBits2);
                unit = Unit.INSTANCE;
                break;
            default:
                q_2 selectionOwner = (q_2) this.captured;
                Composer composer3 = (Composer) composer;
                ((Integer) flags).getClass();
                int changedBits3 = h2_2.B(1);
                SelectionContentKt.SelectionContent(selectionOwner, this.state, this.key, composer3, changedBits3);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Takes the variant from index; argIndex is not stored.
     */
    public ReviewsContentLambda(Object captured, Modifier state, long key, int argIndex, int index) {
        this.variant = index;
        this.captured = captured;
        this.state = state;
        this.key = key;
    }
}
