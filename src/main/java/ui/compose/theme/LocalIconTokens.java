package ui.compose.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import locals.LocalThemeModeKt;

public abstract class LocalIconTokens {
    /**
     * Unlike the other token holders, built through h2_2.e from ComposeDefaultCallable(24).
     * The same local as LocalThemeMode (compositionLocalOf, ThemeMode.default).
     */
    public static final ProvidableCompositionLocal local = LocalThemeModeKt.getLocalThemeMode();
}
