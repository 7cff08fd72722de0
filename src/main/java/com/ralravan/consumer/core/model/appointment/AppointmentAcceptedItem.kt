/*
 * Carries an accepted appointment's id, title, and start and end as plain strings, serializable by
 * kotlinx and parcelable on Android.
 */
package com.ralravan.consumer.core.model.appointment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppointmentAcceptedItem(
    val id: String,
    val start: String,
    val end: String,
    val title: String
) : Parcelable
