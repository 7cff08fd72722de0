/*
 * Decides whether a separator goes before a message, given the message before it, which may be
 * null.
 */
package chat.messagelist;

import io.getstream.chat.android.models.Message;

public interface MessageSeparator {
    public static final MessageSeparators instance = MessageSeparators.instance;

    boolean isSeparatorNeeded(Message previous, Message message);
}
