/*
 * Declares one call that synchronizes channel state and returns an untyped Object, which callers
 * must cast.
 */
package app.chat.api;

import result.ResultWrapper;
import kotlin.coroutines.Continuation;

public interface SyncDataSource {
  /**
   * Synchronizes channel state.
   */
  Object syncChannelState(String channelFourStateList, ResultWrapper lastSyncAt, Continuation continuation);
}
