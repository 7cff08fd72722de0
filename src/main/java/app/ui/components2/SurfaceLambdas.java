/*
 * Creates at class load the composable lambdas loadingLambda, over PreviewLambda selector 20, and
 * errorLambda, over ScreenContentLambda selector 4.
 */
package app.ui.components2;

import assistant.ui.PreviewLambda;

import app.telvavex.ScreenContentLambda;

import composables.ComposableLambda;

public final class SurfaceLambdas {
    public static final SurfaceLambdas instance = new SurfaceLambdas();
    public static final ComposableLambda loadingLambda;

    /**
     * Assigned last in the static block. It is non-null once class initialization finishes, like
     * loadingLambda.
     */
    public static final ComposableLambda errorLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(20);
        loadingLambda = new ComposableLambda(2087966700, false, previewLambda);
        PreviewLambda previewLambda1 = new PreviewLambda(21);
        new ComposableLambda(-534663116, false, previewLambda1);

        ScreenContentLambda content = new ScreenContentLambda(4);
        errorLambda = new ComposableLambda(-773322891, false, content);
    }
}
