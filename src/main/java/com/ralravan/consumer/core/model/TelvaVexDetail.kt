/*
 * Describes a carousel section of service cards that kotlinx.serialization decodes from JSON and
 * Android passes between components as a Parcelable, holding heading text, placement, the service
 * cards and an optional show-more card.
 */
package com.ralravan.consumer.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only Service cards go in items; a ShowMore card sits separately in showMoreItemsCard, which is
 * null when the JSON omits it.
 */
@Serializable
@Parcelize
data class TelvaVexDetail(
    val heading: String,
    val subHeading: String,
    val carouselPosition: CarouselPosition,
    val items: List<Item.Service>,
    val showMoreItemsCard: Item.ShowMore? = null
): Parcelable {

    /**
     * carouselIndex defaults to null when absent, so callers must handle a missing index.
     */
    @Serializable
    @Parcelize
    data class CarouselPosition(
        val carouselAtTop: Boolean,
        val carouselIndex: Int? = null
    ): Parcelable

    // Cards shown in the service carousel.
    sealed interface Item {

        /**
         * Defaulted fields may be absent from the JSON; the rest are required for decoding.
         */
        @Serializable
        @Parcelize
        data class Service(
            val internal: Boolean,
            val serviceId: String,
            val serviceVersionId: String? = null,
            val companyId: Long? = null,
            val companyName: String? = null,
            val heading: String,
            val imageUrl: String,
            val imageFooterText: String? = null,
            val description: String? = null,
            val ctaText: String,
            val ctaActionLink: String,
            val footerText: String,
            val badgeShow: Boolean = false,
            val badgeType: String? = null,
            val badgeCopy: String? = null,
        ) : Parcelable, Item

        /**
         * The JSON key cardIndex is read into cardPositionIndex.
         */
        @Serializable
        @Parcelize
        data class ShowMore(
            @SerialName("cardIndex")
            val cardPositionIndex: Int,
            val description: String,
            val link: String? = null
        ) : Parcelable, Item
    }
}
