package app.config.price;

import app.chat.channel.RequestReviewLambda;

public final class PriceConfig {
    public static final PriceConfig INSTANCE = new PriceConfig();
    /**
     * Created once at class load with RequestReviewLambda(7); FilterConfig uses 6.
     */
    public static final o1.b_2 config = new o1.b_2(-205351152, false, new RequestReviewLambda(7));

}
