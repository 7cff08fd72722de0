/*
 * Singleton holder of one ComposableLambda, created once at class load around
 * ComposableLambdaDispatcher(19) and shared by every caller.
 */
package app.ui.payment;

import app.ui.composables.ComposableLambdaDispatcher;

import composelambda.ComposableLambda;

public final class ButtonLambdaHolder {
  public static final ButtonLambdaHolder INSTANCE = new ButtonLambdaHolder();

  public static final ComposableLambda SECOND_LAMBDA = new ComposableLambda(1382373925, false, new ComposableLambdaDispatcher(19));
}
