package app.chat.api;

import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.coroutines.Continuation;
import dispatch.ComposeLambdaDispatcher;
import result.ResultWrapper;

/**
 * createChannel returns its ResultWrapper directly. updateMembers and uploadFile take a
 * Continuation as the last argument and return an untyped Object, which callers must cast.
 * uploadFile also takes the progress handler before the user.
 */
public interface ChannelRemoteDataSource {
  /**
   * Creates a channel with the specified members and type.
   * @param creator The user creating the channel.
   * @param type The type of channel.
   * @param members The members to add to the channel.
   */
  ResultWrapper createChannel(User creator, String type, List members);

  /**
   * Updates the members of a channel.
   * @param channelType The type of channel.
   * @param channelId The id of the channel.
   * @param members The members to update.
   * @param updateType The type of update.
   */
  Object updateMembers(String channelType, String channelId, List members, ResultWrapper updateType, Continuation continuation);
  
  /**
   * Uploads a file to a channel.
   * @param channelType The type of channel.
   * @param channelId The id of the channel.
   * @param user The user uploading the file.
   */
  Object uploadFile(String channelType, String channelId, ComposeLambdaDispatcher uploadProgressHandler, User user, Continuation continuation);
}
