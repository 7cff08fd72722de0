/*
 * Keeps one composable lambda, built once at class load, that wraps PreviewLambda variant 12 under
 * a fixed key.
 */
package app.compose.singletons;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeSingletonsB {
    public static final ComposeSingletonsB INSTANCE = new ComposeSingletonsB();

    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(91520913, false, new PreviewLambda(12));
}
