/*
 * Holds a mutable map from any key to any value.
 */
package app.di7

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@PublishedApi
internal class LogTimestampCache(
    dateFormat: DateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
) : ServiceLocatorHolder {

    /**
     * Iteration follows insertion order, since this is a LinkedHashMap.
     */
    val entries = LinkedHashMap<Any, Any>()
}
