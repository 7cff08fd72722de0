/*
 * Routes UI events and results to view-model handlers through one function object whose behaviour
 * is chosen by an integer kind. A caller builds a CallbackDispatcher with a receiver and a kind,
 * then invokes it with a single argument. invoke casts the receiver and the argument to the types
 * that kind expects, then does one of three things: calls a view-model method, launches a
 * coroutine in the view model's scope, or rewrites a state holder in a compare-and-set retry loop.
 * Many kinds remove a navigation, dialog or event entry from a collection held in state, so that
 * entry is consumed. A receiver or argument of the wrong type for the kind fails with
 * ClassCastException.
 */
package pellaro.route

import androidx.compose.foundation.lazy.layout.q1_2
import androidx.compose.foundation.z1_2
import androidx.compose.material3.tb
import androidx.lifecycle.viewModelScope
import app.assistant.interaction.AssistantInteraction
import assistant.events.AssistantUiEvent
import app.assistant.interaction.AttachFiles
import app.assistant.interaction.AttachmentOptionsEvent
import app.assistant.interaction.ClearSelectedTrades
import assistant.events.CloseJobSelected
import app.assistant.interaction.HideAttachmentSheet
import app.assistant.interaction.NavigationDeepLink
import app.assistant.interaction.NavigationDialog
import assistant.events.NavigationHome
import app.assistant.interaction.NavigationProfile
import app.assistant.interaction.NavigationTrade
import app.assistant.interaction.OnHideJobCostEstimateSummarySheet
import assistant.events.RestorePreviousSession
import app.assistant.interaction.RetryTimedOutMessage
import app.assistant.interaction.SelectTrade
import app.assistant.interaction.SendMessage
import app.assistant.interaction.ShowAttachmentSheet
import app.assistant.interaction.TradeCardClicked
import app.assistant.interaction.UpdateTextInput
import assistant.AssistantEvent
import assistant.AssistantNavigation
import assistant.NavigateToCloseJob
import assistant.NavigateToCompleteJob
import assistant.navigation.NavigateToDialog
import assistant.reducers.StateTransform
import assistant.viewmodel.AssistantEventTask
import assistant.viewmodel.AssistantTask
import assistant2.AssistantViewModel
import assistant.viewmodel.StateUpdate
import app.booking.state.PrileNoAction
import app.booking.state.PrileNoState
import app.booking.state.ProfileAction
import app.booking.BookTradeViewModel
import categories.events.ItemPick
import app.search.funnel.NavigateToAddressInputScreen
import categories.state.SearchFunnelLoading
import app.search.funnel.ValroRixState
import app.categoryselect.CategorySelectViewModel
import chat.events.ChatEvent
import jobdescription.state.ChatMessageAction
import jobdescription.state.JobDescriptionState
import app.hilt.module.ChatViewModel
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import completejob.events.TradeBack
import completejob.events.TradeCall
import completejob.events.TradeClose
import completejob.events.TradeEvent
import completejob.events.TradeFavourite
import completejob.events.TradeMessage
import completejob.events.TradeOpen
import completejob.events.TradePrimaryAction
import completejob.events.TradeReport
import completejob.events.TradeSecondaryAction
import completejob.events.TradeShare
import completejob.events.TradeUnsave
import completejob.events.TradeViewDetails
import completejob.state.CloseScreen
import app.state2.CompleteJobEvent
import app.state2.CompleteJobState
import app.state2.ProvideCostState
import app.state2.ServiceOption
import completejob.state.TradeSelectedState
import completejob.viewmodel.CompleteJobAction
import completejob.viewmodel.CompleteJobTask
import app.jobcompletion2.CompleteJobViewModel
import completejob.viewmodel.TradeTask
import errors.ErrorSink
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import lambdas.BoundLambda
import app.dispatch6.CaseDispatchLambda
import app.dispatch6.SwitchLambda
import app.events2.AudioAttach
import marketing.events.AudioAttachCallback
import app.events2.AudioEvent
import app.events2.OnUpdatePreferencesClick
import app.gardarel.AudioSpeed
import app.gardarel.LoadedState
import marketing.state.NavigationEvent
import app.marketing.preferences2.MarketingPreferencesViewModel
import pincode.events.PollDismiss
import pincode.events.PollEvent
import pincode.events.PollLoad
import pincode.events.PollRetry
import pincode.events.PollVote
import app.navigation.state2.PhoneVerificationLoaded
import app.navigation.state2.PhoneVerificationState
import app.navigation.state2.PollAction
import pincode.viewmodel.PinCodeAction
import pincode.viewmodel.PinCodeViewModel
import app.callbacks3.PollRepository
import pellaro.events.ReviewEvent
import app.requestquote2.PellaRoViewModel
import search.SearchResult
import app.event.RequestServiceEvent
import app.event.RetryGetServiceEvent
import servicedetails.events.ServiceDetailsEvent
import app.event.TradeSummarySelectedEvent
import app.bookable.navigation.BookableServiceDetailsState
import app.bookable.navigation.NavigateToSolmeRex
import app.bookable.navigation.ServiceEvent
import app.bookable.navigation.ServiceLoadedState
import servicedetails.viewmodel.ServiceDetailsJob
import app.servicedetails.ServiceDetailsViewModel
import app.coroutines4.SuspendTask
import reason.state.ConfirmSelected
import reason.state.ReviewFormClose
import reason.state.ReviewFormDraft
import reason.state.ReviewFormEvent
import app.withdraw.DataState
import app.withdraw.Idle
import app.withdraw.ReviewFormField
import app.withdraw.ReviewFormFieldEdit
import app.withdraw.Submitting
import app.withdraw.WithdrawRequestState
import app.di6.WithdrawViewModel

/**
 * Bound function reference that forwards its single argument to the handler selected by [kind].
 * State updates use compare-and-set loops on the view models' state flows.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Builds a one-argument reference to PollRepository.getPoll taking a String. Its kind is 29,
     * which is outside the numbered branches 0 to 28, so invoke handles it in the else branch and
     * returns the poll.
     */
    constructor(pollRepository: PollRepository) : this(
        1,
        pollRepository,
        PollRepository::class.java,
        "getPoll",
        "getPoll(Ljava/lang/String;)Lio/getstream/chat/android/models/Poll;",
        0,
        29,
    )

    /**
     * Kinds 0 through 28 return Unit; any other kind returns the result of getPoll. Nothing checks
     * the casts against the kind, so receiver and p0 must match the kind fixed at construction.
     * Each compare-and-set loop reads the current value, builds a replacement and retries if
     * another writer changed the value in between. The replacement may therefore be built several
     * times, and building it should have no side effects.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Removes the given review event from the loaded state; value.remove builds the new
            // value on each attempt.
            0 -> {
                val event = p0 as ReviewEvent
                val vm = receiver as PellaRoViewModel
                val loadedState = vm.loadedState
                do {
                    val value = loadedState.value
                } while (!loadedState.compareAndSet(value, value.remove(event)))
            }
            // Handles three service-details events; any other subtype throws
            // NoWhenBranchMatchedException.
            1 -> {
                val event = p0 as ServiceDetailsEvent
                val vm = receiver as ServiceDetailsViewModel
                val uiState = vm.uiState
                when (event) {
                    // Retry starts a new ServiceDetailsJob in the view model's scope; invoke
                    // returns without waiting for it.
                    RetryGetServiceEvent ->
                        vm.viewModelScope.launch(block = ServiceDetailsJob(vm, null, 0))

                    RequestServiceEvent -> {
                        // The request handler runs only when content is ServiceLoadedState; while
                        // content is in any other state, the event is dropped without effect.
                        val onLoaded = SwitchLambda(vm, 11)
                        val content = uiState.value.content
                        if (content is ServiceLoadedState) {
                            onLoaded.invoke(content)
                        }
                    }

                    // Appends a NavigateToSolmeRex entry to the navigation list, built from the
                    // loaded trade id and company id; nothing happens unless content is
                    // ServiceLoadedState.
                    TradeSummarySelectedEvent -> {
                        val content = uiState.value.content
                        if (content is ServiceLoadedState) {
                            val serviceDetails = content.serviceDetails
                            // serviceDetails is read once before the loop, so a retry reuses the
                            // same trade and company ids.
                            do {
                                val value = uiState.value
                                val navigation = uiState.value.navigation
                            } while (
                                !uiState.compareAndSet(
                                    value,
                                    BookableServiceDetailsState.copy(
                                        value,
                                        null,
                                        navigation.add(
                                            NavigateToSolmeRex(
                                                serviceDetails.trade.id,
                                                SolmeRexParams(
                                                    serviceDetails.companyId, null, false, null, null, false, null,
                                                    true, 126, null,
                                                ),
                                            ),
                                        ),
                                        3,
                                    ),
                                )
                            )
                        }
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }
            }
            // Consumes a handled navigation entry by removing the ServiceEvent from the navigation
            // list and writing the copy back.
            2 -> {
                val event = p0 as ServiceEvent
                val vm = receiver as ServiceDetailsViewModel
                val uiState = vm.uiState
                do {
                    val value = uiState.value
                    val navigation = uiState.value.navigation
                } while (!uiState.compareAndSet(value, BookableServiceDetailsState.copy(value, null, navigation.remove(event), 3)))
            }
            // Forwards an error message string to ErrorSink.report; kinds 21 and 25 do the same.
            3 -> {
                val p0 = p0 as String
                (receiver as ErrorSink).report(p0)
            }
            // Hands the search result straight to the booking view model.
            4 -> {
                val p0 = p0 as SearchResult
                (receiver as BookTradeViewModel).onSearchResult(p0)
            }
            // Removes the consumed PrileNoAction from the booking state's navigation list.
            5 -> {
                val event = p0 as PrileNoAction
                val vm = receiver as BookTradeViewModel
                val mutable = vm.state
                do {
                    val value = mutable.value
                    val navigation = mutable.value.navigation
                } while (!mutable.compareAndSet(value, PrileNoState.copy(value, null, navigation.remove(event), null, 23)))
            }
            // Delegates profile actions to the booking view model without touching state here.
            6 -> {
                val event = p0 as ProfileAction
                (receiver as BookTradeViewModel).onProfileAction(event)
            }
            // Routes poll events on the pin-code screen; PollVote is matched by type, the other
            // three by equality, and any other subtype throws.
            7 -> {
                val event = p0 as PollEvent
                val vm = receiver as PinCodeViewModel
                val state = vm.verificationState
                when (event) {
                    is PollVote -> {
                        // A vote passes the chosen index and text, together with the view model,
                        // to perform.
                        vm.perform(z1_2(event.index, event.text, vm))
                    }

                    // Retry passes a PinCodeAction bound to the view model with selector 0 to
                    // perform.
                    PollRetry -> {
                        vm.perform(PinCodeAction(vm, 0))
                    }

                    PollDismiss -> {
                        vm.dismiss()
                    }

                    // Load changes state only when the verification content is already
                    // PhoneVerificationLoaded; it rebuilds that content through
                    // PhoneVerificationLoaded.copy with true as one argument. For any other
                    // content the event is ignored.
                    PollLoad -> {
                        val content = state.value.content
                        if (content is PhoneVerificationLoaded) {
                            do {
                                val value = state.value
                            } while (
                                !state.compareAndSet(
                                    value,
                                    PhoneVerificationState.copy(
                                        value,
                                        PhoneVerificationLoaded.copy(content, null, null, true, 39),
                                        null,
                                        2,
                                    ),
                                )
                            )
                        }
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }
            }
            // Runs two separate updates. The first removes the consumed action from the navigation
            // holder. The second copies navigation.value, read after that removal, into the
            // verification state, so the two must stay in this order. The two writes are not
            // atomic together, so an observer can see the first without the second.
            8 -> {
                val event = p0 as PollAction
                val vm = receiver as PinCodeViewModel
                val navigation = vm.navigation
                do {
                    val value = navigation.value
                } while (!navigation.compareAndSet(value, value.remove(event)))
                val provideState = vm.verificationState
                do {
                    val value = provideState.value
                } while (!provideState.compareAndSet(value, PhoneVerificationState.copy(value, null, navigation.value, 1)))
            }
            // Sends the message carried by the chat event through the chat view model.
            9 -> {
                val event = p0 as ChatEvent
                val vm = receiver as ChatViewModel
                if (event is ChatEvent) {
                    vm.sendMessage(event.message)
                }
            }
            // Removes the consumed ChatMessageAction from the job-description state's navigation
            // list.
            10 -> {
                val event = p0 as ChatMessageAction
                val vm = receiver as ChatViewModel
                val mutable = vm.state
                do {
                    val value = mutable.value
                    val navigation = mutable.value.navigation
                } while (!mutable.compareAndSet(value, JobDescriptionState.copy(value, null, navigation.remove(event), 1)))
            }
            // Routes assistant UI events, testing branches in order. An event that matches an
            // earlier branch never reaches the general AssistantInteraction branch, and an
            // unmatched subtype throws NoWhenBranchMatchedException.
            11 -> {
                val event = p0 as AssistantUiEvent
                val vm = receiver as AssistantViewModel
                val result = vm.navigation
                when (event) {
                    // Appends NavigateToCloseJob to the navigation list, retrying until no
                    // concurrent write intervened.
                    CloseJobSelected -> {
                        do {
                            val navigation = result.value
                        } while (!result.compareAndSet(navigation, navigation.add(NavigateToCloseJob)))
                    }

                    // Home, attachment-sheet show and hide, and retry each launch AssistantTask in
                    // the view-model scope, with a different selector value per event.
                    NavigationHome ->
                        vm.viewModelScope.launch(block = AssistantTask(vm, null, 1))

                    is TradeCardClicked -> {
                        // A tapped card with an attachment calls attachFiles before sendMessage; a
                        // card without one only sends.
                        val photo = event.attachment
                        if (photo != null) {
                            vm.attachFiles(AttachFiles(listOf(photo)))
                        }
                        // The send is given a BoundLambda bound to the view model and this card
                        // event.
                        vm.sendMessage(BoundLambda(26, vm, event))
                    }

                    is UpdateTextInput ->
                        vm.updateState(StateUpdate(event, 2))

                    // Showing and hiding the attachment sheet use selectors 3 and 0; no state is
                    // changed synchronously here.
                    ShowAttachmentSheet ->
                        vm.viewModelScope.launch(block = AssistantTask(vm, null, 3))

                    HideAttachmentSheet ->
                        vm.viewModelScope.launch(block = AssistantTask(vm, null, 0))

                    is AttachFiles ->
                        vm.attachFiles(event)

                    is AttachmentOptionsEvent ->
                        vm.updateState(StateUpdate(event, 1))

                    is SendMessage ->
                        vm.sendMessage(BoundLambda(27, vm, event))

                    // Retrying a timed-out message launches AssistantTask with selector 2.
                    RetryTimedOutMessage ->
                        vm.viewModelScope.launch(block = AssistantTask(vm, null, 2))

                    is SelectTrade ->
                        vm.viewModelScope.launch(block = AssistantEventTask(vm, event, null, 0))

                    is NavigationDeepLink ->
                        vm.viewModelScope.launch(block = AssistantEventTask(vm, event, null, 2))

                    is NavigationTrade ->
                        vm.viewModelScope.launch(block = SuspendTask(vm, event, null, 28))

                    // Clearing selected trades and hiding the cost-estimate sheet both go through
                    // updateState, with different StateTransform selectors.
                    ClearSelectedTrades ->
                        vm.updateState(StateTransform(6))

                    is NavigationProfile -> {
                        // Appends NavigateToCompleteJob carrying the profile event's id.
                        do {
                            val navigation = result.value
                        } while (!result.compareAndSet(navigation, navigation.add(NavigateToCompleteJob(event.id))))
                    }

                    is NavigationDialog -> {
                        // The dialog id is converted to a string for NavigateToDialog and paired
                        // with the event's label.
                        do {
                            val navigation = result.value
                        } while (
                            !result.compareAndSet(
                                navigation,
                                navigation.add(NavigateToDialog(event.id.toString(), event.label)),
                            )
                        )
                    }

                    is AssistantInteraction ->
                        vm.viewModelScope.launch(block = AssistantEventTask(vm, event, null, 1))

                    OnHideJobCostEstimateSummarySheet ->
                        vm.updateState(StateTransform(7))

                    is RestorePreviousSession -> {
                        // Restores an earlier session by passing its saved state to updateState
                        // wrapped in a StateUpdate.
                        val event2 = event.state
                        vm.updateState(StateUpdate(event2, 0))
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }
            }
            // Removes a consumed entry from the assistant's navigation holder.
            12 -> {
                val event = p0 as AssistantNavigation
                val vm = receiver as AssistantViewModel
                val result = vm.navigation
                do {
                    val value = result.value
                } while (!result.compareAndSet(value, value.remove(event)))
            }
            // Removes a handled event from the assistant's event queue in the same way.
            13 -> {
                val event = p0 as AssistantEvent
                val vm = receiver as AssistantViewModel
                val result = vm.eventQueue
                do {
                    val value = result.value
                } while (!result.compareAndSet(value, value.remove(event)))
            }
            // Converts any Number to Float before setting the speed text, so Int or Double
            // arguments work too; a null or non-numeric argument throws. Kind 15 is identical.
            14 -> {
                val p0 = (p0 as Number).toFloat()
                (receiver as AudioRecordPlayerView).setSpeedText(p0)
            }
            15 -> {
                val item = (p0 as Number).toFloat()
                (receiver as AudioRecordPlayerView).setSpeedText(item)
            }
            // Handles marketing-preference events; an unmatched subtype throws
            // NoWhenBranchMatchedException.
            16 -> {
                val event = p0 as AudioEvent
                val vm = receiver as MarketingPreferencesViewModel
                when (event) {
                    is AudioAttach -> {
                        // AudioAttach acts only on LoadedState content. It writes a copy of that
                        // content into loadedState, then saves the preferences.
                        val item = vm.screenState.flow.value.content
                        if (item is LoadedState) {
                            val result2 = vm.loadedState
                            do {
                                val value = result2.value
                            } while (!result2.compareAndSet(value, LoadedState.copy(item, null, null, false, 55)))
                            // Current and previously saved preferences both come from the same
                            // snapshot, the one read before the state write.
                            vm.savePreferences(item.preferences, item.savedPreferences)
                        }
                    }

                    is AudioAttachCallback -> {
                        // Passes a BoundLambda bound to the event's item and the view model to
                        // perform.
                        vm.perform(BoundLambda(14, event.item, vm))
                    }

                    // The update-preferences click passes a SwitchLambda bound to the view model
                    // to perform.
                    OnUpdatePreferencesClick -> {
                        vm.perform(SwitchLambda(vm, 23))
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }
            }
            // Writes to vm.navigation the navigation list read from screenState, with the event
            // removed, rather than the holder's own current value.
            17 -> {
                val event = p0 as NavigationEvent
                val vm = receiver as MarketingPreferencesViewModel
                val result = vm.navigation
                do {
                    val value = result.value
                    val navigation = vm.screenState.flow.value.navigation
                } while (!result.compareAndSet(value, navigation.remove(event)))
            }
            // Writes to vm.dialogs the dialogs list read from screenState, with the event removed.
            18 -> {
                val event = p0 as AudioSpeed
                val vm = receiver as MarketingPreferencesViewModel
                val result = vm.dialogs
                do {
                    val value = result.value
                    val dialogs = vm.screenState.flow.value.dialogs
                } while (!result.compareAndSet(value, dialogs.remove(event)))
            }
            // Handles a category pick. If the tree maps the item to a deeper level, the item is
            // recorded, search state shows loading and that level is loaded. Otherwise an item
            // with a parent category launches work with the parent id, and an item without one
            // finishes selection.
            19 -> {
                val pick = p0 as ItemPick
                val vm = receiver as CategorySelectViewModel
                val myShopsOnly = vm.searchText
                if (pick !is ItemPick) {
                    throw NoWhenBranchMatchedException()
                }
                val item = pick.item
                val CATEGORY_LEVEL_1 = vm.selectedItems
                val it = vm.categoryTree
                // Finds the first tree entry whose itemId equals the item's id and whose level
                // equals the last page's level. For example, item id 7 with a last page at level 1
                // and an entry (7, level 1, target 2) yields 2. A null tree, no match or a null
                // targetLevel yields null, and an empty pages list throws.
                val levelId: Int? =
                    if (it != null) {
                        it.entries
                            ?.firstOrNull { entry ->
                                entry.itemId == item.id && entry.level == vm.pages.last().level
                            }
                            ?.targetLevel
                    } else null
                if (levelId != null) {
                    // Only this path adds the item to selectedItems itself; the other two paths
                    // pass a new list built by plus and leave selectedItems unchanged.
                    CATEGORY_LEVEL_1.add(item)
                    val result = vm.searchState
                    do {
                        val value = result.value
                    } while (!result.compareAndSet(value, ValroRixState.copy(value, SearchFunnelLoading(myShopsOnly), null, 2)))
                    // The loading state carrying the current search text is written before this
                    // coroutine is launched with the found level.
                    vm.viewModelScope.launch(block = q1_2(vm, levelId, null, 3))
                } else {
                    val parentItem = item.category
                    if (parentItem != null) {
                        val categoryId = parentItem.id
                        // The parent's id and the selection plus the picked item go to the
                        // launched work.
                        val list = CATEGORY_LEVEL_1.plus(listOf(item))
                        vm.viewModelScope.launch(block = tb(vm, categoryId, list, null, 9))
                    } else {
                        // A top-level item finishes selection with the origin, the search text and
                        // the full selection including the item.
                        vm.finishSelection(vm.origin, myShopsOnly, CATEGORY_LEVEL_1.plus(listOf(item)))
                    }
                }
            }
            // Removes the consumed address-screen navigation from the search state's navigation
            // list.
            20 -> {
                val event = p0 as NavigateToAddressInputScreen
                val vm = receiver as CategorySelectViewModel
                val result = vm.searchState
                do {
                    val value = result.value
                    val navigation = result.value.navigation
                } while (!result.compareAndSet(value, ValroRixState.copy(value, null, navigation.remove(event), 1)))
            }
            21 -> {
                val p0 = p0 as String
                (receiver as ErrorSink).report(p0)
            }
            // Handles trade events in an if/else chain; unlike the when blocks above, an unmatched
            // event is ignored instead of throwing.
            22 -> {
                val event = p0 as TradeEvent
                val vm = receiver as CompleteJobViewModel
                val it = vm.state
                // TradeClose is matched by equality and closes the view model directly.
                if (event == TradeClose) {
                    vm.close()
                } else if (event is TradeOpen) {
                    val trade = event.trade
                    // Launches TradeTask for the opened trade first. If content is
                    // ProvideCostState, it then replaces the content with TradeSelectedState built
                    // from that state's job and the trade.
                    vm.viewModelScope.launch(block = TradeTask(vm, trade, null, 1))
                    val provideCostState = it.value.content
                    if (provideCostState is ProvideCostState) {
                        do {
                            val value = it.value
                        } while (
                            !it.compareAndSet(
                                value,
                                CompleteJobState.copy(
                                    value,
                                    TradeSelectedState(provideCostState.job(), trade, null),
                                    null,
                                    null,
                                    27,
                                ),
                            )
                        )
                    }
                } else if (event is TradeMessage) {
                    val text = event.text
                    // Passes a BoundLambda bound to the message text and the view model to
                    // onAction.
                    vm.onAction(BoundLambda(15, text, vm))
                } else if (event is TradeBack) {
                    // TradeBack and TradeReport both pass CompleteJobAction with selector 0 to
                    // onAction.
                    vm.onAction(CompleteJobAction(vm, 0))
                } else if (event is TradeCall) {
                    vm.onTrackedAction(CompleteJobAction(vm, 1))
                } else if (event is TradePrimaryAction) {
                    // Primary and secondary actions act only while content is ProvideCostState.
                    // Each launches a CompleteJobTask and records a tracked action, with different
                    // selectors.
                    if (it.value.content is ProvideCostState) {
                        vm.viewModelScope.launch(block = CompleteJobTask(vm, null, 1))
                        vm.onTrackedAction(CompleteJobAction(vm, 4))
                    }
                } else if (event is TradeSecondaryAction) {
                    if (it.value.content is ProvideCostState) {
                        vm.viewModelScope.launch(block = CompleteJobTask(vm, null, 2))
                        vm.onTrackedAction(CompleteJobAction(vm, 3))
                    }
                } else if (event is TradeShare) {
                    // Share launches work with the current ProvideCostState and does nothing for
                    // other content.
                    val provideCostState = it.value.content
                    if (provideCostState is ProvideCostState) {
                        vm.viewModelScope.launch(block = SuspendTask(provideCostState, vm, null, 9))
                    }
                } else if (event is TradeFavourite) {
                    vm.onAction(CompleteJobAction(vm, 2))
                } else if (event is TradeReport) {
                    vm.onAction(CompleteJobAction(vm, 0))
                } else if (event is TradeViewDetails) {
                    // View details needs ProvideCostState with a non-null trade; it launches
                    // TradeTask with selector 0 and tracks an action bound to that trade.
                    val costEstimateState = it.value.content
                    if (costEstimateState is ProvideCostState) {
                        val trade = costEstimateState.trade()
                        if (trade != null) {
                            vm.viewModelScope.launch(block = TradeTask(vm, trade, null, 0))
                            vm.onTrackedAction(BoundLambda(16, trade, vm))
                        }
                    }
                } else if (event is TradeUnsave) {
                    // Unsave appends CloseScreen to the navigation list.
                    do {
                        val value = it.value
                        val navigation = it.value.navigation
                    } while (!it.compareAndSet(value, CompleteJobState.copy(value, null, navigation.add(CloseScreen), null, 23)))
                }
            }
            // Removes the consumed ServiceOption from the complete-job state's navigation list.
            23 -> {
                val event = p0 as ServiceOption
                val vm = receiver as CompleteJobViewModel
                val result = vm.state
                do {
                    val value = result.value
                    val navigation = result.value.navigation
                } while (!result.compareAndSet(value, CompleteJobState.copy(value, null, navigation.remove(event), null, 23)))
            }
            // Removes the dismissed CompleteJobEvent from the complete-job state's dialogs list.
            24 -> {
                val event = p0 as CompleteJobEvent
                val vm = receiver as CompleteJobViewModel
                val result = vm.state
                do {
                    val value = result.value
                    val dialogs = result.value.dialogs
                } while (!result.compareAndSet(value, CompleteJobState.copy(value, null, null, dialogs.remove(event), 15)))
            }
            // Forwards an error message string to ErrorSink.report.
            25 -> {
                val p0 = p0 as String
                (receiver as ErrorSink).report(p0)
            }
            // Handles review-form events for withdrawal; an unmatched subtype throws
            // NoWhenBranchMatchedException.
            26 -> {
                val event = p0 as ReviewFormEvent
                val vm = receiver as WithdrawViewModel
                val result = vm.state
                when (event) {
                    ReviewFormClose ->
                        vm.close()

                    is ConfirmSelected -> {
                        // Confirm acts only on DataState content. It moves the content to
                        // Submitting with the same form, then launches the submission with the
                        // reason.
                        val reason = event.reason
                        val item = result.value.content
                        if (item is DataState) {
                            do {
                                val value = result.value
                            } while (
                                !result.compareAndSet(
                                    value,
                                    WithdrawRequestState.copy(value, Submitting(item.form()), null, null, 13),
                                )
                            )
                            // The launched block receives the DataState read before the state
                            // write, not the Submitting value now in state.
                            vm.viewModelScope.launch(block = CaseDispatchLambda(vm, reason, item, null, 14))
                        }
                    }

                    // Draft moves DataState content to Idle, keeping its form; any other content
                    // is left unchanged.
                    ReviewFormDraft -> {
                        val item = result.value.content
                        if (item is DataState) {
                            do {
                                val value = result.value
                            } while (
                                !result.compareAndSet(
                                    value,
                                    WithdrawRequestState.copy(value, Idle(item.form()), null, null, 13),
                                )
                            )
                        }
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }
            }
            // Removes the consumed ReviewFormField from the withdraw state's navigation list.
            27 -> {
                val event = p0 as ReviewFormField
                val vm = receiver as WithdrawViewModel
                val result = vm.state
                do {
                    val value = result.value
                    val navigation = result.value.navigation
                } while (!result.compareAndSet(value, WithdrawRequestState.copy(value, null, navigation.remove(event), null, 11)))
            }
            // Removes the dismissed ReviewFormFieldEdit from the withdraw state's dialogs list.
            28 -> {
                val event = p0 as ReviewFormFieldEdit
                val vm = receiver as WithdrawViewModel
                val result = vm.state
                do {
                    val value = result.value
                    val dialogs = result.value.dialogs
                } while (!result.compareAndSet(value, WithdrawRequestState.copy(value, null, null, dialogs.remove(event), 7)))
            }
            else -> {
                // Reached by the PollRepository constructor's kind. The String argument is passed
                // to getPoll, and its result is returned instead of Unit.
                val p0 = p0 as String
                return (receiver as PollRepository).getPoll(p0)
            }
        }
        // Every numbered kind ends here, so those callbacks return Unit whatever their branch did.
        return Unit
    }
}
