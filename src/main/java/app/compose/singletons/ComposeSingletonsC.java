package app.compose.singletons;

import app.soldelin.ComposableSlot;

import o1.b_2;

public final class ComposeSingletonsC {
    public static final ComposeSingletonsC INSTANCE = new ComposeSingletonsC();

    /**
     * Built once at class load and shared. It pairs a fixed key with ComposableSlot index 1.
     */
    public static final b_2 lambda = new b_2(1028308102, false, new ComposableSlot(1));
}
