package consumerprofile

import androidx.navigation.NavController
import app.consumerprofile.screen.ConsumerProfileScreenRoute

/**
 * A consumer's public profile, opened with the consumer's id: CallbackRouter calls navigateTo and
 * AppNavGraph the extension below (the trade graph's reviewer does too).
 */
object ConsumerProfileDestination {

    fun navigateTo(navController: NavController, consumerId: String) {
        navController.navigate(ConsumerProfileScreenRoute(consumerId))
    }
}

fun NavController.navigateToConsumerProfile(consumerId: String) = ConsumerProfileDestination.navigateTo(this, consumerId)
