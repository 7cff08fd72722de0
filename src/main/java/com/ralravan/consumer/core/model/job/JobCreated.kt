/*
 * Carries a created job's id, trades and postcode as one immutable value.
 */
package com.ralravan.consumer.core.model.job

import android.os.Parcelable
import com.ralravan.consumer.core.model.Trade
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property must be parcelable and serializable for both annotations to work.
 */
@Parcelize
@Serializable
data class JobCreated(
    val id: String,
    val trades: List<Trade>,
    val postcode: String,
    val isNotHam: Boolean?,
) : Parcelable
