/*
 * Builds, at class load, the five composable lambdas stored as topBarLambda, bodyLambda,
 * footerLambda, iconLambda and dialogLambda. The first wraps ScreenContentLambda selector 6, and
 * the other four wrap PreviewLambda selectors 22 through 25, in that order.
 */
package app.ui.components2;

import assistant.ui.PreviewLambda;

import app.telvavex.ScreenContentLambda;

import composables.ComposableLambda;

public final class DialogLambdas {
    public static final DialogLambdas instance = new DialogLambdas();
    /**
     * Each field is final and set once in the static block. SdkDefaultProvider reads instance,
     * which starts this initialization.
     */
    public static final ComposableLambda topBarLambda;

    public static final ComposableLambda bodyLambda;

    public static final ComposableLambda footerLambda;

    public static final ComposableLambda iconLambda;

    public static final ComposableLambda dialogLambda;

    static {
        ScreenContentLambda content = new ScreenContentLambda(6);
        topBarLambda = new ComposableLambda(62839153, false, content);
        // Among the classes shown, each PreviewLambda selector from 20 to 29 is used in exactly
        // one place. This class uses 22 to 26; SurfaceLambdas uses 20 and 21, ProgressLambdas 27,
        // and ChipLambdas 28 and 29.
        PreviewLambda previewLambda1 = new PreviewLambda(22);
        bodyLambda = new ComposableLambda(-12345945, false, previewLambda1);
        PreviewLambda previewLambda2 = new PreviewLambda(23);
        footerLambda = new ComposableLambda(-1305219010, false, previewLambda2);
        PreviewLambda previewLambda3 = new PreviewLambda(24);
        iconLambda = new ComposableLambda(1045764009, false, previewLambda3);
        PreviewLambda previewLambda4 = new PreviewLambda(25);
        dialogLambda = new ComposableLambda(-950249804, false, previewLambda4);
        PreviewLambda previewLambda5 = new PreviewLambda(26);
        new ComposableLambda(1798399590, false, previewLambda5);
    }
}
