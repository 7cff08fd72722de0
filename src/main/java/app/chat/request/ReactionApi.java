/*
 * Declares sending a Stream chat Reaction for a User with a boolean flag, turning a pending call
 * into a recovered call.
 */
package app.chat.request;

import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import app.async.tasks.PendingCall;
import app.async.tasks.RecoveredCall;

public interface ReactionApi {

    RecoveredCall sendReaction(PendingCall pendingCall, Reaction reaction, boolean flag, User user);
}
