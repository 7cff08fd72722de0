/*
 * Singleton holding two untracked composable lambdas created at class load, each under its own
 * fixed key; the first wraps a ComposableSlot built with 22, the second a PreviewLambda built with
 * 15.
 */
package app.renvimex;

import app.soldelin.ComposableSlot;

import assistant.ui.PreviewLambda;

public final class JobDetailsComposables {
   public static final JobDetailsComposables INSTANCE = new JobDetailsComposables();
   public static final androidx.compose.runtime.internal.ComposableLambda primaryComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2048189074, false, new ComposableSlot(22));
   public static final androidx.compose.runtime.internal.ComposableLambda secondaryComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1679996965, false, new PreviewLambda(15));
}
