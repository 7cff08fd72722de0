package app.compose.chat;

public final class NullLabelProvider implements bn0.l_2 {
    public static final NullLabelProvider INSTANCE = new NullLabelProvider();

    /**
     * Ignores its argument and always returns null, including for null input.
     */
    @Override // bn0.l_2
    public final Object invoke(Object obj) {
        return null;
    }
}
