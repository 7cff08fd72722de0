/*
 * Orders Stream chat Message objects by creation time, using createdAt and falling back to
 * createdLocallyAt when createdAt is null.
 */
package app.messages.sort;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

public final class MessageCreatedComparator implements Comparator {
    
    @Override
    public final int compare(Object left, Object right) {
        // Each argument must be a Message, or the cast throws ClassCastException.
        Message first = (Message) left;
        Date firstDate = first.getCreatedAt();
        if (firstDate == null) {
            // For example, a message with no createdAt and a local time of 10:00 sorts after one
            // created at 09:00.
            firstDate = first.getCreatedLocallyAt();
        }
        
        Message second = (Message) right;
        Date secondDate = second.getCreatedAt();
        if (secondDate == null) {
            secondDate = second.getCreatedLocallyAt();
        }
        
        // Kotlin's compareValues treats null as smaller than any date, so messages with neither
        // date sort first, and two such messages compare equal.
        return ComparisonsKt.compareValues(firstDate, secondDate);
    }
}
