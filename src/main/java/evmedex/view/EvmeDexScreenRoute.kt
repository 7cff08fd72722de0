/*
 * Serializable navigation route carrying the recommendation id for the EvmeDex screen.
 */
package evmedex.view

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.ralravan.consumer.feature.evmedex.view.route.EvmeDexScreenRoute")
data class EvmeDexScreenRoute(
    val recommendationId: String,
)
