/*
 * Function0 that builds a time formatter with the formatter's locale and the system default zone.
 * Mode 0 gives a 12-hour time with an AM/PM marker, mode 1 a 24-hour time, and any other mode the
 * full weekday name.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class DateTimeFormatProvider implements Function0 {
    public final RelativeDateFormatter formatter;
    public final int mode;

    public DateTimeFormatProvider(RelativeDateFormatter formatter, int mode) {
        this.mode = mode;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // A new formatter is built on each invoke, so the zone is read at call time. In an
                // English locale, 14:05 prints as 2:05 PM here.
                return DateTimeFormatter.ofPattern("h:mm a").withLocale(formatter.locale).withZone(ZoneId.systemDefault());
            case 1:
                return DateTimeFormatter.ofPattern("HH:mm").withLocale(formatter.locale).withZone(ZoneId.systemDefault());
            default:
                return DateTimeFormatter.ofPattern("EEEE").withLocale(formatter.locale).withZone(ZoneId.systemDefault());
        }
    }
}
