package ui.compose.theme;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalSliderTokens {
    /**
     * Defaults to EmptyStringListProvider.instance (what ComposeDefaultCallable(19) gives); each token holder here passes a different number.
     */
    public static final StaticProvidableCompositionLocal local = new StaticProvidableCompositionLocal(() -> EmptyStringListProvider.instance);
}
