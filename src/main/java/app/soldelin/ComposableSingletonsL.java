package app.soldelin;

import assistant.ui.PreviewLambda;

import o1.b_2;

/**
 * DefaultLambda is still null while INSTANCE is built. It is set once by the static block that
 * follows.
 */
public final class ComposableSingletonsL {
    public static final ComposableSingletonsL INSTANCE = new ComposableSingletonsL();
    public static final b_2 DefaultLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(9);
        DefaultLambda = new b_2(-763909857, false, previewLambda);
    }
}
