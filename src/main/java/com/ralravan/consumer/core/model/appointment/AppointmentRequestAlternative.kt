/*
 * Describes one alternative by id, status, start and end strings; AppointmentRequestItem nests a
 * list of these, so both need the same annotations.
 */
package com.ralravan.consumer.core.model.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppointmentRequestAlternative(
    val id: String,
    val status: String,
    val start: String,
    val end: String
) : Parcelable
