package app.soldelin;

import assistant.ui.PreviewLambda;

import o1.b_2;

/**
 * DefaultLambda is still null while INSTANCE is built. It is set once by the static block that
 * follows.
 */
public final class ComposableSingletonsK {
    public static final ComposableSingletonsK INSTANCE = new ComposableSingletonsK();
    public static final b_2 DefaultLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(8);
        DefaultLambda = new b_2(1245914415, false, previewLambda);
    }
}
