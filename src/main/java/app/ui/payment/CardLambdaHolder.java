/*
 * Singleton holder of one ComposableLambda, built at class load around ChatMappingFunction(4) and
 * reused by all callers.
 */
package app.ui.payment;

import app.poll.ui.ChatMappingFunction;

import composelambda.ComposableLambda;

public final class CardLambdaHolder {
  public static final CardLambdaHolder INSTANCE = new CardLambdaHolder();

  public static final ComposableLambda FIRST_LAMBDA = new ComposableLambda(2116855429, false, new ChatMappingFunction(4));
}
