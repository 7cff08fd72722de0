/*
 * Turns chat data into display strings: a message date becomes a clock time or a short date, a
 * message becomes its text or an attachment label, and a double drops a zero fraction.
 */
package app.common

import android.content.res.Resources
import com.ralravan.consumer.R
import io.getstream.chat.android.models.Message
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ChatFormatter {

    fun formatTimestamp(date: Date?): String {
        if (date == null) return ""

        val messageDate = Calendar.getInstance()
            .apply { time = date }
        val today = Calendar.getInstance()

        // Both day-of-year and year must match, so only a date on the same calendar day in the
        // default time zone shows HH:mm. For example, a message sent yesterday at 23:00 shows as
        // dd/MM/yy.
        return if (today.get(Calendar.DAY_OF_YEAR) == messageDate.get(Calendar.DAY_OF_YEAR) &&
            today.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)
        ) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        } else {
            SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date)
        }
    }

    fun previewText(message: Message?, res: Resources): String = message?.let { msg ->
        if (msg.text.isNotBlank()) {
            msg.text
        } else {
            // Only the first attachment's MIME type chooses the label, and the other attachments
            // are ignored.
            val mimeType = msg.attachments.firstOrNull()?.mimeType
            when {
                // A blank message with no attachment, or with no MIME type, gives null, and the
                // outer ?: turns that into "".
                mimeType == null -> {
                    null
                }

                mimeType.startsWith("image/") -> {
                    res.getString(R.string.image_attachment)
                }

                mimeType.startsWith("video/") -> {
                    res.getString(R.string.video_attachment)
                }

                else -> {
                    res.getString(R.string.file_attachment)
                }
            }
        }
    } ?: ""

    /**
     * For example, 3.0 gives "3", while 3.5 stays "3.5".
     */
    fun formatNumber(d: Double): String = if (d % 1.0 == 0.0) d.toInt().toString() else d.toString()
}
