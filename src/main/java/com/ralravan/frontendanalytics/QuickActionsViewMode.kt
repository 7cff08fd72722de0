/*
 * Enum of two view modes, encoded in JSON as the lowercase strings bottom and inline.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuickActionsViewMode constructor(val value: String) {
    @SerialName(value = "bottom") Bottom("bottom"),
    @SerialName(value = "inline") Inline("inline");
}
