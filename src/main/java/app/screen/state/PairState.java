package app.screen.state;

import app.valmemex.ValmeMexState;
import event.StateEvent;

/**
 * The saved trades screen's state: what it shows and its pending one-off events.
 */
public final class PairState implements ValmeMexState {
    private final ScreenResult result;
    private final StateEvent event;

    public PairState(ScreenResult result, StateEvent event) {
        this.result = result;
        this.event = event;
    }

    public final ScreenResult getResult() {
        return this.result;
    }

    public final StateEvent getEvent() {
        return this.event;
    }

    // The screen reads the result as its content and the events as its pending navigation.
    @Override
    public final ScreenResult getContent() {
        return this.result;
    }

    @Override
    public final StateEvent getNavigation() {
        return this.event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairState)) {
            return false;
        }
        PairState that = (PairState) other;
        return this.result.equals(that.result) && this.event.equals(that.event);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode() * 31 + this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PairState(result=" + this.result + ", event=" + this.event + ")";
    }
}
