/*
 * Declares a member query for a channel type and id, returning a recovered call.
 */
package app.chat.request;

import app.async.tasks.PendingCall;
import app.async.tasks.RecoveredCall;

public interface MemberQueryApi {

    RecoveredCall queryMembers(PendingCall pendingCall, String type, String id);
}
