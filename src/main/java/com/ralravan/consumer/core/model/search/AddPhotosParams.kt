/*
 * Gathers the inputs for adding photos: an address, a selected category, an optional preferred
 * start, a result key string and an optional source.
 */
package com.ralravan.consumer.core.model.search

import android.os.Parcelable
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Of the five fields, only addPhotosSource has a default (null). preferredStart is nullable but
 * must still be passed explicitly.
 */
@Parcelize
@Serializable
data class AddPhotosParams(
        val address: Address,
        val category: SelectedCategory,
        val preferredStart: PreferredStart?,
        val resultKey: String,
        val addPhotosSource: AddPhotosSource? = null
) : Parcelable
