/*
 * Supplies one shared, stateless QuoteSectionKt value; with a private constructor, instance is the
 * only object, so reference comparison identifies it.
 */
package app.chat.model;

public final class MessageFocusRemoved extends QuoteSectionKt {
    public static final MessageFocusRemoved instance;

    static {
        MessageFocusRemoved messageFocusRemoved = new MessageFocusRemoved();
        instance = messageFocusRemoved;
    }

    private MessageFocusRemoved() {
        super(null);
    }

    @Override
    public String toString() {
        return "MessageFocusRemoved";
    }
}
