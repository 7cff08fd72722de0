/*
 * Builds a RelativeDateFormatter using the default locale as it is at call time.
 */
package app.chat.ui

import android.content.Context
import java.util.Locale

object DateFormatterFactory {
    fun create(context: Context): DateFormatter {
        val locale = Locale.getDefault()
        return RelativeDateFormatter(context, locale)
    }
}
