/*
 * Returns the holder's current value on each invocation, reading it fresh every time rather than
 * keeping it.
 */
package compose.state;

import kotlin.jvm.functions.Function0;
import holder.StateHolder;

public final class ProviderGetter implements Function0 {
    public final StateHolder source;

    public ProviderGetter(StateHolder stateHolder) {
        this.source = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.source.currentValue();
    }
}
