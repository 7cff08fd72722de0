/*
 * Holds one shared composable lambda, created once when the class loads, that wraps ScreenLambda
 * case 25 so callers reuse the same instance.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.screens2.ScreenLambda;

public final class FormSingletons {
    public static final FormSingletons INSTANCE = new FormSingletons();
    public static final ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1131076374, false, new ScreenLambda(25, (byte) 0));
}
