/*
 * Holds a created job's id, description, postcode and trades. It is decoded from JSON and is
 * Parcelable, so it can be passed between Android components.
 */
package com.ralravan.consumer.datasource.networkapi.model.response.jobs

import android.os.Parcelable
import com.ralravan.consumer.core.model.Trade
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * isNotHam defaults to null, so a payload that leaves it out still decodes.
 */
@Parcelize
@Serializable
data class CreateJobResponse(
    val id: String,
    val description: String,
    val postcode: String,
    val trades: List<Trade>,
    val isNotHam: Boolean? = null
) : Parcelable
