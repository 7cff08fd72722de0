/*
 * Reads the current value of the Compose State kept in the holder's state field; a holder whose
 * state is not a State throws ClassCastException.
 */
package compose.state;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import holder.StateHolder;

public final class DerivedStateValueGetter implements Function0 {
    public final StateHolder source;

    public DerivedStateValueGetter(StateHolder stateHolder) {
        this.source = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ((State) this.source.state).getValue();
    }
}
