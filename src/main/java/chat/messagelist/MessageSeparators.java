/*
 * Holds the single shared MessageDaySeparator in variant 0, which the other variant delegates to.
 */
package chat.messagelist;

public final class MessageSeparators {
    public static final MessageSeparators instance = new MessageSeparators();
    public static final MessageDaySeparator daySeparator;

    static {
        daySeparator = new MessageDaySeparator(0);
    }

    private MessageSeparators() {
    }
}
