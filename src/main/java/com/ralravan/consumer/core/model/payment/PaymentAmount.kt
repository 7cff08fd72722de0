package com.ralravan.consumer.core.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An amount of money in a currency (an ISO code such as "GBP").
 */
@Serializable
@Parcelize
data class PaymentAmount(
    val value: Double,
    val currency: String,
) : Parcelable
