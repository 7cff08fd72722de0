/*
 * Builds four ComposableLambda values once at class load and exposes them as static fields for
 * reuse, each from a fixed key, tracked set to false, and a body object. The first two bodies are
 * InboxComponentContent made with 4 and 5; the last two are ComposableLambdaDispatcher made with 6
 * and 7. ReviewTradeRowContent's kind 2 passes FourthLambda to ActionButton.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeSectionSingletons {
    public static final ReviewTradeSectionSingletons Instance = new ReviewTradeSectionSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda FirstLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1147579192, false, new InboxComponentContent(4));
    public static final androidx.compose.runtime.internal.ComposableLambda SecondLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1318418649, false, new InboxComponentContent(5));
    public static final androidx.compose.runtime.internal.ComposableLambda ThirdLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1486057140, false, new ComposableLambdaDispatcher(6));
    public static final androidx.compose.runtime.internal.ComposableLambda FourthLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-880282358, false, new ComposableLambdaDispatcher(7));
}
