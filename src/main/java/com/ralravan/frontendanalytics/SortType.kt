/*
 * Enum of sort types. highestRated also appears in ReviewsSortMode, but mostRelevant appears only
 * here.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SortType constructor(val value: String) {
    @SerialName(value = "highestRated") HighestRated("highestRated"),
    @SerialName(value = "mostRelevant") MostRelevant("mostRelevant");
}
