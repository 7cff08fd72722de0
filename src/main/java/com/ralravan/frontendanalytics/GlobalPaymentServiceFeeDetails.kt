/*
 * Click event whose one field, a PaymentLinkSourceScreen, is serialized under the key location.
 */
package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalPaymentServiceFeeDetails(
    @SerialName("location")
    val location: PaymentLinkSourceScreen
) : TagClickAction()
