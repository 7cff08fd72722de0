/*
 * Maps ChatClientState ordinals to switch case numbers, CONNECTION_ERROR to 1 and CONNECTED to 2;
 * every other state, and any entry missing at runtime, reads 0.
 */
package app.syledor;

import com.ralravan.consumer.core.model.chat.ChatClientState;

/** Switch map for ChatClientState. */
public abstract class ChatStateSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$chat$ChatClientState;

    static {
        // Sized from values() so every ordinal of the runtime enum is a valid index.
        int[] states = new int[ChatClientState.values().length];
        try {
            states[ChatClientState.CONNECTION_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[ChatClientState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$model$chat$ChatClientState = states;
    }
}
