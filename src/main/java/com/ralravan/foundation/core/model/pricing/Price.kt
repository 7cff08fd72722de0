/*
 * An amount paired with a currency string, parcelable for Android bundles and serializable with
 * kotlinx.serialization.
 */
package com.ralravan.foundation.core.model.pricing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Price(
    val value: Double,
    val currency: String
) : Parcelable
