package ui.compose.theme;

import snackbar.ErrorSink;

/**
 * ErrorSink that shows no message; use the shared instance.
 */
public final class NoOpSubscriptionHandler implements ErrorSink {
    public static final NoOpSubscriptionHandler INSTANCE = new NoOpSubscriptionHandler();

    private NoOpSubscriptionHandler() {}

    @Override
    public final void showSnackbar(String message) {
    }
}
