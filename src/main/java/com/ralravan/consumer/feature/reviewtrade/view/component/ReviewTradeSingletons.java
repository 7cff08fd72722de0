package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeSingletons {
    public static final ReviewTradeSingletons Instance = new ReviewTradeSingletons();
    /**
     * Both holders are built once at class initialisation and shared; each wraps its own
     * InboxComponentContent argument.
     */
    public static final o1.b_2 FirstLambda = new o1.b_2(571479681, false, new InboxComponentContent(2));
    public static final o1.b_2 SecondLambda = new o1.b_2(1992269984, false, new InboxComponentContent(3));
}
