/*
 * Date-picker rule that allows a day only when it falls on or after the stored minimum date.
 */
package app.ui.components2;

import androidx.compose.material3.ec_2;
import dates.DateUtils;

import java.time.LocalDate;

public final class MinDateSelectableDates implements ec_2 {
    public final LocalDate $minDate;

    public MinDateSelectableDates(LocalDate minDate) {
        this.$minDate = minDate;
    }

    @Override
    public final boolean a(long millis) {
        // The epoch milliseconds become a LocalDate before the comparison, so the time of day
        // plays no part.
        LocalDate date = DateUtils.toLocalDate(millis);
        return date.isAfter(this.$minDate) || date.isEqual(this.$minDate);
    }
}
