/*
 * Holds two ComposableLambda objects built once when the class loads. Each wraps a lambda object
 * chosen by its numeric id argument and passes the false flag through unchanged.
 */
package app.jobcompletion;

import app.chat.channel.RequestReviewLambda;

import lambdas.ComposableLambda;

import app.ui.screens2.ScreenLambda;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    public static final ComposableLambda primaryLambda = new ComposableLambda(1666018283, false, new RequestReviewLambda(23));
    public static final ComposableLambda secondaryLambda = new ComposableLambda(-1512169043, false, new ScreenLambda(13, (byte) 0));
}
