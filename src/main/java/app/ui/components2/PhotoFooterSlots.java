/*
 * Holds two composable lambdas, created once when the class loads and shared by every caller, that
 * wrap ScreenContentLambda kinds 10 and 11 under fixed keys.
 */
package app.ui.components2;

import app.telvavex.ScreenContentLambda;

public final class PhotoFooterSlots {
    public static final PhotoFooterSlots INSTANCE = new PhotoFooterSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-785277430, false, new ScreenContentLambda(10));
    /**
     * footerContent wraps kind 11 while content wraps kind 10; the static block builds one more
     * lambda from ButtonContentLambda kind 2.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(265423465, false, new ScreenContentLambda(11));

    static {
        // The instance is created but not kept.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1323113310, false, new ButtonContentLambda(2));
    }
}
