package app.ui.components2;

import assistant.ui.PreviewLambda;

import composables.ComposableLambda;

/**
 * Creates, at class load, two composable lambdas over PreviewLambda selectors 28 and 29, published
 * as lambda and lambda2.
 */
public final class ChipLambdas {
    public static final ChipLambdas instance = new ChipLambdas();
    public static final ComposableLambda lambda;

    /**
     * Assigned right after lambda in the same static block, so both are set before any read of
     * these fields can return.
     */
    public static final ComposableLambda lambda2;

    static {
        PreviewLambda previewLambda1 = new PreviewLambda(28);
        lambda = new ComposableLambda(1593525557, false, previewLambda1);
        PreviewLambda previewLambda2 = new PreviewLambda(29);
        lambda2 = new ComposableLambda(1437545015, false, previewLambda2);
    }
}
