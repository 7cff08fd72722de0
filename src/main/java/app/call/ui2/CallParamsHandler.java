package app.call.ui2;

import com.ralravan.consumer.core.model.call.CallParams;

import app.events3.CallTrade;
import app.events3.TradeCheckboxClicked;
import app.model.SearchResultState;
import app.room.result.UnitMarker;
import app.function.l_2;

/**
 * Turns a callback argument into an event for the listener. The variant decides how the argument
 * is read.
 */
public final class CallParamsHandler implements l_2 {
    public final int variant;
    public final l_2 listener;
    public final SearchResultState state;
    public final int position;

    public CallParamsHandler(l_2 listener, SearchResultState state, int position, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = this.position;
        SearchResultState state = this.state;
        l_2 listener = this.listener;
        switch (this.variant) {
            case 0:
                // In variant 0 the argument must be a CallParams.Outgoing, and the state must be a
                // TradeResult.
                listener.invoke(new CallTrade((SearchResultState.TradeResult) state, position, (CallParams.Outgoing) obj));
                return UnitMarker.INSTANCE;
            default:
                // Any other variant expects a Boolean. A null argument throws on unboxing.
                listener.invoke(new TradeCheckboxClicked((SearchResultState.TradeResult) state, position, ((Boolean) obj).booleanValue()));
                return UnitMarker.INSTANCE;
        }
    }
}
