/*
 * Shared Function1 that ignores its argument and always returns null.
 */
package app.solmerex.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
