/*
 * A serializable data object with no fields, so every encoding is identical.
 */
package app.inbox

import kotlinx.serialization.Serializable

@Serializable
data object InboxGraph
