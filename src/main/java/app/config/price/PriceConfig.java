/*
 * Holds a singleton and a static Compose lambda, created once at class load, that wraps a
 * RequestReviewLambda built with argument 7.
 */
package app.config.price;

import app.chat.channel.RequestReviewLambda;

public final class PriceConfig {
    public static final PriceConfig INSTANCE = new PriceConfig();
    public static final androidx.compose.runtime.internal.ComposableLambda config = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-205351152, false, new RequestReviewLambda(7));

}
