/*
 * Returns the value of the Compose State in the holder's state field, casting it to State and
 * throwing ClassCastException otherwise.
 */
package compose.state;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import holder.StateHolder;

public final class StateValueGetter implements Function0 {
    public final StateHolder source;

    public StateValueGetter(StateHolder stateHolder) {
        this.source = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((State) this.source.state).getValue();
    }
}
