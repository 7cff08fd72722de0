/*
 * Each invocation asks the holder for its current value again, so callers always see the latest
 * one.
 */
package compose.state;

import kotlin.jvm.functions.Function0;
import holder.StateHolder;

public final class ProviderReader implements Function0 {
    public final StateHolder source;

    public ProviderReader(StateHolder stateHolder) {
        this.source = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.source.currentValue();
    }
}
