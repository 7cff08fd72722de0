/*
 * Holds optional email, push and SMS flags.
 */
package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null, the default.
 */
@Serializable
@SerialName("com.ralravan.consumer.core.model.MarketingChannel")
data class MarketingChannel(
    val email: Boolean? = null,
    val push: Boolean? = null,
    val sms: Boolean? = null
)
