package app.ui.components2;

import app.telvavex.ScreenContentLambda;

import composables.ComposableLambda;

/**
 * Exposes a single composable lambda, built at class initialization, that wraps
 * ScreenContentLambda with selector 8.
 */
public final class ListLambdas {
    public static final ListLambdas instance = new ListLambdas();
    public static final ComposableLambda lambda;

    static {
        ScreenContentLambda content = new ScreenContentLambda(8);
        lambda = new ComposableLambda(-247478336, false, content);
    }
}
