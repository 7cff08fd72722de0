/*
 * Keeps two composable lambdas, created once when the class loads, that wrap PreviewLambda
 * variants 10 and 11, each under its own fixed key with tracking off.
 */
package app.compose.singletons;

import assistant.ui.PreviewLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeSingletonsA {
    public static final ComposeSingletonsA INSTANCE = new ComposeSingletonsA();

    public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1636230835, false, new PreviewLambda(10));
    public static final ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-65434048, false, new PreviewLambda(11));
}
