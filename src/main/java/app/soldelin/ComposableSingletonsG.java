/*
 * Holds one ComposableLambda, built once during static initialisation from a PreviewLambda with
 * argument 6 under a fixed key with tracking off, shared by all readers.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletonsG {
    public static final ComposableSingletonsG INSTANCE = new ComposableSingletonsG();
    public static final ComposableLambda QuaternaryLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(6);
        QuaternaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1500385344, false, previewLambda);
    }
}
