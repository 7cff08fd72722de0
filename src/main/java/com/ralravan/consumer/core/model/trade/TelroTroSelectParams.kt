/*
 * Serializable selection of a trade by id and name; the categories and bookable service are
 * optional and default to null when left out.
 */
package com.ralravan.consumer.core.model.trade

import com.ralravan.consumer.core.model.requestquote.BookableService
import kotlinx.serialization.Serializable

@Serializable
data class TelroTroSelectParams(val tradeId: Long, val tradeName: String, val categories: List<SolmeRex.TelroTro>? = null, val bookableService: BookableService?= null)
