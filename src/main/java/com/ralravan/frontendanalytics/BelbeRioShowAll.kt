/*
 * Click event that records a company ID and the is_from_raq flag, and serializes both under
 * snake_case keys.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BelbeRioShowAll(
    @SerialName("company_id")
    val companyId: Long,
    @SerialName("is_from_raq")
    val isFromRaq: Boolean
) : TagClickAction()
