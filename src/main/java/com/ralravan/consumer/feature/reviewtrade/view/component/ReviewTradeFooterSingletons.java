/*
 * Holds one shared instance and a ComposableLambda built once at class load with a fixed key,
 * tracked set to false, and ComposableLambdaDispatcher made with 9.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

public final class ReviewTradeFooterSingletons {
    public static final ReviewTradeFooterSingletons Instance = new ReviewTradeFooterSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda Lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-148758183, false, new ComposableLambdaDispatcher(9));
}
