package app.gardarel

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest

/**
 * A navigation event to the lead enrichment screen.
 */
data class NavigateToZendeNex(
    val selectedCategory: SelectedCategory,
    val address: Address,
    val jobRequest: JobRequest,
    val imageObjects: ImageObjects?
) : NavigationEvent
