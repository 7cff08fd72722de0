/*
 * Holds two ComposableLambda values, primaryButton and secondaryButton, each built once when the
 * class loads around its own ScreenLambda. INSTANCE is the only instance.
 */
package app.marketing.ui2;

import app.ui.screens2.ScreenLambda;

import composables.ComposableLambda;

public final class ErrorDialogStyles {
    public static final ErrorDialogStyles INSTANCE = new ErrorDialogStyles();
    public static final ComposableLambda primaryButton = new ComposableLambda(-2034328228, false, new ScreenLambda(28, (byte) 0));
    public static final ComposableLambda secondaryButton = new ComposableLambda(-1107372548, false, new ScreenLambda(29, (byte) 0));

    private ErrorDialogStyles() {
    }
}
