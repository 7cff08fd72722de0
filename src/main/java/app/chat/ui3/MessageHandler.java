/*
 * Consumer-style interface whose handle method takes a Message and returns nothing.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Message;

public interface MessageHandler {
    void handle(Message message);
}
