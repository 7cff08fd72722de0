/*
 * Enum of two sources, encoded as the uppercase strings HOME_HEALTH and MY_HOME, matching each
 * value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Source constructor(val value: String) {
    @SerialName(value = "HOME_HEALTH") HomeHealth("HOME_HEALTH"),
    @SerialName(value = "MY_HOME") MyHome("MY_HOME");
}
