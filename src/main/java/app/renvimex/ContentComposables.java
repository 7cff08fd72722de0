/*
 * Singleton holding one untracked composable lambda, created once at class load from a fixed key
 * and a ComposableSlot built with 24.
 */
package app.renvimex;

import app.soldelin.ComposableSlot;

/**
 * Holds a shared composable lambda instance.
 */
public final class ContentComposables {
   public static final ContentComposables INSTANCE = new ContentComposables();
   public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-465671588, false, new ComposableSlot(24));
}
