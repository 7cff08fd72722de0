/*
 * Singleton ConversationStore that does nothing: clear and submit ignore their input, and result
 * hands back one shared flow.
 */
package ui.compose.theme;

import coroutine.flow.Dispatcher;
import kotlinx.coroutines.flow.Flow;
import coroutine.flow.StateFlowKt;

import app.config2.Defaults;
import app.error.ConversationState;
import app.error.ConversationStore;

public final class NoOpEventSink implements ConversationStore {
    public static final NoOpEventSink instance = new NoOpEventSink();
    /**
     * Static, so every result() call returns this same object, created holding null; nothing in
     * this class writes to it.
     */
    public static final Dispatcher emptyFlow = StateFlowKt.MutableStateFlow(null);

    private NoOpEventSink() {}

    @Override
    public final void clear() {
        int defaultValue = Defaults.DEFAULT_VALUE;
    }

    @Override
    public final Flow result() {
        return emptyFlow;
    }

    @Override
    public final void submit(ConversationState state) {
        int defaultValue = Defaults.DEFAULT_VALUE;
    }
}
