/*
 * Holds one shared composable lambda for the idle state, wrapping ButtonContentLambda variant 6
 * with a fixed key, built once at class initialization.
 */
package app.call.ui3;

import app.ui.components2.ButtonContentLambda;

import composable.ComposableLambda;

public final class CallHolderComposables {
    public static final CallHolderComposables INSTANCE = new CallHolderComposables();
    public static final ComposableLambda idleLambda;

    static {
        ButtonContentLambda buttonContentLambda = new ButtonContentLambda(6);
        idleLambda = new ComposableLambda(-1871824138, false, buttonContentLambda);
    }
}
