/*
 * Boolean test that takes a Message, a Poll and an Option together in one call.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.models.Poll;

public interface PollOptionPredicate {
    boolean matches(Message message, Poll poll, Option option);
}
