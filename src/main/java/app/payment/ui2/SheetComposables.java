/*
 * Holds one static ComposableLambda, created once at class load from a fixed key and
 * RequestReviewLambda(4).
 */
package app.payment.ui2;

import app.chat.channel.RequestReviewLambda;
import composition.ComposableLambda;

public final class SheetComposables {

    public static final SheetComposables INSTANCE = new SheetComposables();
    public static final ComposableLambda content = new ComposableLambda(-275002133, false, new RequestReviewLambda(4));
}
