/*
 * Holds a singleton and two shared composable lambdas created once at class load, each from its
 * own fixed key, untracked, and a ComposableSlot built with its own integer argument.
 */
package app.compose.cache;

import app.soldelin.ComposableSlot;

/**
 * Container for shared composable lambda instances.
 */
public final class StaticComposables {
   public static final StaticComposables INSTANCE = new StaticComposables();

   public static final androidx.compose.runtime.internal.ComposableLambda primaryCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(72576250, false, new ComposableSlot(20));

   public static final androidx.compose.runtime.internal.ComposableLambda secondaryCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-784733122, false, new ComposableSlot(21));
}
