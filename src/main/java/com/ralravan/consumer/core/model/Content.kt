/*
 * Holds title and body text; lacking defaults, decoding fails if either key is absent.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Content(
    val title: String,
    val body: String
) : Parcelable
