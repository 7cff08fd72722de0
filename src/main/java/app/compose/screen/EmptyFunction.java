package app.compose.screen;

import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument and always returns null; share INSTANCE.
 */
public final class EmptyFunction implements Function1 {

    public static final EmptyFunction INSTANCE = new EmptyFunction();

    @Override
    public final Object invoke(final Object p1) {
        return null;
    }
}
