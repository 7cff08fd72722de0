/*
 * Holds one shared ComposableLambda wrapping ContentLambda's single instance, built once when the
 * class loads.
 */
package app.chat.compose;

import composable.ComposableLambda;

public final class ComposableSingletons {
   public static final ComposableSingletons INSTANCE = new ComposableSingletons();
   public static final ComposableLambda divider = new ComposableLambda(-355168742, false, ContentLambda.INSTANCE);
}
