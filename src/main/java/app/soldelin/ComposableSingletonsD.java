/*
 * Creates one ComposableLambda at class load from a PreviewLambda built with argument 3, under a
 * fixed key and with tracking off, so all readers share it.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletonsD {
    public static final ComposableLambda DefaultLambda;
    public static final ComposableSingletonsD INSTANCE = new ComposableSingletonsD();

    static {
        PreviewLambda previewLambda = new PreviewLambda(3);
        DefaultLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1272583204, false, previewLambda);
    }
}
