/*
 * Maps request kinds to short lower-case codes; decoding matches the code exactly, so "raq" yields
 * RequestAQuote.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class JobRequestType(
    public val `value`: kotlin.String,
) {
    @SerialName("dm")
    DirectMessage("dm"),
    @SerialName("task")
    MyHomeTaskToJob("task"),
    @SerialName("raq")
    RequestAQuote("raq"),
}
