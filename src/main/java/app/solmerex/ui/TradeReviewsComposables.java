/*
 * Holds one ComposableLambda created at class load with a fixed key and tracking off, whose body
 * is a ComposableLambdaDispatcher built with 25.
 */
package app.solmerex.ui;

import app.ui.composables.ComposableLambdaDispatcher;

public final class TradeReviewsComposables {
    public static final TradeReviewsComposables INSTANCE = new TradeReviewsComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda reviewsComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(206858805, false, new ComposableLambdaDispatcher(25));
}
