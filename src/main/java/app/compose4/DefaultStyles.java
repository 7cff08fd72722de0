/*
 * Holds three shared b_2 values that are built once when the class loads. Each gets an integer
 * constant, false, and a small lambda object, two of them ScreenContentFunction and one
 * RequestReviewLambda.
 */
package app.compose4;

import app.chat.channel.RequestReviewLambda;
import coroutine.context.ScreenContentFunction;

import o1.b_2;

public final class DefaultStyles {
    public static final DefaultStyles INSTANCE = new DefaultStyles();

    public static final b_2 smallStyle = new b_2(-293584754, false, new ScreenContentFunction(5));

    public static final b_2 mediumStyle = new b_2(1506209423, false, new ScreenContentFunction(6));

    public static final b_2 largeStyle = new b_2(365405578, false, new RequestReviewLambda(28));
}
