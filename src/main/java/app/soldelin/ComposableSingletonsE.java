/*
 * Builds SecondaryLambda once at class load by wrapping a PreviewLambda with argument 4 in an
 * untracked ComposableLambda under its own fixed key, so the instance is reused.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableSingletonsE {
    public static final ComposableSingletonsE INSTANCE = new ComposableSingletonsE();
    public static final ComposableLambda SecondaryLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(4);
        SecondaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1286508574, false, previewLambda);
    }
}
