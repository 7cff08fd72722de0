package app.compose.singletons;

import assistant.ui.PreviewLambda;

import o1.b_2;

public final class ComposeSingletonsA {
    public static final ComposeSingletonsA INSTANCE = new ComposeSingletonsA();

    /**
     * Built once at class load and shared by all readers. Each pairs a fixed key with a
     * PreviewLambda index.
     */
    public static final b_2 lambda1 = new b_2(-1636230835, false, new PreviewLambda(10));
    public static final b_2 lambda2 = new b_2(-65434048, false, new PreviewLambda(11));
}
