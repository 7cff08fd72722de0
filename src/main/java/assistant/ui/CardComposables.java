package assistant.ui;

import o1.b_2;

/**
 * Holds one shared composable created at class load.
 */
public final class CardComposables {
    public static final CardComposables instance = new CardComposables();
    public static final b_2 content;

    static {
        PreviewLambda selector = new PreviewLambda(0);
        content = new b_2(470356647, false, selector);
    }
}
