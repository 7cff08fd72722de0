/*
 * Shared US-locale formatter for compact timestamps: year, month and day, an underscore, then
 * 24-hour hours, minutes and seconds.
 */
package app.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
}
