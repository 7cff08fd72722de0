/*
 * Analytics event with an optional category id; decoding input without category_id yields null.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Category(@SerialName("category_id") val categoryId: Long? = null) : FrontendAnalyticsEvent()
