/*
 * Shared singleton callback that ignores its argument and always returns null.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

public final class EmptyCallback implements Function1 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public Object invoke(Object any) {
        return null;
    }
}
