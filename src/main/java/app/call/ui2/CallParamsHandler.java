/*
 * One-argument callback that turns the value it receives into an event for the wrapped listener,
 * tagged with the stored search result and position. Variant 0 reads the argument as outgoing
 * CallParams and sends CallTrade. Any other variant reads it as a Boolean and sends
 * TradeCheckboxClicked. Each call returns the unit marker.
 */
package app.call.ui2;

import com.ralravan.consumer.core.model.call.CallParams;

import app.events3.CallTrade;
import app.events3.TradeCheckboxClicked;
import app.model.SearchResultState;
import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function1;

public final class CallParamsHandler implements Function1 {
    public final int variant;
    public final Function1 listener;
    public final SearchResultState state;
    public final int position;

    public CallParamsHandler(Function1 listener, SearchResultState state, int position, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = this.position;
        SearchResultState state = this.state;
        Function1 listener = this.listener;
        switch (this.variant) {
            case 0:
                listener.invoke(new CallTrade((SearchResultState.TradeResult) state, position, (CallParams.Outgoing) obj));
                return UnitMarker.INSTANCE;
            default:
                // Unboxing with booleanValue() means a null argument throws NullPointerException
                // and a non-Boolean throws ClassCastException, before anything reaches the
                // listener.
                listener.invoke(new TradeCheckboxClicked((SearchResultState.TradeResult) state, position, ((Boolean) obj).booleanValue()));
                return UnitMarker.INSTANCE;
        }
    }
}
