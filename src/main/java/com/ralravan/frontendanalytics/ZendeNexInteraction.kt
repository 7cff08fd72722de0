/*
 * Encodes five interactions as lower-case verbs; the serializer reads each @SerialName, so by
 * default an unlisted or capitalised verb such as "Back" fails to decode.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ZendeNexInteraction(
    public val `value`: kotlin.String,
) {
    @SerialName("back")
    Back("back"),
    @SerialName("continue")
    Continue("continue"),
    @SerialName("discard")
    Discard("discard"),
    @SerialName("skip")
    Skip("skip"),
    @SerialName("view")
    View("view"),
}
