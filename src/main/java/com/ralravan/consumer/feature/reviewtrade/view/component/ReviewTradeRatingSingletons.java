/*
 * Builds two ComposableLambda values once at class load and shares them through static fields.
 * Both use a fixed key, tracked set to false, and an InboxComponentContent body, made with 6 and
 * 7.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeRatingSingletons {
    public static final ReviewTradeRatingSingletons Instance = new ReviewTradeRatingSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(21702078, false, new InboxComponentContent(6));
    public static final androidx.compose.runtime.internal.ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(669929535, false, new InboxComponentContent(7));
}
