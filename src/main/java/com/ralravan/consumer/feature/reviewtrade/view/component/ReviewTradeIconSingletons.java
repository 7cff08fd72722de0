/*
 * Builds two ComposableLambda values once at class load and shares them through static fields.
 * Both use a fixed key, tracked set to false, and an InboxComponentContent body, made with 11 and
 * 12.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeIconSingletons {
    public static final ReviewTradeIconSingletons Instance = new ReviewTradeIconSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-840653241, false, new InboxComponentContent(11));
    public static final androidx.compose.runtime.internal.ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-416068744, false, new InboxComponentContent(12));
}
