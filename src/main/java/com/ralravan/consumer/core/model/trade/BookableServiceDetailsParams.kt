package com.ralravan.consumer.core.model.trade

import android.os.Parcelable
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Input lacking showTradeSummary still decodes, as it defaults to false; pellaRoParams
 * may be null.
 */
@Serializable
@Parcelize
data class BookableServiceDetailsParams(
    val categoryName: String,
    val companyId: Long,
    val serviceId: String,
    val serviceVersionId: String,
    val serviceName: String,
    val pellaRoParams: PellaRoParams?,
    val showTradeSummary: Boolean = false
) : Parcelable
