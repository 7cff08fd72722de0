package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalDialogTokens {
    /**
     * Built from ComposeDefaultCallable(17); each token holder here passes a different number.
     * Here it defaults to null, as no NoOpEventLogger is provided.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> null);
}
