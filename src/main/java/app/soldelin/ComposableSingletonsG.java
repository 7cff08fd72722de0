package app.soldelin;

import assistant.ui.PreviewLambda;

import o1.b_2;

/**
 * QuaternaryLambda is still null while INSTANCE is built. It is set once by the static block that
 * follows.
 */
public final class ComposableSingletonsG {
    public static final ComposableSingletonsG INSTANCE = new ComposableSingletonsG();
    public static final b_2 QuaternaryLambda;

    static {
        PreviewLambda previewLambda = new PreviewLambda(6);
        QuaternaryLambda = new b_2(1500385344, false, previewLambda);
    }
}
