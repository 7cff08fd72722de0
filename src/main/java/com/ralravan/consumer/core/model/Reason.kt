/*
 * Pairs an id with a label, kotlinx-serializable and parcelable across Android components.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Reason(
    val id: String,
    val label: String
): Parcelable
