/*
 * Declares a memberless serializable data object, so kotlinx.serialization can encode its single
 * instance.
 */
package app.assistant2

import kotlinx.serialization.Serializable

@Serializable
data object AssistantGraph
