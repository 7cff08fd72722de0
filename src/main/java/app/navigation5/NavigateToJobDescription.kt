/*
 * Navigation event data for the job description step: a selected category, address and message,
 * with images and preferred start optional.
 */
package app.navigation5

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

data class NavigateToJobDescription(
    val category: SelectedCategory,
    val address: Address,
    val imageObjects: ImageObjects?,
    val preferredStart: PreferredStart?,
    val message: String
) : NavigationEvent
