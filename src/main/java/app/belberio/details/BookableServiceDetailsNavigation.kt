package app.belberio.details

import androidx.navigation.NavController
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams

/**
 * Opens one bookable service's details, as NavGraphRegistrar's addTradeGraph and MainNavGraph name
 * it.
 */
fun NavController.navigateToBookableServiceDetailScreen(params: BookableServiceDetailsParams) {
    navigate(BookableServiceDetailsScreenRoute(params))
}
