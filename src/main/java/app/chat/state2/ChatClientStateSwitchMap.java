/*
 * Builds a table that turns a ChatClientState into an int case number so that a switch can branch
 * on it. CONNECTED maps to 1, CONNECTION_ERROR to 2, and every other constant to 0.
 */
package app.chat.state2;

import com.ralravan.consumer.core.model.chat.ChatClientState;

// Case lookup table for switches over ChatClientState.
public abstract class ChatClientStateSwitchMap {
    /**
     * Indexed by ordinal(). Any slot that no try block fills keeps Java's default value of 0.
     */
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$chat$ChatClientState;

    static {
        // Sized from values() so every ordinal has a slot. For example, a four-constant enum gets
        // four zeros before the two writes.
        int[] stateMap = new int[ChatClientState.values().length];
        // Catching NoSuchFieldError means a constant absent from the enum at run time leaves its
        // slot at 0 instead of aborting class initialization.
        try {
            stateMap[ChatClientState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[ChatClientState.CONNECTION_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$model$chat$ChatClientState = stateMap;
    }
}
