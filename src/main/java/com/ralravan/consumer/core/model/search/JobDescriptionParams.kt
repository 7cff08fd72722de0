/*
 * Groups the inputs for a job description into one Parcelable, serializable value.
 */
package com.ralravan.consumer.core.model.search

import android.os.Parcelable
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class JobDescriptionParams(
    val category: SelectedCategory,
    val address: Address,
    val preferredStart: PreferredStart? = null,
    val imageObjects: ImageObjects?,
    val message: String? = null,
) : Parcelable
