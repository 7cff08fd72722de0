/*
 * Holds every callback the inbox graph needs and exposes them as a single NavGraphBuilder
 * consumer, so the graph is installed by one invoke call. Each invoke builds a new brisa-ro
 * navigation reference bound to the stored controller. It then forwards that reference and all
 * stored values unchanged to NavGraphRegistrar.addInboxGraph with showInbox set to true.
 */
package app.navigation7

import app.compat3.ConfigProvider
import evmedex.view.CallbackRouter
import app.search7.SearchSource
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import brisaro.view.route.BrisaRoNavigationKt
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController

/**
 * Builds the inbox graph with deep links enabled and confirm-bookable-service navigation.
 */
class InboxGraphInstaller(
    val configProvider: ConfigProvider,
    val deeplinkGenerator: SearchSource,
    val navController: NavController,
    val navigateToPaymentRequest: Function1<Any?, Unit>,
    val navigateToPaymentComplete: Function2<Any?, String?, Unit>,
    val navigateToCall: Function1<SolmeRexParams?, Unit>,
    val navigateToTelroTroSelect: Function1<Any?, Unit>,
    val navigateToValroRix: Function1<String?, Unit>,
    val navigateToJobDetailsReview: Function1<Any?, Unit>,
    val navigateToReviewTrade: Function3<SolmeRexParams, Boolean, String?, Unit>,
    val navigateToSearch: Function1<Any?, Unit>) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(graph: NavGraphBuilder) {
        // The reference is rebuilt on every invoke and is bound to navController, the same
        // controller that is passed to addInboxGraph below.
        val navigateToBrisaRo = CallbackRouter(
            1,
            navController,
            BrisaRoNavigationKt::class.java,
            "navigateToBrisaRo",
            "navigateToBrisaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/belberio/BrisaRoParams;)V",
            1,
            13,
        )
        // Arguments must follow addInboxGraph's parameter order by position. Several callbacks
        // share the type Function1<Any?, Unit>, so swapping two of them would still compile.
        NavGraphRegistrar.addInboxGraph(
            graph,
            /* showInbox = */ true,
            configProvider,
            deeplinkGenerator,
            navController,
            navigateToPaymentRequest,
            navigateToPaymentComplete,
            navigateToCall,
            navigateToTelroTroSelect,
            navigateToValroRix,
            navigateToJobDetailsReview,
            navigateToReviewTrade,
            navigateToSearch,
            navigateToBrisaRo,
        )
    }
}
