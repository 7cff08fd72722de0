/*
 * Enum of journey sources, serialized as Assistant or Default, the same text as each value
 * property.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserJourneySource constructor(val value: String) {
    @SerialName(value = "Assistant") Assistant("Assistant"),
    @SerialName(value = "Default") Default("Default");
}
