/*
 * Line item tying a service version to its quantifier, notes and price, made Parcelable for
 * Android bundles and Serializable for kotlinx.serialization.
 */
package com.ralravan.consumer.core.model.trade.service

import android.os.Parcelable
import com.ralravan.foundation.core.model.pricing.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ServiceSummary(
    val serviceVersionId: String,
    val quantifier: ServiceCatalogQuantifier,
    val notes: String,
    val price: Price
) : Parcelable
