package app.chat.api;

import app.chat.UpdateMessageContinuation;
import app.chat.PluginResultCollector;

import io.getstream.chat.android.models.Message;

import result.ResultWrapper;

/**
 * updateMessage ends with an UpdateMessageContinuation and sendMessage with a
 * PluginResultCollector; both return untyped Object.
 */
public interface MessageDataSource {
  /**
   * Updates a message.
   */
  Object updateMessage(Message message, UpdateMessageContinuation continuation);

  /**
   * Sends a message to a channel.
   * @param message The message to send.
   */
  Object sendMessage(Message message, ResultWrapper channelId, PluginResultCollector continuation);
}
