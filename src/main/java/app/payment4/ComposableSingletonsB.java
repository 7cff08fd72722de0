/*
 * Class-load holder whose static lambda field exposes a composable lambda built from
 * ComposableSlot 27.
 */
package app.payment4;

import app.soldelin.ComposableSlot;

import composable.ComposableLambda;

public final class ComposableSingletonsB {
    public static final ComposableSingletonsB INSTANCE = new ComposableSingletonsB();
    public static final ComposableLambda lambda;

    static {
        // The static initializer runs once per class loader, so every reader sees the same lambda
        // object.
        ComposableSlot function2 = new ComposableSlot(27);
        lambda = new ComposableLambda(-1344124629, false, function2);
        new ComposableLambda(163676061, false, new ComposableSlot(28));
    }
}
