/*
 * Holds one static ComposableLambda, created once at class load from a fixed key and
 * RequestReviewLambda(5).
 */
package app.payment.ui2;

import app.chat.channel.RequestReviewLambda;
import composition.ComposableLambda;

public final class ButtonComposables {

    public static final ButtonComposables INSTANCE = new ButtonComposables();
    public static final ComposableLambda content = new ComposableLambda(-157541491, false, new RequestReviewLambda(5));
}
