/*
 * Serializable analytics event that carries a single voucher ID string.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike the other events here, this JSON key stays camelCase: voucherId.
 */
@Serializable
public data class DiscountVoucherEntered(
    @SerialName("voucherId")
    public val voucherId: String
) : FrontendAnalyticsEvent()
