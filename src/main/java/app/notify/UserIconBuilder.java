package app.notify;

import io.getstream.chat.android.models.User;

import coroutine.context.e_2;

public interface UserIconBuilder {

  /**
   * Returns Object rather than a typed icon, so callers must cast the result.
   */
  Object buildIcon(User user, e_2 continuation);
}
