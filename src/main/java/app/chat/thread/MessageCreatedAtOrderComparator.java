/*
 * Sorts messages by creation time ascending through compareValues, where a null createdAt sorts
 * before any non-null one; arguments that are not Message throw ClassCastException.
 */
package app.chat.thread;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MessageCreatedAtOrderComparator implements Comparator {
    public final int compare(Object first, Object second) {
        Comparable createdAt = ((Message) first).getCreatedAt();
        Comparable otherCreatedAt = ((Message) second).getCreatedAt();
        return ComparisonsKt.compareValues(createdAt, otherCreatedAt);
    }
}
