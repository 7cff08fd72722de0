package solmerex

import androidx.navigation.NavController
import app.solmerex.navigation.SolmeRexGraphRoute
import com.ralravan.consumer.core.model.trade.SolmeRexParams

/**
 * Opens a trade's profile from a trade card that knows only the trade's id (the search home's
 * sections, the assistant's suggested trades): the profile graph's route with the id as its
 * company id, so the profile loads by id. openChat asks for the trade's chat, which the profile
 * graph does not hold, so it is not used.
 */
fun NavController.navigateToSolmeRex(businessId: String, openChat: Boolean) {
    navigate(SolmeRexGraphRoute(businessId, SolmeRexParams(companyId = businessId.toLongOrNull())))
}

/** The trade profile graph by the trade's name and params (NavCategoryAdapter's search results kind). */
fun NavController.navigateToSolmeRex(tradeName: String, params: SolmeRexParams) {
    navigate(SolmeRexGraphRoute(tradeName, params))
}
