package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalBadgeTokens {
    /**
     * Defaults to NoOpErrorLogger.instance (what ComposeDefaultCallable(18) gives); each token holder here passes a different number.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> NoOpErrorLogger.instance);
}
