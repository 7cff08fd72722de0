package app.services.ui;

import kotlin.jvm.functions.Function1;

/**
 * Shared function that ignores its argument and always returns null.
 */
public final class NullItemTransform implements Function1 {
    public static final NullItemTransform INSTANCE = new NullItemTransform();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
