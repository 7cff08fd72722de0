package app.navigation

import app.startoptions.StartOptionsNavigation
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

/**
 * Carries out where the start options screen leaves to, with the job's address and category that
 * StartOptionsScreen holds from its route (MainNavGraph gives the screen navigateUp and
 * navigateToAddPhotos).
 */
fun interface StartOptionsNavigationHandler {
    fun handle(navigation: StartOptionsNavigation, address: Address, category: SelectedCategory)
}
