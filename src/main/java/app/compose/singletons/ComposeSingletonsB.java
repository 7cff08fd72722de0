package app.compose.singletons;

import assistant.ui.PreviewLambda;

import o1.b_2;

public final class ComposeSingletonsB {
    public static final ComposeSingletonsB INSTANCE = new ComposeSingletonsB();

    /**
     * Built once at class load and shared. It pairs a fixed key with PreviewLambda index 12.
     */
    public static final b_2 lambda = new b_2(91520913, false, new PreviewLambda(12));
}
