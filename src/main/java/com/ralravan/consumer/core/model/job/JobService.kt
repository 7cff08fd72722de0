/*
 * Identifies a service by id and version id, with an optional name and a payment type.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class JobService(
    val serviceId: String,
    val serviceVersionId: String,
    val serviceName: String?,
    val confirmationPaymentType: ConfirmationPaymentType,
) : Parcelable
