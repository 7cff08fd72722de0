package com.ralravan.consumer.core.model.trade.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Immutable value object representing a monetary price associated with a service.
 *
 * This class is annotated with `@Parcelize` for `Parcelable` support, ensuring it can be
 * efficiently passed between Android components, and with `@Serializable` for
 * serialization via `kotlinx.serialization`.
 *
 * A price consists of a numeric value and the currency in which that value is expressed.
 *
 * @property value Numeric cost of the price.
 * @property currency Currency code of the price (e.g., "GBP").
 *
 * ### Example usage:
 * ```
 * val price = Price(
 *     value = 45.0,
 *     currency = "GBP"
 * )
 * ```
 */
@Parcelize
@Serializable
data class Price(
    val value: Double,
    val currency: String,
) : Parcelable {

    /**
     * Describes the kinds of special objects contained in this parcelable's marshaled representation.
     *
     * The `Price` model does not contain any file descriptors or special objects, so this method
     * always returns `0`.
     */
    override fun describeContents(): Int = 0
}
