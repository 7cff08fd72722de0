package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalTabTokens {
    /**
     * Built from ComposeDefaultCallable(20); each token holder here passes a different number.
     * Here it defaults to null, as no NoOpEventSink is provided.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> null);
}
