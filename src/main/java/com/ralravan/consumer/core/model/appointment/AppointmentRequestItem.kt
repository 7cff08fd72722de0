/*
 * Carries an appointment request's id, title and status with its alternatives, which serialize and
 * parcel along with it because each element type carries matching annotations.
 */
package com.ralravan.consumer.core.model.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppointmentRequestItem(
    val id: String,
    val title: String,
    val status: String,
    val alternatives: List<AppointmentRequestAlternative>
) : Parcelable
