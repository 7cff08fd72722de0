/*
 * Keeps two composable lambdas, created once at class load, that wrap ComposableSlot variants 2
 * and 3, each under its own fixed key with tracking off.
 */
package app.compose.singletons;

import app.soldelin.ComposableSlot;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeSingletonsD {

    public static final ComposeSingletonsD INSTANCE = new ComposeSingletonsD();
    public static final ComposableLambda lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-777789310, false, new ComposableSlot(2));
    public static final ComposableLambda lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(34379079, false, new ComposableSlot(3));
}
