/*
 * Provides a singleton and a ComposableLambda that is created once at class initialization,
 * wrapping a RequestReviewLambda built with argument 3.
 */
package app.ui.screens;

import lambda.ComposableLambda;

import app.chat.channel.RequestReviewLambda;

public final class SearchPreviewState {
    public static final SearchPreviewState INSTANCE = new SearchPreviewState();
    public static final ComposableLambda cachedState;

    static {
        RequestReviewLambda content = new RequestReviewLambda(3);
        cachedState = new ComposableLambda(-1826828431, false, content);
    }
}
