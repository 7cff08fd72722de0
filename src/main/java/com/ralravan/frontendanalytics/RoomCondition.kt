/*
 * Enum of three room conditions, encoded as the uppercase strings FAIR, GOOD and POOR, matching
 * each value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RoomCondition constructor(val value: String) {
    @SerialName(value = "FAIR") Fair("FAIR"),
    @SerialName(value = "GOOD") Good("GOOD"),
    @SerialName(value = "POOR") Poor("POOR");
}
