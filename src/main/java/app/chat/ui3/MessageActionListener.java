/*
 * Callback that receives a Message through onHandled and has no return value.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Message;

public interface MessageActionListener {
    void onHandled(Message msg);
}
