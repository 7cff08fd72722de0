/*
 * Orders Location objects by message id using compareValues, where a null id sorts before any
 * non-null one; arguments that are not Location throw ClassCastException.
 */
package app.chat.sorting;

import io.getstream.chat.android.models.Location;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MessageIdComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Location) obj).getMessageId(), ((Location) obj2).getMessageId());
    }
}
