package app.solmerex.ui;

import app.ui.composables.ComposableLambdaDispatcher;

public final class TradeReviewsComposables {
    public static final TradeReviewsComposables INSTANCE = new TradeReviewsComposables();
    public static final o1.b_2 reviewsComposable = new o1.b_2(206858805, false, new ComposableLambdaDispatcher(25));
}
