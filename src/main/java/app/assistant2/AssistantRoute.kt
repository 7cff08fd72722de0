/*
 * Declares a stateless serializable singleton object that kotlinx.serialization can encode.
 */
package app.assistant2

import kotlinx.serialization.Serializable

@Serializable
object AssistantRoute
