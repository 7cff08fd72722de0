/*
 * Wraps a listener, a search result and its position into a no-argument callback that, when run,
 * sends one event to the listener and returns the unit marker. The variant given at construction
 * picks the event: 0 sends TradeSelected, and every other value sends ClickedOnTrade.
 */
package app.call.ui2;

import app.events3.ClickedOnTrade;
import app.events3.TradeSelected;
import app.model.SearchResultState;
import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallEmitTask implements Function0 {
    /**
     * Only 0 is matched in invoke, so any other value, such as 1 or -5, takes the ClickedOnTrade
     * branch.
     */
    public final int variant;
    public final Function1 listener;
    public final SearchResultState state;
    public final int position;

    public CallEmitTask(Function1 listener, SearchResultState state, int position, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int position = this.position;
        SearchResultState state = this.state;
        Function1 listener = this.listener;
        switch (this.variant) {
            case 0:
                // The state is cast to TradeResult, so a state of another subtype throws
                // ClassCastException here, before the listener is called.
                listener.invoke(new TradeSelected((SearchResultState.TradeResult) state, position));
                return UnitMarker.INSTANCE;
            default:
                listener.invoke(new ClickedOnTrade((SearchResultState.TradeResult) state, position));
                return UnitMarker.INSTANCE;
        }
    }
}
