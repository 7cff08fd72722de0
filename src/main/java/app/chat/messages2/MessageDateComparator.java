/*
 * Orders Message objects by the date FilterMapper.extractDate returns for each one. Both calls
 * receive the same DateHolders.date value, and the two results are compared with
 * ComparisonUtils.compareValues.
 */
package app.chat.messages2;

import app.compose.util.FilterMapper;
import app.messages.sort.DateHolders;
import io.getstream.chat.android.models.Message;

import java.util.Comparator;
import java.util.Date;

import comparison.ComparisonUtils;

public final class MessageDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Message message = (Message) obj;
        // The static is read once into a local, so both extractions within one comparison use the
        // same value.
        Date date = DateHolders.date;
        return ComparisonUtils.compareValues(FilterMapper.extractDate(message, date), FilterMapper.extractDate((Message) obj2, date));
    }
}
