/*
 * Holds one shared instance and a ComposableLambda built once at class load with a fixed key,
 * tracked set to false, and ComposableLambdaDispatcher made with 10.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

public final class ReviewTradeHeaderSingletons {
    public static final ReviewTradeHeaderSingletons Instance = new ReviewTradeHeaderSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda Lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-35143763, false, new ComposableLambdaDispatcher(10));
}
