/*
 * Holds two composable lambdas that are built once, when the class is first initialised, and
 * shared by every caller through static fields.
 */
package app.compose.chat;

import assistant.ui.PreviewLambda;

public final class ChatComposables {

    public static final ChatComposables INSTANCE = new ChatComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda footerComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda headerComposable;

    static {
        PreviewLambda headerContent = new PreviewLambda(13);
        // The header wraps PreviewLambda index 13 and the footer wraps index 14, and each lambda
        // has its own fixed integer key.
        headerComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-952356141, false, headerContent);
        PreviewLambda footerContent = new PreviewLambda(14);
        footerComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1953412012, false, footerContent);
    }
}
