/*
 * Holds a single composable lambda, built once when the class is loaded, that wraps
 * ScreenContentLambda kind 9 under a fixed key.
 */
package app.ui.components2;

import app.telvavex.ScreenContentLambda;

public final class PhotoHeaderSlots {
    public static final PhotoHeaderSlots INSTANCE = new PhotoHeaderSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1625554972, false, new ScreenContentLambda(9));
}
