/*
 * Single-method interface that returns a boolean for the Poll passed to matches.
 */
package app.chat.ui3;

import io.getstream.chat.android.models.Poll;

public interface PollPredicate {
    boolean matches(Poll poll);
}
