/*
 * Compares chat messages by timestamp without ever passing a null date to the final comparison, so
 * lists that hold messages without a server time can still be sorted.
 */
package app.chat.messages;

import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

/** Orders messages by creation time, falling back to the local creation time and then to the epoch. */
public final class MessageCreatedAtComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      Message firstMessage = (Message)first;
      Date date = firstMessage.getCreatedAt();
      Date firstDate = date;
      // With both timestamps missing, the epoch stands in, so such a message sorts before any
      // message dated after 1970 and ties with other undated ones.
      if (date == null) {
         date = firstMessage.getCreatedLocallyAt();
         firstDate = date;
         if (date == null) {
            date = new Date(0L);
            firstDate = date;
         }
      }

      Message secondMessage = (Message)second;
      date = secondMessage.getCreatedAt();
      Date secondDate = date;
      if (date == null) {
         date = secondMessage.getCreatedLocallyAt();
         secondDate = date;
         if (date == null) {
            date = new Date(0L);
            secondDate = date;
         }
      }

      // Both dates are non-null here; a negative result means the first is earlier, giving
      // oldest-first order.
      return ComparisonsKt.compareValues(firstDate, secondDate);
   }
}
