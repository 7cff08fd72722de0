/*
 * Zero-argument callback that reloads the trade list from a string held in Compose state; kind
 * picks between reloading with the current text and clearing the text first.
 */
package app.featureflags.ui;

import androidx.compose.runtime.MutableState;

import app.di2.TradeListViewModel;
import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

public final class StateValueAction implements Function0 {

    public final int kind;
    public final TradeListViewModel callback;
    public final MutableState state;

    public StateValueAction(TradeListViewModel callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 passes the state's current text unchanged, so "abc" in state reloads the list
            // with "abc".
            case 0: {
                String it = (String) state.getValue();
                callback.loadTradeList(it);
                return UnitMarker.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here; clearing comes before the read below, so the
                // reload receives "" rather than the old filter text.
                this.state.setValue("");
                String currentFilter = (String) this.state.getValue();
                callback.loadTradeList(currentFilter);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
