/*
 * Supplies the single shared MessageFocused value of QuoteSectionKt; it has no state, and the
 * private constructor blocks other instances.
 */
package app.chat.model;

public final class MessageFocused extends QuoteSectionKt {
    public static final MessageFocused instance;

    static {
        MessageFocused messageFocused = new MessageFocused();
        instance = messageFocused;
    }

    private MessageFocused() {
        super(null);
    }

    @Override
    public String toString() {
        return "MessageFocused";
    }
}
