/*
 * Groups a Maintenance and an Android, both required non-null properties when deserializing.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Data(
    val maintenance: Maintenance,
    val android: Android
) : Parcelable
