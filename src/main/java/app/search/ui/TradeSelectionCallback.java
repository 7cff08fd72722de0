/*
 * Adapts a checked-state callback for one trade: it wraps the trade and the Boolean into an event,
 * passes that on and returns Unit. Variant 0 sends a ChannelState, and any other variant sends a
 * TradeSelectionEvent.
 */
package app.search.ui;

import app.search.event.TradeSelectionEvent;
import app.submit.state.ChannelState;

import com.ralravan.consumer.core.model.SearchTrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeSelectionCallback implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final SearchTrade trade;

    public TradeSelectionCallback(Function1 callback, SearchTrade trade, int index) {
        this.variant = index;
        this.callback = callback;
        this.trade = trade;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (variant) {
            case 0:
                // The argument must be a non-null Boolean; null fails on unboxing and any other
                // type fails the cast.
                boolean isChecked = ((Boolean) checked).booleanValue();
                ChannelState state = new ChannelState(this.trade, isChecked);
                this.callback.invoke(state);
                return Unit.INSTANCE;
            default:
                boolean isChecked2 = ((Boolean) checked).booleanValue();
                TradeSelectionEvent event = new TradeSelectionEvent(this.trade, isChecked2);
                this.callback.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
