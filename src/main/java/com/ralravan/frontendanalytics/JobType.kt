/*
 * Encodes job kinds as strings equal to the constant names; @SerialName fixes the string, so
 * renaming a constant leaves its encoded value unchanged.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class JobType(
    public val `value`: kotlin.String,
) {
    @SerialName("DirectMessage")
    DirectMessage("DirectMessage"),
    @SerialName("MultiSelect")
    MultiSelect("MultiSelect"),
    @SerialName("RequestAQuote")
    RequestAQuote("RequestAQuote"),
}
