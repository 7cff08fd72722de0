package app.compose.singletons;

import app.function.l_2;

public final class NullLambda implements l_2 {
    public static final NullLambda INSTANCE = new NullLambda();

    /**
     * Ignores its argument and always returns null; the single INSTANCE is shared by every caller.
     */
    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
