/*
 * Holds one Compose lambda, built once in the static initializer from a PreviewLambda created with
 * argument 17, alongside a singleton instance.
 */
package app.call.ui2;

import assistant.ui.PreviewLambda;

public final class SharedHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_OPTIONS;
    public static final SharedHolder INSTANCE = new SharedHolder();

    static {
        PreviewLambda previewLambda = new PreviewLambda(17);
        // This runs once when the class loads, so every reader of DEFAULT_OPTIONS shares the same
        // lambda; false is passed as the tracked flag.
        DEFAULT_OPTIONS = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1154606276, false, previewLambda);
    }
}
