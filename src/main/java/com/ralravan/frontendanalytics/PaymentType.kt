/*
 * Holds a single constant, so "UPFRONT" is the only string that decodes; any other fails.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PaymentType(
    public val `value`: kotlin.String,
) {
    @SerialName("UPFRONT")
    Upfront("UPFRONT"),
}
