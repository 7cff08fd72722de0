/*
 * Records a change to the all-reviews filters as a serializable tag-click action.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every filter defaults to null, so any subset of them may be absent.
 */
@Serializable
data class AllReviewsFilterChanged(
  @SerialName(value = "attachments_only") val attachmentsOnly: Attachments? = null,
  @SerialName(value = "category_id") val categoryId: Category? = null,
  @SerialName(value = "date_range") val dateRange: DateRangeFilter? = null,
) : TagClickAction()
