/*
 * Creates two b_2 values once at class load. Each wraps a ScreenContentFunction (arguments 27 and
 * 28) under its own fixed key, so callers share these instances and do not build new ones.
 */
package app.soldelin;

import coroutine.context.ScreenContentFunction;

import o1.b_2;

public final class ComposableSingletonsH {
    public static final ComposableSingletonsH INSTANCE = new ComposableSingletonsH();
    public static final b_2 FirstLambda;
    public static final b_2 SecondLambda;

    static {
        ScreenContentFunction screenContentFunction = new ScreenContentFunction(27);
        FirstLambda = new b_2(-463708840, false, screenContentFunction);
        ScreenContentFunction screenContentFunction2 = new ScreenContentFunction(28);
        SecondLambda = new b_2(882747073, false, screenContentFunction2);
    }
}
