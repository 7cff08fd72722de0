package app.chat.converters;

import java.util.Date;

/**
 * Converts {@link Date} to a point in time in milliseconds and vice versa.
 */
public final class DateMillisConverter {

    public static Long toMillis(Date receivedAt) {
        // A null Date maps to null. Otherwise it is exact milliseconds since the epoch, so Date(0)
        // gives 0L.
        return receivedAt != null ? receivedAt.getTime() : null;
    }


    public static Date fromMillis(Long millis) {
        // A null value maps back to null, so null round-trips both ways.
        return millis != null ? new Date(millis) : null;
    }

}
