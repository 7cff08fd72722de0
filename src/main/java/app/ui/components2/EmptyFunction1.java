/*
 * Shared single-argument function that ignores its argument and always returns null.
 */
package app.ui.components2;

public final class EmptyFunction1 implements kotlin.jvm.functions.Function1 {
    public static final EmptyFunction1 INSTANCE = new EmptyFunction1();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
