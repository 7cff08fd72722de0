/*
 * Singleton FlowCollector whose emit discards the value, never suspends and returns the unit value
 * at once, so nothing collected is kept.
 */
package app.flow.internal;

import app.room.result.UnitMarker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    private NoOpCollector() {
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        return UnitMarker.INSTANCE;
    }
}
