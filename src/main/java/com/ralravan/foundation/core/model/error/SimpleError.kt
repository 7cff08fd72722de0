/*
 * Coarse error kinds that separate network failures from every other failure.
 */
package com.ralravan.foundation.core.model.error

enum class SimpleError {
    NETWORK,
    GENERIC,
}
