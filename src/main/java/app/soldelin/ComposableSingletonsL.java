/*
 * Makes a single shared ComposableLambda at class load from a PreviewLambda with argument 9, using
 * a fixed key and tracking off, and exposes it as DefaultLambda.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletonsL {
    public static final ComposableSingletonsL INSTANCE = new ComposableSingletonsL();
    public static final ComposableLambda DefaultLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(9);
        DefaultLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-763909857, false, previewLambda);
    }
}
