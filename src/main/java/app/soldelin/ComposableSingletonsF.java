/*
 * Holds a single untracked ComposableLambda made at class load from a PreviewLambda with argument
 * 5 and a fixed key, so every use reads the same TertiaryLambda.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletonsF {
    public static final ComposableSingletonsF INSTANCE = new ComposableSingletonsF();
    public static final ComposableLambda TertiaryLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(5);
        TertiaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1888104618, false, previewLambda);
    }
}
