/*
 * Shared singleton callback that ignores its argument; ErrorResolver exposes this instance as its
 * errorHandler.
 */
package app.startup3;

/**
 * Handler that always returns null.
 */
public final class NullErrorHandler implements kotlin.jvm.functions.Function1 {
    public static final NullErrorHandler instance = new NullErrorHandler();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
