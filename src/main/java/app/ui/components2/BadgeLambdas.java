/*
 * Builds, when the class is loaded, the one composable lambda stored in the static field lambda,
 * wrapping ScreenContentLambda with selector 7.
 */
package app.ui.components2;

import androidx.compose.foundation.text.selection.v_2;

import app.telvavex.ScreenContentLambda;

import composables.ComposableLambda;

public final class BadgeLambdas {
    public static final BadgeLambdas instance = new BadgeLambdas();
    /**
     * Final and assigned once in the static block, so every reader sees the same instance after
     * class initialization.
     */
    public static final ComposableLambda lambda;

    static {
        v_2 selectionLambda = new v_2(5);
        new ComposableLambda(-1860898992, false, selectionLambda);

        ScreenContentLambda content = new ScreenContentLambda(7);
        lambda = new ComposableLambda(931544699, false, content);
    }
}
