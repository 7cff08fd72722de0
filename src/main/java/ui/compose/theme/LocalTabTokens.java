package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalTabTokens {
    /**
     * Built from ComposeDefaultCallable(20); each token holder here passes a different number.
     * Defaults to null: what that case gives, NoOpEventSink, is another version's ConversationStore.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> null);
}
