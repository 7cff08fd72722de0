package app.chat.api;

import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * addReaction and removeReaction share one order: message id, Reaction, enforceUnique, User.
 * deleteReaction takes only a User and a Reaction.
 */
public interface ReactionRemoteDataSource {
  /**
   * Adds a reaction to a message.
   */
  Object addReaction(String messageId, Reaction messageType, boolean enforceUnique, User reaction, ResultWrapper result, Continuation continuation);

  /**
   * Deletes a reaction.
   */
  Object deleteReaction(User messageType, Reaction reaction, Continuation continuation);

  /**
   * Removes a reaction from a message.
   */
  Object removeReaction(String messageId, Reaction messageType, boolean enforceUnique, User timestamp, Continuation continuation);
}
