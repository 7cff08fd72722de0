/*
 * Boolean test over one Message, exposed through a single matches method.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Message;

public interface MessagePredicate {
    boolean matches(Message message);
}
