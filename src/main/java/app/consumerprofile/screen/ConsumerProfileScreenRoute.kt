package app.consumerprofile.screen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A consumer's public profile (a reviewer's): the consumer's id, under the serial name
 * ScreenFactory uses.
 */
@Serializable
@SerialName("com.ralravan.consumer.feature.consumerprofile.view.route.ConsumerProfileScreenRoute")
data class ConsumerProfileScreenRoute(val consumerId: String)
