/*
 * Builds three ComposableLambda values once at class load and shares them through static fields.
 * Each pairs a fixed key and tracked set to false with a body object: one from
 * ComposableLambdaDispatcher made with 8, and two from InboxComponentContent made with 9 and 10.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeBodySingletons {
    public static final ReviewTradeBodySingletons Instance = new ReviewTradeBodySingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1187437409, false, new ComposableLambdaDispatcher(8));
    public static final androidx.compose.runtime.internal.ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2090390242, false, new InboxComponentContent(9));
    public static final androidx.compose.runtime.internal.ComposableLambda ThirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(803685565, false, new InboxComponentContent(10));
}
