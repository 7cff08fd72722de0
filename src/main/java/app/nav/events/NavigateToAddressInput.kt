/*
 * Search home navigation event carrying the selected category to address input.
 */
package app.nav.events

import com.ralravan.consumer.core.model.SelectedCategory

data class NavigateToAddressInput(
    val category: SelectedCategory,
) : SearchHomeNavigationEvent
