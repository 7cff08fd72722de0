package ui.compose.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import snackbar.ErrorSinkKt;

public abstract class LocalChipTokens {
    /**
     * The same local as snackbar.LocalErrorSink (the screens' snackbar messages; none shown by
     * default, as ComposeDefaultCallable(23) gives); each token holder here passes a different number.
     */
    public static final ProvidableCompositionLocal local = ErrorSinkKt.getLocalErrorSink();
}
