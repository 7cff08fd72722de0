/*
 * Adapts a bound receiver into a one-argument callback whose invoke runs the call picked by
 * switchIndex, which is fixed at construction. In most indices the receiver is a NavController,
 * and the argument is cast to a route parameter type, navigated with, and Unit is returned.
 * Several indices repeat the same navigation call. Index 26 forwards to a SyncManager and returns
 * its result, 27 toggles a gallery attachment's selection, and 28 handles a review action on a
 * payment view model. Every other index reduces a payment action into that view model's state.
 */
package app.navigation7

import app.attachment.AttachmentMetaData
import belberio.PaymentConfirmation
import app.belberio.details.addBookableServiceDetailsScreen
import app.chat.ChatStateHandler
import app.common.MainLandingNavRoute
import app.consumerprofile.ConsumerProfileDestination
import app.dispatch5.navigateToBookableCategoryServices
import app.payment.PaymentCompleteViewModel
import app.payment.state.PaymentCompleteAction
import app.payment.state.PaymentCompleteUiState
import app.payment.state.PaymentCompleted
import app.permissions.media.GalleryFragment
import app.review.action.LeaveReviewSelected
import app.review.action.RetrySelected
import app.review.action.ReviewAction
import app.routes.TargetRoute
import app.valrorix.NavActions
import search2.ValroRixParams
import app.valrorix.route.navigateToValroRix
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import com.google.gson.internal.m_2
import brisaro.view.route.navigateToBrisaRo
import io.getstream.chat.android.state.sync.internal.SyncManager
import kotlin.jvm.internal.o_2
import app.collections2.f0_2
import paymentrequest.nav.PaymentRequestNavigation
import coroutine.context.e_2
import evmedex.view.EvmeDexScreenRoute
import pellaro.route.PellaRoRouteContent
import search.screen.navigateToSearchScreen
import telrotro.route.addTelroTroSelectScreen
import androidx.navigation.NavOptions
import androidx.navigation.NavController

/**
 * Bound function reference whose target call is chosen by [switchIndex].
 */
class ReceiverDispatchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int, val switchIndex: Int) : o_2(arity, receiver, owner, name, sig, flags), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Receiver and argument types depend on the index, so each instance must be built with a
        // receiver, and given arguments, that match its branch; a wrong pairing throws
        // ClassCastException at the cast.
        when (this.switchIndex) {
            0 -> {
                // Indices 0, 18 and 24 share this search navigation.
                navigateToSearchScreen(this.receiver as NavController, o as NavActions)
                return Unit
            }
            1 -> {
                // Indices 1, 8, 9, 10, 14 and 23 all make this same PellaRo call.
                PellaRoRouteContent.navigateToPellaRo(this.receiver as NavController, o as PellaRoParams)
                return Unit
            }
            2 -> {
                // Indices 2, 16 and 21 share this call.
                addTelroTroSelectScreen(this.receiver as NavController, o as TelroTroSelectParams)
                return Unit
            }
            3 -> {
                // Indices 3, 11, 15 and 22 share this call.
                navigateToValroRix(this.receiver as NavController, o as ValroRixParams)
                return Unit
            }
            4 -> {
                // The id cast is to a non-null String, so a null argument throws here instead of
                // reaching the route.
                val id = o as String
                (this.receiver as NavController).navigate(EvmeDexScreenRoute(id))
                return Unit
            }
            5 -> {
                // Indices 5 and 20 share this call; the argument must be a non-null String.
                PaymentRequestNavigation.navigateToPaymentRequest(this.receiver as NavController, o as String)
                return Unit
            }
            6 -> {
                // Unlike most branches, the cast here allows null, so a null item is passed
                // through to selectBottomNavItem.
                ComposeHelpers.selectBottomNavItem(this.receiver as NavController, o as BottomNavItem?)
                return Unit
            }
            7 -> {
                (this.receiver as NavController).navigate(TargetRoute, o as NavOptions?)
                return Unit
            }
            8 -> {
                PellaRoRouteContent.navigateToPellaRo(this.receiver as NavController, o as PellaRoParams)
                return Unit
            }
            9 -> {
                PellaRoRouteContent.navigateToPellaRo(this.receiver as NavController, o as PellaRoParams)
                return Unit
            }
            10 -> {
                PellaRoRouteContent.navigateToPellaRo(this.receiver as NavController, o as PellaRoParams)
                return Unit
            }
            11 -> {
                navigateToValroRix(this.receiver as NavController, o as ValroRixParams)
                return Unit
            }
            12 -> {
                addBookableServiceDetailsScreen(this.receiver as NavController, o as BookableServiceDetailsParams)
                return Unit
            }
            13 -> {
                navigateToBookableCategoryServices(this.receiver as NavController, o as BookableCategoryServicesParams)
                return Unit
            }
            14 -> {
                PellaRoRouteContent.navigateToPellaRo(this.receiver as NavController, o as PellaRoParams)
                return Unit
            }
            15 -> {
                navigateToValroRix(this.receiver as NavController, o as ValroRixParams)
                return Unit
            }
            16 -> {
                addTelroTroSelectScreen(this.receiver as NavController, o as TelroTroSelectParams)
                return Unit
            }
            17 -> {
                ConsumerProfileDestination.navigateToConsumerProfile(this.receiver as NavController, o as String)
                return Unit
            }
            18 -> {
                navigateToSearchScreen(this.receiver as NavController, o as NavActions)
                return Unit
            }
            19 -> {
                val item = o as BottomNavItem?
                NavController.f(this.receiver as NavController, MainLandingNavRoute)
                NavItemHolder.currentNavItem = item
                return Unit
            }
            20 -> {
                PaymentRequestNavigation.navigateToPaymentRequest(this.receiver as NavController, o as String)
                return Unit
            }
            21 -> {
                addTelroTroSelectScreen(this.receiver as NavController, o as TelroTroSelectParams)
                return Unit
            }
            22 -> {
                navigateToValroRix(this.receiver as NavController, o as ValroRixParams)
                return Unit
            }
            23 -> {
                PellaRoRouteContent.navigateToPellaRo(this.receiver as NavController, o as PellaRoParams)
                return Unit
            }
            24 -> {
                navigateToSearchScreen(this.receiver as NavController, o as NavActions)
                return Unit
            }
            25 -> {
                navigateToBrisaRo(this.receiver as NavController, o as PaymentConfirmation)
                return Unit
            }
            26 -> {
                // The only branch that returns something other than Unit; whatever d yields for
                // the argument is handed back to the caller.
                return (this.receiver as SyncManager).d(o as e_2<Any?>)
            }
            27 -> {
                val attachmentMetaData = o as AttachmentMetaData
                val galleryFragment = this.receiver as GalleryFragment
                val lazy = galleryFragment.adapterLazy
                // Toggles the attachment's selection and keeps the selected set and adapter in sync
                if (attachmentMetaData.isUploaded) {
                    // isUploaded serves as the selection flag. For example, an unselected item
                    // gets the flag true, a new selectedAttachments collection containing it, and
                    // is marked selected in the adapter; a second tap reverses all three.
                    attachmentMetaData.isUploaded = false
                    galleryFragment.selectedAttachments = galleryFragment.selectedAttachments - attachmentMetaData
                    lazy.value.setItemSelected(attachmentMetaData, false)
                } else {
                    attachmentMetaData.isUploaded = true
                    galleryFragment.selectedAttachments = galleryFragment.selectedAttachments + attachmentMetaData
                    lazy.value.setItemSelected(attachmentMetaData, true)
                }
                // The callback is optional. When present, it receives a list built by f0_2.s0 from
                // the updated selection, only after the flag, the collection and the adapter have
                // all been changed.
                val attachmentSelectedCallback = galleryFragment.callbacks
                if (attachmentSelectedCallback != null) {
                    val list = f0_2.s0(galleryFragment.selectedAttachments)
                    (attachmentSelectedCallback as m_2).J(list)
                }
                return Unit
            }
            28 -> {
                val reviewAction = o as ReviewAction
                val paymentCompleteViewModel = this.receiver as PaymentCompleteViewModel
                // Only RetrySelected and LeaveReviewSelected are handled; any other ReviewAction
                // throws NoWhenBranchMatchedException.
                when (reviewAction) {
                    RetrySelected -> paymentCompleteViewModel.resetAndLoadDetails()
                    LeaveReviewSelected -> {
                        // The handler is built from the view model and the constant 7, and it is
                        // invoked only when the current payment status is PaymentCompleted; for
                        // any other status, choosing to leave a review does nothing.
                        val chatStateHandler = ChatStateHandler(paymentCompleteViewModel, 7)
                        val paymentStatus = (paymentCompleteViewModel.uiState.value as PaymentCompleteUiState).paymentStatus
                        if (paymentStatus is PaymentCompleted) {
                            chatStateHandler.invoke(paymentStatus)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Reached for every index not matched above, negatives and values above 28
                // included, so the argument must be a PaymentCompleteAction and the receiver a
                // PaymentCompleteViewModel.
                val paymentCompleteAction = o as PaymentCompleteAction
                val paymentCompleteViewModel2 = this.receiver as PaymentCompleteViewModel
                val stateFlow = paymentCompleteViewModel2.uiState
                // Retries until the state update is applied atomically
                do {
                    // Each pass takes the current state and builds a copy in which only
                    // completeState is replaced by the reducer's result for the action; every
                    // other field of the ui state is carried over unchanged.
                    val value = stateFlow.value
                    val paymentCompleteUiState = value as PaymentCompleteUiState
                    val paymentCompleteState = (stateFlow.value as PaymentCompleteUiState).completeState
                } while (!stateFlow.l(value, paymentCompleteUiState.copy(completeState = paymentCompleteState.reduce(paymentCompleteAction))))
                return Unit
            }
        }
    }
}
