package app.ui.components2;

import app.telvavex.ScreenContentLambda;

import composables.ComposableLambda;

/**
 * Exposes a single composable lambda, built at class initialization, that wraps
 * ScreenContentLambda with selector 5.
 */
public final class CardLambdas {
    public static final CardLambdas instance = new CardLambdas();
    public static final ComposableLambda lambda;

    static {
        ScreenContentLambda content = new ScreenContentLambda(5);
        lambda = new ComposableLambda(-918120193, false, content);
    }
}
