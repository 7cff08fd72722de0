package app.soldelin;

import assistant.ui.PreviewLambda;

import o1.b_2;

/**
 * TertiaryLambda is still null while INSTANCE is built. It is set once by the static block that
 * follows.
 */
public final class ComposableSingletonsF {
    public static final ComposableSingletonsF INSTANCE = new ComposableSingletonsF();
    public static final b_2 TertiaryLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(5);
        TertiaryLambda = new b_2(-1888104618, false, previewLambda);
    }
}
