/*
 * A zero-argument action that, when run, sends one event or value chosen by kind to callback, also
 * runs onDone, and returns the unit marker. Kinds 0 to 5 send a new filter-options object, true,
 * false, onDone's own result, a scroll interaction, or most-relevant sorting. Kind 6 and any other
 * value send the fallback-cancelled event.
 */
package app.reviews;

import app.events3.ScrollInteraction;

import app.call.action.FallbackCancelledEvent;

import app.events3.SortFilterOptionsSelected;

import app.function.NoArgFunction;

import app.function.OneArgFunction;

import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.review.ReviewFilterOptions;
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm;

public final class ReviewFilterCallback implements NoArgFunction {
    /**
     * Selects the branch in invoke; any value above 6 falls to the default branch.
     */
    public final int kind;
    public final OneArgFunction callback;
    public final NoArgFunction onDone;

    /**
     * The argument order differs from the field order: onDone is passed before callback.
     */
    public ReviewFilterCallback(int i, NoArgFunction function0, OneArgFunction function1) {
        this.kind = i;
        this.callback = function1;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Sends a newly built ReviewFilterOptions rather than any current one.
                this.callback.invoke(new ReviewFilterOptions(null, null, false, 7, null));
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 3:
                // Only this branch runs onDone first, and its return value is what callback
                // receives, so onDone must produce the value to forward.
                Object objInvoke = this.onDone.invoke();
                this.callback.invoke(objInvoke);
                return UnitMarker.INSTANCE;
            case 4:
                this.callback.invoke(ScrollInteraction.INSTANCE);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 5:
                this.callback.invoke(new SortFilterOptionsSelected(SortAlgorithm.MOST_RELEVANT));
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 6:
                this.callback.invoke(FallbackCancelledEvent.INSTANCE);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            default:
                this.callback.invoke(FallbackCancelledEvent.INSTANCE);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
        }
    }
}
