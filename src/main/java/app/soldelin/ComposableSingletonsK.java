/*
 * Builds DefaultLambda once when the class loads, wrapping a PreviewLambda with argument 8 in an
 * untracked ComposableLambda with a fixed key so one instance is shared.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletonsK {
    public static final ComposableSingletonsK INSTANCE = new ComposableSingletonsK();
    public static final ComposableLambda DefaultLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(8);
        DefaultLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1245914415, false, previewLambda);
    }
}
