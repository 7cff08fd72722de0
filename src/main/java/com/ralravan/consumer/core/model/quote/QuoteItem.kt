/*
 * Holds one quote summary; it can be encoded with kotlinx.serialization and parcelled to pass
 * between Android components.
 */
package com.ralravan.consumer.core.model.quote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class QuoteItem(
    val id: String,
    val title: String,
    val status: String,
    val cardType: String,
    val total: Double,
    val dueDate: String? = null
) : Parcelable
