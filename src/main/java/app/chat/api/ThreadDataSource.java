/*
 * Declares one thread query that takes a string, a ResultWrapper and a PluginResultHandler and
 * returns Object.
 */
package app.chat.api;

import app.chat.PluginResultHandler;

import result.ResultWrapper;

public interface ThreadDataSource {
  /**
   * Queries threads.
   */
  Object queryThreads(String limit, ResultWrapper memberLimit, PluginResultHandler messageLimit);
}
