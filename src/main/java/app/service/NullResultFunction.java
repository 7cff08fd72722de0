/*
 * Shared one-argument function that ignores its input and always returns null.
 */
package app.service;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object invoke(Object it) {
        return null;
    }
}
