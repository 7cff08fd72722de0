/*
 * Shared one-argument callback that ignores its input and returns null. Use instance instead of
 * creating new copies.
 */
package assistant.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
