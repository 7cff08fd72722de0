package app.chat.thread;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;

import pm0.a_2;

/**
 * Orders messages by createdAt through a_2.a; each argument must be a Message or the cast throws.
 */
public final class MessageCreatedAtComparator implements Comparator {
    public final int compare(Object first, Object second) {
        return a_2.a(((Message) first).getCreatedAt(), ((Message) second).getCreatedAt());
    }
}
