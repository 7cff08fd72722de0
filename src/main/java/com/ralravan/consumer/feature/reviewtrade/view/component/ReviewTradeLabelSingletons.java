/*
 * Holds one shared instance and a ComposableLambda built once at class load with a fixed key,
 * tracked set to false, and InboxComponentContent made with 8.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class ReviewTradeLabelSingletons {
    public static final ReviewTradeLabelSingletons Instance = new ReviewTradeLabelSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda Lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1329225668, false, new InboxComponentContent(8));
}
