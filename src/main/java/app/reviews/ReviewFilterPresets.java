/*
 * Holds three fixed composable lambdas for review filter options, each with its own key constant
 * and built around a dispatcher chosen by its own index, all created once at class load.
 */
package app.reviews;

import app.ui.composables.ComposableLambdaDispatcher;

import composition.KeyedComposableLambda;

public final class ReviewFilterPresets {
    public static final ReviewFilterPresets INSTANCE = new ReviewFilterPresets();
    public static final KeyedComposableLambda filterOptionOne = new KeyedComposableLambda(405591160, false, new ComposableLambdaDispatcher(26));

    public static final KeyedComposableLambda filterOptionTwo = new KeyedComposableLambda(-507138971, false, new ComposableLambdaDispatcher(27));

    public static final KeyedComposableLambda filterOptionThree = new KeyedComposableLambda(-2123962482, false, new ComposableLambdaDispatcher(28));
}
