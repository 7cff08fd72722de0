/*
 * Serializable enum with four constants, which kotlinx serialization encodes by their names.
 */
package com.ralravan.consumer.core.model.requestquote

import kotlinx.serialization.Serializable

@Serializable
enum class PellaRoOrigin {
    SEARCH_RESULTS_MULTI_SELECT,
    SEARCH_RESULTS_CAROUSEL,
    HOME_SCREEN,
    OTHER,
}
