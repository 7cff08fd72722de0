/*
 * Contact and profile actions recorded for analytics, each serialized as the snake_case string
 * that also sits in its value, so both forms give the same text.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Action(val value: String) {
    @SerialName("call") Call("call"),
    @SerialName("link") Link("link"),
    @SerialName("message") Message("message"),
    @SerialName("profile") Profile("profile"),
    @SerialName("reveal_phone_number") RevealPhoneNumber("reveal_phone_number");

    companion object
}
