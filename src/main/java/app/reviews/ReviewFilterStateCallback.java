/*
 * A zero-argument action that reads the current value of a Compose MutableState, hands it, or an
 * event built from it, to callback, and then runs onDone. The kind field picks the branch: kinds 0
 * to 5 forward the raw value, and kind 6 wraps a SortAlgorithm in SortFilterOptionsSelected. Any
 * other kind skips reading the state, sends the fallback call-click event instead, and then writes
 * true into the state.
 */
package app.reviews;

import androidx.compose.runtime.MutableState;

import app.events3.SortFilterOptionsSelected;

import app.function.NoArgFunction;

import app.function.OneArgFunction;

import app.call.action.FallbackCallClickedEvent;

import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.review.ReviewFilterOptions;
import com.ralravan.consumer.core.model.review.ReviewSortOption;
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm;

import java.util.List;

public final class ReviewFilterStateCallback implements NoArgFunction {
    public final int kind;
    public final OneArgFunction callback;
    public final NoArgFunction onDone;
    public final MutableState state;

    /**
     * The two constructors take the same four values in different orders and store them
     * identically, so callers may use either.
     */
    public ReviewFilterStateCallback(OneArgFunction function1, MutableState snapshotMutableState, NoArgFunction function0, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = snapshotMutableState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The casts in kinds 0 to 3 and 6 throw ClassCastException if the state holds a
                // value of another type; kinds 4 and 5 forward whatever is stored, unchecked.
                Object value = (ReviewFilterOptions) this.state.getValue();
                this.callback.invoke(value);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 1:
                Object value2 = (ReviewSortOption) this.state.getValue();
                this.callback.invoke(value2);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 2:
                Object value3 = (List) this.state.getValue();
                this.callback.invoke(value3);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 3:
                Object value4 = (String) this.state.getValue();
                this.callback.invoke(value4);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 4:
                Object value5 = this.state.getValue();
                this.callback.invoke(value5);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 5:
                Object value6 = this.state.getValue();
                this.callback.invoke(value6);
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            case 6:
                this.callback.invoke(new SortFilterOptionsSelected((SortAlgorithm) this.state.getValue()));
                this.onDone.invoke();
                return UnitMarker.INSTANCE;
            default:
                this.callback.invoke(FallbackCallClickedEvent.INSTANCE);
                this.onDone.invoke();
                // The state changes to true only after both calls return, so if either one throws,
                // the state stays as it was.
                this.state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
        }
    }

    public ReviewFilterStateCallback(OneArgFunction function1, NoArgFunction function0, MutableState snapshotMutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.onDone = function0;
        this.state = snapshotMutableState;
    }
}
