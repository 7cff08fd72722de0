package app.search8

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.adserver.AdServerDetails
import com.ralravan.consumer.core.model.requestquote.JobRequest

/**
 * Opens a trade profile
 *
 * @param tradeName name of the trade
 * @param companyId id representing the trade
 * @param isMultiSelectScreen true if the trade profile is opened from the multi-select screen
 * @param adServerDetails ad server details of the trade, if any
 */
internal data class NavigateToSolmeRex(
    val tradeName: String,
    val companyId: Long,
    val jobRequest: JobRequest?,
    val imageObjects: ImageObjects?,
    val adServerDetails: AdServerDetails?,
    val checkedTradeIds: List<Long> = emptyList(),
    val isMultiSelectScreen: Boolean
) : NavigationAction
