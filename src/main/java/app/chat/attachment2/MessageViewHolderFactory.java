/*
 * Lets a factory say whether it handles a Stream chat Message, then build a ChannelState for it
 * under a parent view.
 */
package app.chat.attachment2;

import android.view.ViewGroup;

import app.coroutines4.ChannelState;

import io.getstream.chat.android.models.Message;

public interface MessageViewHolderFactory {
    boolean canHandle(Message message);
    ChannelState createViewHolder(Message message, ViewGroup parent);
}
