/*
 * Holds five prebuilt composable lambdas for call states, created once when the class initializes
 * and shared through static fields. Each field wraps a content lambda in a ComposableLambda with a
 * fixed integer key and a false flag. Ringing and connecting use ButtonContentLambda variants 4
 * and 5, while reconnecting, ended and failed use ScreenContentLambda variants 14, 15 and 16.
 * INSTANCE is assigned before the static block runs, because static fields initialize in textual
 * order.
 */
package app.call.ui3;

import app.telvavex.ScreenContentLambda;

import app.ui.components2.ButtonContentLambda;

import composable.ComposableLambda;

public final class CallComposables {
    public static final CallComposables INSTANCE = new CallComposables();
    public static final ComposableLambda connectingLambda;
    public static final ComposableLambda endedLambda;
    public static final ComposableLambda failedLambda;
    public static final ComposableLambda reconnectingLambda;
    public static final ComposableLambda ringingLambda;

    static {
        ButtonContentLambda buttonContentLambda = new ButtonContentLambda(4);
        ringingLambda = new ComposableLambda(1757634380, false, buttonContentLambda);

        ButtonContentLambda buttonContentLambda2 = new ButtonContentLambda(5);
        connectingLambda = new ComposableLambda(-1869951026, false, buttonContentLambda2);

        ScreenContentLambda screenContentLambda = new ScreenContentLambda(14);
        reconnectingLambda = new ComposableLambda(1858616658, false, screenContentLambda);

        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(15);
        endedLambda = new ComposableLambda(44823955, false, screenContentLambda2);

        ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(16);
        failedLambda = new ComposableLambda(-1768968748, false, screenContentLambda3);
    }
}
