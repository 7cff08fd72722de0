/*
 * Builds two ComposableLambda values once at class load and shares them through static fields.
 * Both use a fixed key, tracked set to false, and an InboxComponentContent body, made with 13 and
 * 14.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeSubtitleSingletons {
    public static final ReviewTradeSubtitleSingletons Instance = new ReviewTradeSubtitleSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(981162494, false, new InboxComponentContent(13));
    public static final androidx.compose.runtime.internal.ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(144367551, false, new InboxComponentContent(14));
}
