/*
 * Supplies a Stream Chat User through a single getter.
 */
package chat.providers;

import io.getstream.chat.android.models.User;

public interface UserOwner {
    User getUser();
}
