/*
 * Holds two shared composable lambdas, created once when the class loads, that wrap ScreenLambda
 * cases 26 and 27; each has its own group key, so Compose keeps them as separate groups.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.screens2.ScreenLambda;

public final class ValidationSingletons {
    public static final ValidationSingletons INSTANCE = new ValidationSingletons();
    public static final ComposableLambda primaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1365956018, false, new ScreenLambda(26, (byte) 0));
    public static final ComposableLambda secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(91268541, false, new ScreenLambda(27, (byte) 0));
}
