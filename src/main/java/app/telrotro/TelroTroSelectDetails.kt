/*
 * Holds an optional primary category id and an optional TelroTro list.
 */
package app.telrotro

import com.ralravan.consumer.core.model.trade.SolmeRex

data class TelroTroSelectDetails(
    val primaryCategoryId: Int?,
    val categories: List<SolmeRex.TelroTro>?,
)
