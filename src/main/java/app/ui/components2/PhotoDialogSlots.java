/*
 * Holds one composable lambda, created once when the class loads, that wraps ButtonContentLambda
 * kind 1 under a fixed key.
 */
package app.ui.components2;

public final class PhotoDialogSlots {
    public static final PhotoDialogSlots INSTANCE = new PhotoDialogSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-872077176, false, new ButtonContentLambda(1));
}
