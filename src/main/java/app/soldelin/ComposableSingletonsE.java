package app.soldelin;

import assistant.ui.PreviewLambda;

import o1.b_2;

/**
 * SecondaryLambda is still null while INSTANCE is built. It is set once by the static block that
 * follows.
 */
public final class ComposableSingletonsE {
    public static final ComposableSingletonsE INSTANCE = new ComposableSingletonsE();
    public static final b_2 SecondaryLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(4);
        SecondaryLambda = new b_2(1286508574, false, previewLambda);
    }
}
