/*
 * A one-argument function that ignores its input and always returns null, shared through INSTANCE.
 */
package app.compose.chat;

public final class NullLabelProvider implements kotlin.jvm.functions.Function1 {
    public static final NullLabelProvider INSTANCE = new NullLabelProvider();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
