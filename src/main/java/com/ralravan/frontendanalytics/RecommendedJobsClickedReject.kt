package com.ralravan.frontendanalytics

import kotlinx.serialization.Serializable

/** Clicks on reject for recommended jobs */
@Serializable
data class RecommendedJobsClickedReject(
    val categoryId: String,
    val reasons: List<String>? = null
): FrontendAnalyticsEvent()
