/*
 * Closed set of configurations for a screen, each both kotlinx-serializable and
 * Parcelize-parcelable, so a value can be encoded or put in a Parcel.
 */
package com.ralravan.consumer.core.model.marketingpreferences

import android.os.Parcelable
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.frontendanalytics.JobType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed interface ScreenConfiguration : Parcelable {
    @Serializable
    @Parcelize
    data object Default : ScreenConfiguration

    /**
     * signInSource is nullable, so this case also holds when no source is given.
     */
    @Serializable
    @Parcelize
    data class AfterSignUp(val signInSource: SignInSource?) : ScreenConfiguration

    /**
     * Bundles the job's id, trades, request and type into one value.
     */
    @Serializable
    @Parcelize
    data class AfterNotificationSettings(
        val jobId: String,
        val trades: List<Trade>,
        val jobRequest: JobRequest,
        val jobType: JobType,
    ) : ScreenConfiguration
}
