/*
 * Builds three Compose content lambdas once, when the class loads, and shares them through static
 * fields, so each use reuses one instance instead of making a new lambda.
 */
package app.profile.ui;

import app.background.jobs.IndexedLambda;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static final androidx.compose.runtime.internal.ComposableLambda contentLambda1;
   public static final androidx.compose.runtime.internal.ComposableLambda contentLambda2;
   public static final androidx.compose.runtime.internal.ComposableLambda contentLambda3;

   static {
      IndexedLambda content1 = new IndexedLambda(24);
      // Each IndexedLambda gets its own index and is wrapped with a fixed integer key; false turns
      // off tracking for the wrapper.
      contentLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1321779324, false, content1);
      IndexedLambda content2 = new IndexedLambda(25);
      contentLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(821216545, false, content2);
      IndexedLambda content3 = new IndexedLambda(26);
      contentLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1655704922, false, content3);
   }
}
