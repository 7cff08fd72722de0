/*
 * Routes one-argument callbacks to view-model methods or navigation calls, with the integer
 * dispatchId choosing which. Each instance carries a receiver through its FunctionReferenceImpl
 * base. invoke casts that receiver and the argument to the types its branch expects, so the id,
 * receiver and argument type must agree when an instance is built. Ids 0 to 4 act on
 * EvmeDexViewModel or SignInViewModel state, ids 5 to 28 pass the argument to a NavController
 * route or helper, and every other id navigates to DestinationScreenRoute.
 */
package evmedex.view

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import bookablecategoryservices.navigateToBookableCategoryServices
import bookableservicedetails.addBookableServiceDetailsScreen
import app.belberio.summary.BelbeRioSummaryScreenRoute
import com.ralravan.consumer.core.model.job.CompleteJobParams
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import completejob.navigation.CompleteJobScreenRoute
import brisaro.navigateToBrisaRo
import consumerprofile.ConsumerProfileDestination
import destination.DestinationScreenRoute
import jobrejectinteraction.EvmeDexInteraction
import jobrejectstate.EvmeDexMessage
import jobrejectstate.EvmeDexNavigation
import jobrejectstate.EvmeDexStatus
import app.search.di.EvmeDexViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import belberio.PaymentConfirmation
import paymentrequest.nav.PaymentRequestNavigation
import pellaro.route.PellaRoRouteContent
import valmemex.ValmeMexScreenRoute
import search2.ValroRixParams
import search2.SearchParams
import app.valrorix.ValroRixScreen
import searchresult.SearchResultRoute
import searchscreen.navigateToSearchScreen
import signininteraction.RetryAction
import app.retry2.RetrySelected
import app.navigation5.NavigationEvent
import app.search.modules.SignInViewModel
import tradecategoryselect.addTelroTroSelectScreen

// One function reference type shared by several call sites; dispatchId selects the target.
class CallbackRouter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    /**
     * A receiver or p0 of the wrong type throws ClassCastException here, so a mismatched
     * dispatchId fails when the callback is called, not when it is built.
     */
    override fun invoke(p0: Any?) {
        // Only the id picks the branch; the name and signature given to the constructor play no
        // part. Several ids reach the same call, for example 5, 14, 16 and 17 all reach
        // ConsumerProfileDestination.navigateTo.
        when (dispatchId) {
            0 -> {
                // The recommendation id is read from the interaction before any state changes.
                val interaction = p0 as EvmeDexInteraction
                val viewModel = receiver as EvmeDexViewModel
                val recommendationId = when (interaction) {
                    is EvmeDexInteraction -> interaction.recommendationId
                    else -> throw NoWhenBranchMatchedException()
                }
                // The status becomes LOADING synchronously, before the coroutine is launched, so
                // collectors see it before dispatchRejection runs.
                viewModel.uiState.update { state ->
                    state.copy(status = EvmeDexStatus.LOADING)
                }
                // Running in viewModelScope ties dispatchRejection to the view model's lifetime,
                // and invoke returns without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.dispatchRejection(recommendationId)
                }
            }
            1 -> {
                val navigation = p0 as EvmeDexNavigation
                val viewModel = receiver as EvmeDexViewModel
                // Only the navigation field changes: it takes whatever consume returns for the
                // given event.
                viewModel.uiState.update { state ->
                    state.copy(navigation = viewModel.uiState.value.navigation.consume(navigation))
                }
            }
            2 -> {
                val message = p0 as EvmeDexMessage
                val viewModel = receiver as EvmeDexViewModel
                // Same step as branch 1, applied to the message field.
                viewModel.uiState.update { state ->
                    state.copy(message = viewModel.uiState.value.message.consume(message))
                }
            }
            3 -> {
                val action = p0 as RetryAction
                val viewModel = receiver as SignInViewModel
                // RetrySelected calls dispatchSignInSource; any other RetryAction throws
                // NoWhenBranchMatchedException.
                when (action) {
                    is RetrySelected -> viewModel.dispatchSignInSource()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                val navigation = p0 as NavigationEvent
                val viewModel = receiver as SignInViewModel
                // Same consume step as branch 1, on SignInViewModel's navigation field with a
                // NavigationEvent.
                viewModel.uiState.update { state ->
                    state.copy(navigation = viewModel.uiState.value.navigation.consume(navigation))
                }
            }
            // From here on the receiver is a NavController and p0 is the route argument, here a
            // String passed on unchanged.
            5 -> { ConsumerProfileDestination.navigateTo(receiver as NavController, p0 as String) }
            6 -> { (receiver as NavController).navigate(CompleteJobScreenRoute(p0 as CompleteJobParams)) }
            7 -> { navigateToBrisaRo(receiver as NavController, p0 as PaymentConfirmation) }
            8 -> { (receiver as NavController).navigate(BelbeRioSummaryScreenRoute(p0 as BelbeRioSummaryParams)) }
            9 -> { navigateToBookableCategoryServices(receiver as NavController, p0 as BookableCategoryServicesParams) }
            10 -> { addBookableServiceDetailsScreen(receiver as NavController, p0 as BookableServiceDetailsParams) }
            11 -> { navigateToBookableCategoryServices(receiver as NavController, p0 as BookableCategoryServicesParams) }
            12 -> { addBookableServiceDetailsScreen(receiver as NavController, p0 as BookableServiceDetailsParams) }
            13 -> { navigateToBrisaRo(receiver as NavController, p0 as PaymentConfirmation) }
            14 -> { ConsumerProfileDestination.navigateTo(receiver as NavController, p0 as String) }
            // The String argument becomes the SearchResultRoute payload.
            15 -> { (receiver as NavController).navigate(SearchResultRoute(p0 as String)) }
            16 -> { ConsumerProfileDestination.navigateTo(receiver as NavController, p0 as String) }
            17 -> { ConsumerProfileDestination.navigateTo(receiver as NavController, p0 as String) }
            18 -> { navigateToBrisaRo(receiver as NavController, p0 as PaymentConfirmation) }
            19 -> { PaymentRequestNavigation.navigateToPaymentRequest(receiver as NavController, p0 as String) }
            20 -> { addTelroTroSelectScreen(receiver as NavController, p0 as TelroTroSelectParams) }
            21 -> { ValroRixScreen.navigateToValroRix(receiver as NavController, p0 as ValroRixParams) }
            22 -> { PellaRoRouteContent.navigateToPellaRo(receiver as NavController, p0 as PellaRoParams) }
            23 -> { navigateToSearchScreen(receiver as NavController, p0 as SearchParams) }
            24 -> { navigateToBrisaRo(receiver as NavController, p0 as PaymentConfirmation) }
            // p0 may be null, and then navigation to ValmeMexScreenRoute uses no extra options.
            25 -> { (receiver as NavController).navigate(ValmeMexScreenRoute, p0 as NavOptions?) }
            26 -> { ValroRixScreen.navigateToValroRix(receiver as NavController, p0 as ValroRixParams) }
            27 -> { PellaRoRouteContent.navigateToPellaRo(receiver as NavController, p0 as PellaRoParams) }
            // Ids 21, 26 and 28 all open ValroRix; ids above 28 or below 0 reach the else branch.
            28 -> { ValroRixScreen.navigateToValroRix(receiver as NavController, p0 as ValroRixParams) }
            else -> { (receiver as NavController).navigate(DestinationScreenRoute, p0 as NavOptions?) }
        }
    }
}
