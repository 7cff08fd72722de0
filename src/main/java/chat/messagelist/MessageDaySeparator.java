/*
 * Decides whether a day separator goes before a message by comparing its calendar day with the
 * previous message's. Variant 0 falls back to DEFAULT_DATE for a missing date or a null previous
 * message. Any other variant never asks for a separator before the first message and otherwise
 * defers to variant 0.
 */
package chat.messagelist;

import io.getstream.chat.android.models.Message;

import java.util.Calendar;
import java.util.Date;

import app.compose.util.FilterMapper;
import app.messages.sort.DateHolders;

public final class MessageDaySeparator implements MessageSeparator {
    public final int variant;

    public MessageDaySeparator(int i) {
        this.variant = i;
    }

    @Override // chat.messagelist.MessageSeparator
    public final boolean isSeparatorNeeded(Message previous, Message message) {
        switch (this.variant) {
            case 0: {
                Date previousDate = DateHolders.DEFAULT_DATE;
                Date date = FilterMapper.dateOrDefault(message, previousDate);
                if (previous != null) {
                    Date date2 = FilterMapper.dateOf(previous);
                    if (date2 != null) {
                        previousDate = date2;
                    }
                }
                // Calendar.getInstance uses the default time zone, so day boundaries follow the
                // device's zone. Both day-of-year and year must match, so day 45 of two different
                // years still gets a separator.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar previousCalendar = Calendar.getInstance();
                previousCalendar.setTime(previousDate);
                // A separator is needed unless both dates fall on the same calendar day
                return !(calendar.get(Calendar.DAY_OF_YEAR) == previousCalendar.get(Calendar.DAY_OF_YEAR)
                        && calendar.get(Calendar.YEAR) == previousCalendar.get(Calendar.YEAR));
            }
            default:
                return previous != null ? MessageSeparators.daySeparator.isSeparatorNeeded(previous, message) : false;
        }
    }
}
