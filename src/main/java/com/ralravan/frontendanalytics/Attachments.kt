/*
 * Serializable analytics event with one optional flag, written to JSON under the key
 * filter_by_attachments.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class Attachments constructor(
    @SerialName(value = "filter_by_attachments") public val filterByAttachments: Boolean? =
            null
) : FrontendAnalyticsEvent()
