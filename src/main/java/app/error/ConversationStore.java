/*
 * Contract for exposing a StateStream, submitting a ConversationState and clearing; DEFAULT_STATE
 * references ErrorStateFactory.INSTANCE.
 */
package app.error;

import flow.StateStream;

public interface ConversationStore {

    ErrorStateFactory DEFAULT_STATE = ErrorStateFactory.INSTANCE;

    StateStream result();

    void submit(ConversationState value);

    void clear();
}
