/*
 * Builds two ComposableLambda values once at class load and shares them through static fields.
 * Both use a fixed key, tracked set to false, and an InboxComponentContent body, made with 2 and
 * 3.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeSingletons {
    public static final ReviewTradeSingletons Instance = new ReviewTradeSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(571479681, false, new InboxComponentContent(2));
    public static final androidx.compose.runtime.internal.ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1992269984, false, new InboxComponentContent(3));
}
