package app.chat.api;

import result.ResultWrapper;
import coroutine.context.Continuation2;

/**
 * The channel list arrives as one String, not a List.
 */
public interface SyncDataSource {
  /**
   * Synchronizes channel state.
   */
  Object syncChannelState(String channelFourStateList, ResultWrapper lastSyncAt, Continuation2 continuation);
}
