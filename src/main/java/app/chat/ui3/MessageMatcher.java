/*
 * Single-method interface whose matches method returns a boolean for a Message.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Message;

public interface MessageMatcher {
    boolean matches(Message message);
}
