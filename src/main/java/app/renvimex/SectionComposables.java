/*
 * Singleton holding one untracked composable lambda, created at class load from a fixed key and a
 * ComposableSlot built with 23.
 */
package app.renvimex;

import app.soldelin.ComposableSlot;

public final class SectionComposables {
   public static final SectionComposables INSTANCE = new SectionComposables();
   public static final androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1097242730, false, new ComposableSlot(23));
}
