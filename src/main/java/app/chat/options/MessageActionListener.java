/*
 * Callback that receives a chat message paired with a string value.
 */
package app.chat.options;

import io.getstream.chat.android.models.Message;

public interface MessageActionListener {
    void onMessageAction(Message message, String str);
}
