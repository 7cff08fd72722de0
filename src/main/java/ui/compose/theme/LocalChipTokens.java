package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalChipTokens {
    /**
     * Defaults to NoOpSubscriptionHandler.INSTANCE (what ComposeDefaultCallable(23) gives); each token holder here passes a different number.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> NoOpSubscriptionHandler.INSTANCE);
}
