/*
 * Creates three b_2 values once at class load, each from a different source: ScreenContentFunction
 * 29, ComposableSlot 0 and PreviewLambda 7, each under its own fixed key. Callers read the fields
 * directly, and INSTANCE holds no state.
 */
package app.soldelin;

import assistant.ui.PreviewLambda;
import coroutine.context.ScreenContentFunction;

import o1.b_2;

public final class ComposableSingletonsJ {
    public static final ComposableSingletonsJ INSTANCE = new ComposableSingletonsJ();
    public static final b_2 FirstLambda;
    public static final b_2 SecondLambda;
    public static final b_2 ThirdLambda;

    static {
        ScreenContentFunction screenContentFunction = new ScreenContentFunction(29);
        FirstLambda = new b_2(1662971120, false, screenContentFunction);
        ComposableSlot composableSlot = new ComposableSlot(0);
        SecondLambda = new b_2(-984981671, false, composableSlot);
        PreviewLambda previewLambda = new PreviewLambda(7);
        ThirdLambda = new b_2(-512937925, false, previewLambda);
    }
}
