/*
 * Callback interface that receives one Message per onMessage call.
 */
package app.chat.ui;

import io.getstream.chat.android.models.Message;

public interface MessageListener {
    void onMessage(Message message);
}
