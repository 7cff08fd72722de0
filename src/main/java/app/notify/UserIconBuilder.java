/*
 * Suspending contract that builds an icon for a chat User.
 */
package app.notify;

import io.getstream.chat.android.models.User;

import kotlin.coroutines.Continuation;

public interface UserIconBuilder {

  Object buildIcon(User user, Continuation continuation);
}
