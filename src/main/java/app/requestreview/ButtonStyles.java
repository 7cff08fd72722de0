/*
 * Holds two shared composable lambdas, primaryStyle and secondaryStyle, created once when the
 * class loads. Each wraps a RequestReviewLambda built with its own integer argument, 9 or 10, and
 * is given its own fixed key and false.
 */
package app.requestreview;

import app.chat.channel.RequestReviewLambda;
import app.lambdas.ComposableLambda;

public final class ButtonStyles {
    public static final ButtonStyles INSTANCE;
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        ButtonStyles buttonStyles = new ButtonStyles();
        INSTANCE = buttonStyles;
        // The argument passed here differs per style; keep each paired with its lambda.
        RequestReviewLambda requestReviewLambda = new RequestReviewLambda(9);
        primaryStyle = new ComposableLambda(-1917615810, false, requestReviewLambda);
        RequestReviewLambda requestReviewLambda2 = new RequestReviewLambda(10);
        secondaryStyle = new ComposableLambda(38545561, false, requestReviewLambda2);
    }
}
