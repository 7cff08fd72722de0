package app.chat.thread;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders messages by createdAt through compareValues; each argument must be a Message or the cast throws.
 */
public final class MessageCreatedAtComparator implements Comparator {
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Message) first).getCreatedAt(), ((Message) second).getCreatedAt());
    }
}
