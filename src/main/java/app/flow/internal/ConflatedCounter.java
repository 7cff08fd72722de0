/*
 * Integer counter built on a2_2, whose reads and updates both hold the object's monitor.
 */
package app.flow.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import up0.a2_2;
import up0.n2_2;

public final class ConflatedCounter extends a2_2
implements n2_2 {
    public ConflatedCounter(int initial) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        i(Integer.valueOf(initial));
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            return ((Number) s()).intValue();
        }
    }

    public final void increment(int delta) {
        // The s() call and the i() call run under one lock on this, so two increment calls cannot
        // interleave between them. For example, when getValue gives 5, increment(3) passes 8 to
        // i().
        synchronized (this) {
            i(Integer.valueOf(((Number) s()).intValue() + delta));
        }
    }
}
