/*
 * Carries a rejected appointment's id and title only, serializable by kotlinx and parcelable on
 * Android.
 */
package com.ralravan.consumer.core.model.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppointmentRejectedItem(
    val id: String,
    val title: String
) : Parcelable
