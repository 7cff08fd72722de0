/*
 * Holds the state plugin's settings: background sync and presence flags, a twelve-hour default
 * sync threshold, and a replaceable clock.
 */
package plugin.state

import io.getstream.chat.android.models.TimeDuration
import java.util.Date

public data class StatePluginConfig @JvmOverloads constructor(
    val backgroundSyncEnabled: Boolean = true,
    val userPresence: Boolean = true,
    val syncMaxThreshold: TimeDuration = TimeDuration.hours(12),
    val now: () -> Date = { Date() },
)
