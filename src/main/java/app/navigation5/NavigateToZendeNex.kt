/*
 * Navigation event with category, address, optional images and a required job request; it carries
 * no message or preferred start.
 */
package app.navigation5

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest

data class NavigateToZendeNex(
    val category: SelectedCategory,
    val address: Address,
    val imageObjects: ImageObjects?,
    val jobRequest: JobRequest
) : NavigationEvent
