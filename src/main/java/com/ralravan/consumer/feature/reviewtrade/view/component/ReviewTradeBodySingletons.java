package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeBodySingletons {
    public static final ReviewTradeBodySingletons Instance = new ReviewTradeBodySingletons();
    /**
     * The three holders are created once at class initialisation and shared; two wrap
     * InboxComponentContent and one wraps ComposableLambdaDispatcher.
     */
    public static final o1.b_2 FirstLambda = new o1.b_2(1187437409, false, new ComposableLambdaDispatcher(8));
    public static final o1.b_2 SecondLambda = new o1.b_2(-2090390242, false, new InboxComponentContent(9));
    public static final o1.b_2 ThirdLambda = new o1.b_2(803685565, false, new InboxComponentContent(10));
}
