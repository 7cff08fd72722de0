/*
 * Holds a singleton and a static Compose lambda, created once when the class loads, that wraps a
 * RequestReviewLambda built with argument 6.
 */
package app.config.filter;

import app.chat.channel.RequestReviewLambda;

public final class FilterConfig {
    public static final FilterConfig INSTANCE = new FilterConfig();
    public static final androidx.compose.runtime.internal.ComposableLambda config = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-470519858, false, new RequestReviewLambda(6));

}
