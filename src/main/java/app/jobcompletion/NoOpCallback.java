/*
 * Shared callback that ignores its argument and returns null on every call.
 */
package app.jobcompletion;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
