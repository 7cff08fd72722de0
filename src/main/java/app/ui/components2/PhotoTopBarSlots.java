/*
 * Holds one composable lambda, created when the class loads, that wraps ButtonContentLambda kind 0
 * under a fixed key.
 */
package app.ui.components2;

public final class PhotoTopBarSlots {
    public static final PhotoTopBarSlots INSTANCE = new PhotoTopBarSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2087072339, false, new ButtonContentLambda(0));
}
