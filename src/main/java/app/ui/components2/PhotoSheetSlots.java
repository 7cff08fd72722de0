/*
 * Holds one composable lambda, built once when the class is loaded, that wraps ScreenContentLambda
 * kind 12 under a fixed key.
 */
package app.ui.components2;

import app.telvavex.ScreenContentLambda;

public final class PhotoSheetSlots {
    public static final PhotoSheetSlots INSTANCE = new PhotoSheetSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-162958626, false, new ScreenContentLambda(12));
}
