/*
 * Turns byte counts into binary-unit sizes, and second counts into zero-padded hours, minutes and
 * seconds.
 */
package app.chat2

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

object Formatters {
    fun formatFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        if (size < 1024) return "$size B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB")
        // A base-1024 log picks the unit: 1536 gives about 1.06, so it uses index 1 and prints
        // "1.5 KB".
        val digitGroups = (ln(size.toDouble()) / ln(1024.0)).toInt()

        val formattedSize = DecimalFormat("###.##").format(
            size / 1024.0.pow(digitGroups.toDouble()),
        )
        return "$formattedSize ${units[digitGroups]}"
    }

    fun formatDuration(duration: Long): String {
        val locale = Locale.getDefault()
        if (duration <= 0) return  "--:--:--"
        // For example, 3725 seconds becomes "01:02:05", and an hour count above 99 prints in full.
        val hours = duration / (60 * 60)
        val minutes = duration % (60 * 60) / 60
        val seconds = duration % 60
        return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
