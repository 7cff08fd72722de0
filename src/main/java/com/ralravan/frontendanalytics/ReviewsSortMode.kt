/*
 * Enum of review sort modes serialized as camelCase strings, each matching the constant's value.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReviewsSortMode constructor(val value: String) {
    /**
     * This uses the same highestRated string as SortType.HighestRated.
     */
    @SerialName(value = "highestRated") HighestRated("highestRated"),
    @SerialName(value = "lowestRated") LowestRated("lowestRated"),
    @SerialName(value = "mostRecent") MostRecent("mostRecent");
}
