/*
 * Compares two Stream chat Message objects by the date each was created, taking createdAt when
 * present and createdLocallyAt otherwise.
 */
package app.messages.sort;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

public final class MessageTimeComparator implements Comparator {
    
    @Override
    public final int compare(Object left, Object right) {
        // A non-Message argument makes this cast throw ClassCastException.
        Message first = (Message) left;
        Date firstDate = first.getCreatedAt();
        if (firstDate == null) {
            // Example: createdAt null with createdLocallyAt 08:00, compared with createdAt 09:00,
            // gives a negative result.
            firstDate = first.getCreatedLocallyAt();
        }
        
        Message second = (Message) right;
        Date secondDate = second.getCreatedAt();
        if (secondDate == null) {
            secondDate = second.getCreatedLocallyAt();
        }
        
        // Null dates come before any real date under compareValues; two nulls return 0.
        return ComparisonsKt.compareValues(firstDate, secondDate);
    }
}
