/*
 * Formats chat timestamps. Today shows the time of day, yesterday shows a localized word, and two
 * to six days ago shows the weekday name. Anything else, including future dates, shows a
 * locale-best day, month and year date. It also produces edited footnotes and relative spans.
 * Every method that needs a string or the 24-hour setting casts dateContext to AndroidDateContext,
 * so only that type works here.
 */
package app.chat.ui

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.ralravan.consumer.R
import io.getstream.chat.android.models.TimeDuration
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class RelativeDateFormatter(
    private val dateContext: DateContext,
    @JvmField val locale: Locale,
) : DateFormatter {
    constructor(context: Context, locale: Locale) : this(AndroidDateContext(context, locale), locale)

    /**
     * Supplies the platform Context, a one-minute edited window, and a date pattern computed once
     * on first use from the dMMMMyyyy skeleton.
     */
    class AndroidDateContext(val context: Context, val locale: Locale) : DateContext {
        override val editedWindow: TimeDuration = TimeDuration.minutes(1)
        val dateTimePatternLazy by lazy {
            DateFormat.getBestDateTimePattern(
                locale,
                "dMMMMyyyy",
            )
        }
    }

    init {
        // Created and discarded; formatting uses the lazy formatters below.
        SimpleDateFormat("h:mm a", locale)
        SimpleDateFormat("HH:mm", locale)
        SimpleDateFormat("EEEE", locale)
    }

    override fun formatDate(date: Date?): String {
        date ?: return ""

        if (isToday(date)) {
            return formatTime(date)
        }

        // Shifts the date forward one day and tests it against today. For example, 23:30 yesterday
        // plus 24 hours lands at 23:30 today, which matches.
        if (isToday(Date(date.time + DateUtils.DAY_IN_MILLIS))) {
            return (dateContext as AndroidDateContext).context.getString(R.string.stream_ui_yesterday)
        }

        // Despite the name, this holds the full timestamp; isBeforeDay compares only year and day
        // of year, so the time of day does not matter.
        val calendarStartOfDay = Calendar.getInstance().apply { time = date }
        val nowStartOfDay = Date()
        val calendar6DaysFromNow = Calendar.getInstance().apply {
            time = nowStartOfDay
            add(Calendar.DAY_OF_YEAR, -6)
        }
        val nowCalendar = Calendar.getInstance().apply { time = nowStartOfDay }
        return when {
            // Today and yesterday have already returned, so this matches dates two to six days
            // back. For example, on a Friday a Monday date prints its weekday, while a date seven
            // days back falls through to the full date.
            calendarStartOfDay.isBeforeDay(nowCalendar) && !calendarStartOfDay.isBeforeDay(
                calendar6DaysFromNow,
            )
            -> weekdayFormatter.value.format(date.toInstant())
            else -> {
                // Unlike the other formatters, this one is rebuilt from the cached pattern on
                // every call.
                val pattern = (dateContext as AndroidDateContext).dateTimePatternLazy
                DateTimeFormatter.ofPattern(pattern).withLocale(locale).withZone(ZoneId.systemDefault())
                    .format(date.toInstant())
            }
        }
    }

    override fun formatEdited(date: Date?): String {
        date ?: return ""
        val editedWindow = (dateContext as AndroidDateContext).editedWindow

        return when {
            // A future edit time gives a negative difference and also reads as edited now. For
            // example, 30 seconds ago shows the now string, and 5 minutes ago goes to the relative
            // branch.
            System.currentTimeMillis() - date.time < editedWindow.millis -> dateContext.context.getString(R.string.stream_ui_message_list_footnote_edited_now)
            else -> {
                // Uses minute resolution, switches to an absolute date after a week, and passes no
                // extra format flags.
                val relativeDate = DateUtils.getRelativeDateTimeString(
                    dateContext.context,
                    date.time,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.WEEK_IN_MILLIS,
                    0,
                )
                relativeDate.toString()
            }
        }
    }

    override fun formatTime(date: Date?): String {
        date ?: return ""

        // The user's 24-hour setting is read on each call, so a change takes effect without
        // recreating the formatter.
        val is24HourFormat = DateFormat.is24HourFormat((dateContext as AndroidDateContext).context)

        val formatter = if (is24HourFormat) twentyFourHourFormatter.value else twelveHourFormatter.value
        return formatter.format(date.toInstant())
    }

    /**
     * Formats the date string for a message into a relative time span string
     *
     * @param date The creation time of a message
     *
     * @return The relative date string that shows the amount of time since the creation of the
     * message.
     */
    override fun formatRelativeTimeSpan(date: Date): String {
        // Day resolution means a time under a week old comes out as a day-level phrase such as
        // today, not minutes or hours.
        val relativeTimeSpan =
            DateUtils.getRelativeTimeSpanString(
                date.time,
                Date().time,
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE,
            )
        return relativeTimeSpan.toString()
    }

    /**
     * Compares year and day of year in the default calendar and time zone.
     */
    internal fun isToday(date: Date): Boolean {
        val nowCalendar = Calendar.getInstance().apply { time = Date() }
        val calendar = Calendar.getInstance().apply { time = date }

        return nowCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            nowCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
    }

    private companion object {
        /**
         * Year decides first, so December 30 of one year counts as before January 2 of the next.
         */
        fun Calendar.isBeforeDay(otherDay: Calendar): Boolean = when {
            get(Calendar.YEAR) < otherDay.get(Calendar.YEAR) -> true
            get(Calendar.YEAR) > otherDay.get(Calendar.YEAR) -> false
            else -> get(Calendar.DAY_OF_YEAR) < otherDay.get(Calendar.DAY_OF_YEAR)
        }
    }

    /**
     * The system zone is captured when the formatter is first used, and later zone changes are not
     * picked up.
     */
    private val twelveHourFormatter = lazy {
        val template = "h:mm a"
        DateTimeFormatter.ofPattern(template)
            .withLocale(locale)
            .withZone(ZoneId.systemDefault())
    }

    private val twentyFourHourFormatter = lazy {
        val template = "HH:mm"
        DateTimeFormatter.ofPattern(template)
            .withLocale(locale)
            .withZone(ZoneId.systemDefault())
    }

    private val weekdayFormatter = lazy {
        val template = "EEEE"
        return@lazy DateTimeFormatter.ofPattern(template).withLocale(locale).withZone(
            ZoneId.systemDefault(),
        )
    }
}
