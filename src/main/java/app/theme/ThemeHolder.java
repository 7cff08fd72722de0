/*
 * Creates one ComposableLambda at class load from a fixed numeric key, a false flag and a
 * ComposableLambdaDispatcher built with 16, and shares it as defaultCache.
 */
package app.theme;

import app.compose.lambda.ComposableLambda;
import app.ui.composables.ComposableLambdaDispatcher;

public final class ThemeHolder {
    public static final ThemeHolder INSTANCE = new ThemeHolder();
    public static final ComposableLambda defaultCache;
    
    static {
        ComposableLambdaDispatcher dispatcher = new ComposableLambdaDispatcher(16);
        defaultCache = new ComposableLambda(-1328278959, false, dispatcher);
    }
}
