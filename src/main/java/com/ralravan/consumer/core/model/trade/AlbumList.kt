/*
 * Holds a gallery list that can be serialized as data and parcelled between Android components.
 */
package com.ralravan.consumer.core.model.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AlbumList (
    val galleries : List<Gallery>
) : Parcelable
