/*
 * Holds conversation state in one lazily built object that is cast both to a mutable state and to
 * a dispatcher. submit and clear write through the dispatcher, and result exposes a read-only view
 * of that same state.
 */
package app.startup;

import androidx.compose.material3.p1_2;

import app.error.ConversationState;
import app.error.ConversationStore;
import app.room.result.Lazy;
import app.room.result.LazyFactory;

import app.state.CoroutineUtilsKt;
import app.state.Dispatcher;
import app.state.MutableState;
import app.state.ObservableState;
import app.state.ReadOnlyState;

public final class SessionStore implements ConversationStore {

    public static final SessionStore instance = new SessionStore();

    // Backing mutable state, created on first access
    public static final Lazy lazyStore = LazyFactory.lazy(new p1_2(19));

    /**
     * This relies on lazyStore being initialized first, since static fields initialize in source
     * order. The getValue call here builds the store during class initialization.
     */
    public static final ReadOnlyState flow =
            CoroutineUtilsKt.readOnly(
                    (MutableState) lazyStore.getValue()
            );

    private SessionStore() {
    }

    @Override
    public ObservableState result() {
        return flow;
    }

    @Override
    public void submit(ConversationState state) {
        ((Dispatcher) lazyStore.getValue())
                .updateState(null, state);
    }

    @Override
    public void clear() {
        ((Dispatcher) lazyStore.getValue())
                .setValue(null);
    }
}
