/*
 * Holds three ComposableLambda singletons created once in the static initializer. Each is built
 * from a numeric key, a false flag and a function object. The first two wrap ScreenContentFunction
 * with different int arguments and the third wraps a PreviewLambda. Callers read the static
 * fields, and INSTANCE carries no state.
 */
package app.jobs.trades;

import assistant.ui.PreviewLambda;

import composable.ComposableLambda;

import coroutine.context.ScreenContentFunction;

public final class DraleRenStyles {

    public static final DraleRenStyles INSTANCE = new DraleRenStyles();
    public static final ComposableLambda defaultTextStyle;
    public static final ComposableLambda highlightTextStyle;
    public static final ComposableLambda captionTextStyle;

    static {
        ScreenContentFunction screenContentFunction = new ScreenContentFunction(21);
        defaultTextStyle = new ComposableLambda(-22752316, false, screenContentFunction);
        ScreenContentFunction screenContentFunction2 = new ScreenContentFunction(22);
        highlightTextStyle = new ComposableLambda(-710259612, false, screenContentFunction2);
        PreviewLambda previewLambda = new PreviewLambda(1);
        captionTextStyle = new ComposableLambda(-1981847686, false, previewLambda);
    }
}
