package app.chat.api;

import app.chat.SuspendingTaskRunner;
import app.chat.QueryChannelCoroutine;

import questionnaire.QuestionnaireViewModel;
import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * Each method takes channel type, then id. Limits and parent id are passed as a
 * QuestionnaireViewModel, and only queryMessages ends with a Continuation.
 */
public interface MessageQueryDataSource {
  /**
   * Queries messages.
   * @param channelType The type of channel.
   * @param channelId The id of the channel.
   */
  Object queryMessages(ResultWrapper result, String channelType, String channelId, QuestionnaireViewModel parentId, Continuation continuation);

  /**
   * Queries replies.
   * @param channelType The type of channel.
   * @param channelId The id of the channel.
   */
  Object queryReplies(String channelType, String channelId, QuestionnaireViewModel messageLimit, QueryChannelCoroutine continuation);

  /**
   * Queries the members of a channel.
   * @param channelType The type of channel.
   * @param channelId The id of the channel.
   */
  Object queryMembers(String channelType, String channelId, QuestionnaireViewModel memberLimit, SuspendingTaskRunner pagingParams);
}
