package app.soldelin;

import assistant.ui.PreviewLambda;

import o1.b_2;

/**
 * DefaultLambda is set only by the static block, after INSTANCE is built, so nothing the
 * constructor runs may read it.
 */
public final class ComposableSingletonsD {
    public static final b_2 DefaultLambda;
    public static final ComposableSingletonsD INSTANCE = new ComposableSingletonsD();

    static {
        PreviewLambda previewLambda = new PreviewLambda(3);
        DefaultLambda = new b_2(1272583204, false, previewLambda);
    }
}
