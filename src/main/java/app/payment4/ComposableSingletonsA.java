/*
 * Class-load singleton holding one composable lambda built from ComposableSlot 26, shared by every
 * caller that reads the field.
 */
package app.payment4;

import app.soldelin.ComposableSlot;

import composable.ComposableLambda;

public final class ComposableSingletonsA {
    public static final ComposableSingletonsA INSTANCE = new ComposableSingletonsA();
    public static final ComposableLambda lambda = new ComposableLambda(1726079858, false, new ComposableSlot(26));
}
