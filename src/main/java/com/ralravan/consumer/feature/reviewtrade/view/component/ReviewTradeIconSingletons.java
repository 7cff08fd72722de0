package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeIconSingletons {
    public static final ReviewTradeIconSingletons Instance = new ReviewTradeIconSingletons();
    /**
     * Both holders are built once at class initialisation and shared by every caller.
     */
    public static final o1.b_2 FirstLambda = new o1.b_2(-840653241, false, new InboxComponentContent(11));
    public static final o1.b_2 SecondLambda = new o1.b_2(-416068744, false, new InboxComponentContent(12));
}
