/*
 * Lists the home list kinds; each id string equals its serialized name, so either can identify the
 * kind.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MyHomeListType(
    val id: String
) {
    @SerialName("recommendations")
    RECOMMENDATIONS("recommendations"),

    @SerialName("user")
    USER("user"),

    @SerialName("homehealth")
    HOME_HEALTH("homehealth")
}
