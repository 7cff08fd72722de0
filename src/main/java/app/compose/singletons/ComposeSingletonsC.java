/*
 * Keeps one composable lambda, built once at class load, that wraps ComposableSlot variant 1 under
 * a fixed key.
 */
package app.compose.singletons;

import app.soldelin.ComposableSlot;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeSingletonsC {
    public static final ComposeSingletonsC INSTANCE = new ComposeSingletonsC();

    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1028308102, false, new ComposableSlot(1));
}
