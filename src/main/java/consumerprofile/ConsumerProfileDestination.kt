package consumerprofile

import androidx.navigation.NavController
import app.consumerprofile.screen.ConsumerProfileScreenRoute

/**
 * A consumer's public profile, opened with the consumer's id: MainNavGraph hands
 * navigateToConsumerProfile to the trade graph (a review's reviewer), CallbackRouter calls navigateTo
 * and AppNavGraph the extension below. Written from those callers.
 */
object ConsumerProfileDestination {

    fun navigateTo(navController: NavController, consumerId: String) {
        navController.navigate(ConsumerProfileScreenRoute(consumerId))
    }

    fun navigateToConsumerProfile(navController: NavController, consumerId: String) = navigateTo(navController, consumerId)
}

fun NavController.navigateToConsumerProfile(consumerId: String) = ConsumerProfileDestination.navigateTo(this, consumerId)
