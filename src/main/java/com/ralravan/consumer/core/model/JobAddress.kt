/*
 * Serializable value holding only a postcode string for an address.
 */
package com.ralravan.consumer.core.model

import kotlinx.serialization.Serializable

@Serializable
data class JobAddress(
    val postcode: String,
)
