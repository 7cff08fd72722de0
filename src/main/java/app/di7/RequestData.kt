/*
 * Immutable record of a name, a Date and string key-value extras.
 */
package app.di7

import java.util.Date

internal data class RequestData(
    val name: String,
    val time: Date,
    val extraData: Map<String, String>,
)
