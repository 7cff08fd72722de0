/*
 * Wraps a single Data; every nested type must also serialize and parcel.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AppConfig(
    val data: Data
) : Parcelable
