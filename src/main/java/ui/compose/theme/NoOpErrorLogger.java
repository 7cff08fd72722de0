/*
 * Singleton ErrorListener whose onError discards the message and the exception; LocalBadgeTokens
 * supplies it as the default listener.
 */
package ui.compose.theme;

import app.config2.Defaults;
import app.errors2.ErrorListener;

public final class NoOpErrorLogger implements ErrorListener {
    public static final NoOpErrorLogger instance = new NoOpErrorLogger();

    private NoOpErrorLogger() {}

    @Override
    public final void onError(String message, Exception e) {
        int defaultValue = Defaults.DEFAULT_VALUE;
    }
}
