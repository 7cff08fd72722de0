package app.question;

import app.compose.lambda.ComposableLambda;
import coroutine.context.ScreenContentFunction;

// Holds a composable lambda that is created once and shared.
public final class ComposableCache {


    public static final ComposableCache INSTANCE = new ComposableCache();


    /**
     * Built once in the static initializer, so every caller shares this one lambda instance.
     */
    public static final ComposableLambda cachedLambda;

    static {
        ScreenContentFunction content = new ScreenContentFunction(18);
        cachedLambda = new ComposableLambda(678181429, false, content);
    }
}
