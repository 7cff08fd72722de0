package ui.compose.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import locals.LocalAnalyticsManagerKt;

public abstract class LocalAnalyticsManager {
    /**
     * The same local as locals.LocalAnalyticsManager, which the screens track their page views through.
     */
    public static final ProvidableCompositionLocal local = LocalAnalyticsManagerKt.getLocalAnalyticsManager();
}
