/*
 * Boolean test over a User, exposed through a single matches method.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.User;

public interface UserPredicate {
    boolean matches(User user);
}
