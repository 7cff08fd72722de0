package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalDialogTokens {
    /**
     * Built from ComposeDefaultCallable(17); each token holder here passes a different number.
     * Defaults to null: what that case gives, NoOpEventLogger, is in no file.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> null);
}
