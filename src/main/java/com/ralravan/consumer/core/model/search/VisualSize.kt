/*
 * Enumerates image sizes, with UNKNOWN as the fallback value.
 */
package com.ralravan.consumer.core.model.search

enum class VisualSize {
    SMALL,
    BIG,
    UNKNOWN,
    ;

    companion object
}
