/*
 * Singleton holder whose content is a composable lambda created once through
 * composableLambdaInstance, with a fixed key, false for tracked, and a PreviewLambda built with 0.
 */
package assistant.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public final class CardComposables {
    public static final CardComposables instance = new CardComposables();
    public static final ComposableLambda content;

    static {
        PreviewLambda selector = new PreviewLambda(0);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(470356647, false, selector);
    }
}
