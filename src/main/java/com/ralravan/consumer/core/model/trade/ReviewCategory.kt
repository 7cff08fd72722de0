package com.ralravan.consumer.core.model.trade

import kotlinx.serialization.Serializable

/**
 * The category a customer chose when leaving the review.
 */
@Serializable
data class ReviewCategory(
    /** Numeric id of the category. */
    val id: Int,
    /** Human-friendly label. */
    val label: String,
    /** Name of the category. */
    val name: String,
)
