/*
 * Page-view event; aaid is optional and becomes null when absent on decode.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageView(val aaid: String? = null,@SerialName("page_id") val pageId: PageId) : FrontendAnalyticsEvent()
