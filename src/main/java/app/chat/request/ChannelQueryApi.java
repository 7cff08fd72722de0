/*
 * Declares one channel query taking a pending call, type, id, list and map, and returning a
 * recovered call.
 */
package app.chat.request;

import java.util.List;
import java.util.Map;

import app.async.tasks.PendingCall;
import app.async.tasks.RecoveredCall;

public interface ChannelQueryApi {

    RecoveredCall queryChannels(PendingCall pendingCall, String type, String id, List list, Map map);
}
