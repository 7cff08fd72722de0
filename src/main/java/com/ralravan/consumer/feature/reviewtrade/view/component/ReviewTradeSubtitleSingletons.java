package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeSubtitleSingletons {
    public static final ReviewTradeSubtitleSingletons Instance = new ReviewTradeSubtitleSingletons();
    /**
     * Both holders are built once at class initialisation and shared by every caller.
     */
    public static final o1.b_2 FirstLambda = new o1.b_2(981162494, false, new InboxComponentContent(13));
    public static final o1.b_2 SecondLambda = new o1.b_2(144367551, false, new InboxComponentContent(14));
}
