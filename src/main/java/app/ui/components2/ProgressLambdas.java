package app.ui.components2;

import assistant.ui.PreviewLambda;

import composables.ComposableLambda;

/**
 * Exposes a single composable lambda, built at class initialization, that wraps PreviewLambda with
 * selector 27.
 */
public final class ProgressLambdas {
    public static final ProgressLambdas instance = new ProgressLambdas();
    public static final ComposableLambda lambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(27);
        lambda = new ComposableLambda(1778746463, false, previewLambda);
    }
}
