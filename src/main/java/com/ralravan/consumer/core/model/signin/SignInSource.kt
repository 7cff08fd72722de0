/*
 * Lists the sign-in origins as a sealed set whose cases are both Parcelable and
 * kotlinx-serializable, so a when over them is exhaustive; data-class cases carry category,
 * address, job or trade fields.
 */
package com.ralravan.consumer.core.model.signin

import android.os.Parcelable
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Signals the source of sign in.
 */
@Serializable
sealed interface SignInSource : Parcelable {
    /**
     * Carries no data, so one instance stands for every sign-in from here.
     */
    @Serializable
    @Parcelize
    data object Profile : SignInSource

    /**
     * Category, address and message are required; images and preferred start may be null.
     */
    @Serializable
    @Parcelize
    data class JobDescription(
        val category: SelectedCategory,
        val address: Address,
        val imageObjects: ImageObjects?,
        val preferredStart: PreferredStart?,
        val message: String,
    ) : SignInSource

    /**
     * Holds a full JobRequest where JobDescription has preferred start and message.
     */
    @Serializable
    @Parcelize
    data class ZendeNex(
        val category: SelectedCategory,
        val address: Address,
        val jobRequest: JobRequest,
        val imageObjects: ImageObjects?,
    ) : SignInSource

    @Serializable
    @Parcelize
    data object ValmeMex : SignInSource

    /**
     * Only tradeUniqueName is required; jobId and categoryId may be null.
     */
    @Serializable
    @Parcelize
    data class ReviewTrade(
        val tradeUniqueName: String,
        val jobId: String?,
        val categoryId: Int?,
    ) : SignInSource
}
