/*
 * A preferred-start option with an id and a title, decoded from JSON and Parcelable. When a
 * payload leaves them out, hasCustomDate falls back to false and date to null.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PreferredStartResponse(
    val id: String,
    val title: String,
    val hasCustomDate: Boolean = false,
    val date: String? = null
) : Parcelable
