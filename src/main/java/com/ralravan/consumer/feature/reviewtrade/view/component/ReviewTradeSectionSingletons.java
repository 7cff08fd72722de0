package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeSectionSingletons {
    public static final ReviewTradeSectionSingletons Instance = new ReviewTradeSectionSingletons();
    /**
     * All four holders are created once at class initialisation and shared; FourthLambda also
     * supplies the action button's content in ReviewTradeRowContent.
     */
    public static final o1.b_2 FirstLambda = new o1.b_2(-1147579192, false, new InboxComponentContent(4));
    public static final o1.b_2 SecondLambda = new o1.b_2(-1318418649, false, new InboxComponentContent(5));
    public static final o1.b_2 ThirdLambda = new o1.b_2(-1486057140, false, new ComposableLambdaDispatcher(6));
    public static final o1.b_2 FourthLambda = new o1.b_2(-880282358, false, new ComposableLambdaDispatcher(7));
}
