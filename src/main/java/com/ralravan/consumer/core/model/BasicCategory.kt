/*
 * Serializable, parcelable id-and-label pair; data class equality compares both fields.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BasicCategory(
    val id: Int,
    val label: String
) : Parcelable
