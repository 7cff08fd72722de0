/*
 * Supplies a Stream Chat Poll through a single getter.
 */
package chat.providers;

import io.getstream.chat.android.models.Poll;

public interface PollProvider {
    Poll getPoll();
}
