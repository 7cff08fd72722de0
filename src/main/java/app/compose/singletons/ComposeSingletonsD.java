package app.compose.singletons;

import app.soldelin.ComposableSlot;

import o1.b_2;

public final class ComposeSingletonsD {

    public static final ComposeSingletonsD INSTANCE = new ComposeSingletonsD();
    /**
     * Both are built once at class load and shared, each pairing a fixed key with a ComposableSlot
     * index.
     */
    public static final b_2 lambda1 = new b_2(-777789310, false, new ComposableSlot(2));
    public static final b_2 lambda2 = new b_2(34379079, false, new ComposableSlot(3));
}
