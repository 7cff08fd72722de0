/*
 * Pairs a category id with its label as one parcelable, serializable value.
 */
package com.ralravan.consumer.core.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SearchCategory(
    val categoryId: Int,
    val categoryLabel: String,
) : Parcelable
