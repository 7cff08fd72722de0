package app.chat.sorting;

import io.getstream.chat.android.models.Location;

import java.util.Comparator;

/**
 * Orders Location objects by message id. Elements of any other type throw ClassCastException.
 */
public final class MessageIdComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return pm0.a_2.a(((Location) obj).getMessageId(), ((Location) obj2).getMessageId());
    }
}
