package app.chat.api;

import io.getstream.chat.android.models.FilterObject;
import io.getstream.chat.android.models.querysort.QuerySorter;

import java.util.List;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

/**
 * memberLimit and messageLimit are plain ints. Filter, sort and a raw List of values come before
 * the continuation.
 */
public interface ChannelQueryDataSource {
  /**
   * Queries channels
   * @param channelType The type of channel.
   * @param querySort Sorting rules.
   */
  Object queryChannels(ResultWrapper result, String channelType, String channelId, int memberLimit, int messageLimit, FilterObject query, QuerySorter sort, List values, Continuation continuation);
}
