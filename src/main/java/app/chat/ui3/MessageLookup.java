/*
 * Single-method interface whose contains method returns a boolean for a Message.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Message;

public interface MessageLookup {
    boolean contains(Message message);
}
