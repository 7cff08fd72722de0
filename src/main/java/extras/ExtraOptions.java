/*
 * Holds one shared composable lambda with a fixed key constant, wrapping dispatcher index 29 and
 * created at class load.
 */
package extras;

import app.ui.composables.ComposableLambdaDispatcher;

import composition.KeyedComposableLambda;

public final class ExtraOptions {

    public static final ExtraOptions INSTANCE = new ExtraOptions();

    public static final KeyedComposableLambda option = new KeyedComposableLambda(1551503610, false, new ComposableLambdaDispatcher(29));
}
