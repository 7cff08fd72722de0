/*
 * Lets one class stand in for many one-argument callbacks: each instance binds a receiver and a
 * case number, and invoke casts both the argument and the receiver to the types that case expects
 * before calling into the receiver. The cases cover poll lookups, web view answers and errors,
 * recommendation, services-summary, job-form and account-details actions, filter toggles, scroll
 * requests and message list view updates. Most state changes copy an immutable state object and
 * publish it with compareAndSet on a mutable holder, re-reading the current value on each retry.
 * Event queues work in pairs of cases: one case adds effects and a sibling case removes a given
 * one.
 */
package app.callbacks3

import app.coroutines.tasks.IntLambda
import androidx.compose.material3.yc_2
import androidx.lifecycle.viewModelScope
import app.function.UnaryFunction
import com.ralravan.consumer.core.model.BasicCategory
import com.ralravan.consumer.core.model.JobRecommendation
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.BelbeRioSummaryParams
import com.ralravan.consumer.core.model.trade.TradeServicesParams
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeRowRenderer
import app.webview.WebViewError
import gs0.Logging
import app.ui.compose.EventQueue
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import app.chat.compose3.CoroutineLaunch
import j6.EmptyHandler
import kotlin.jvm.internal.FunctionReferenceImpl
import m3.ToggleTask
import m9.MergedRunnable
import app.room.result.GeneralException
import app.room.result.UnitResult
import nd0.FiltersViewModel
import app.collections2.CollectionUtils
import om.NegativeAction
import om.PositiveAction
import om.WebViewAction
import app.draleren.events.BackClicked
import app.draleren.events.CloseClicked
import app.draleren.events.HelpClicked
import app.draleren.events.ItemToggled
import app.draleren.events.JobsClicked
import app.draleren.events.RecommendationClicked
import app.draleren.events.RecommendationUpdated
import app.draleren.events.RecommendationsAction
import app.draleren.events.RequestQuoteClicked
import app.draleren.events.SearchCategoryClicked
import app.draleren.events.SearchClicked
import app.draleren.events.TradeClicked
import app.draleren.events.ViewAllClicked
import p0.Registry
import pf.ErrorSink
import pm.DoneStatus
import pm.ErrorStatus
import pm.ResultEvent
import pm.WebViewState
import app.trade.state.DialogEvent
import app.trade.state.NavigationEvent
import app.trade.state.ValmeRenState
import review.rating.AmountChanged
import review.rating.AttachmentAdded
import review.rating.AttachmentsChanged
import review.rating.BackPressed
import review.rating.DateChanged
import review.rating.DescriptionChanged
import review.rating.EditClicked
import review.rating.ExtraCountChanged
import review.rating.JobFormAction
import review.rating.LocationChanged
import review.rating.NotesChanged
import review.rating.OptionSelected
import review.rating.OptionToggled
import review.rating.PrimaryCountChanged
import review.rating.ReloadClicked
import review.rating.SecondaryCountChanged
import review.rating.SubmitClicked
import review.rating.TitleChanged
import review.rating.ValidatedCountChanged
import app.nav.events.GoBack
import app.nav.events.OpenAllTrades
import app.nav.events.OpenCategorySearch
import app.nav.events.OpenHelp
import app.nav.events.OpenJobs
import app.nav.events.OpenRecommendation
import app.nav.events.OpenRequestQuote
import app.nav.events.OpenSearch
import app.nav.events.RecommendationsEffect
import app.service.selection.ScreenViewed
import app.service.selection.SeeAllServicesClicked
import app.service.selection.ServiceCategoryClicked
import app.service.selection.ServicesSummaryAction
import app.brand.theme.StringBuilderUtils
import rk0.ChatEvent
import profile.events.AccountDetailsAction
import profile.events.DialogDismissed
import profile.events.DialogOpened
import profile.events.FieldChanged
import profile.events.OptionPicked
import profile.events.RefreshRequested
import profile.events.RetryClicked
import review.validation.FullFormErrors
import review.validation.ShortFormErrors
import app.review.ui2.CancellableJob
import app.belberio.OpenAllServices
import app.belberio.OpenCategoryServices
import app.belberio.ServicesSummaryEffect
import app.belberio.ServicesSummaryState
import app.async.tasks.ScreenTask
import sm.WebViewModel
import sp.EditingForm
import sp.JobFormEffect
import sp.JobFormState
import sp.LoadedForm
import sp.NavigateBack
import sq.ZendeNexAction
import app.ui.selection.ScrollRequestTask
import app.ui.selection.ScrollTargetNode
import app.injection.TextLambda
import assistant2.TrackingTask
import assistant2.ValueLambda
import app.compose.util.FormErrorsCopier
import app.compose.util.PairLambda
import tn.AccountDetailsEffect
import to.ValmeRenViewModel
import app.trade.async.SearchTask
import app.trade.details.JobRecommendationsViewModel
import app.trade.details.RecommendationTask
import app.trade.details.TrackClickTask
import app.trade.details.TradeTask
import u0.ScrollParent
import u0.ScrollParentLocal
import un.AccountDetailsState
import un.EditingScreen
import un.ErrorScreen
import app.media.source2.SelectableFilter
import app.media.source2.ServicesTab
import app.media.source2.TradesTab
import app.synoren.BelbeRioSummaryViewModel
import wp.DetailsLambda
import wp.JobFormViewModel
import x1.PackedOffset
import app.hilt.modules.ZendeNexViewModel
import app.di9.FieldUpdateLambda
import app.braze.dispatch3.ScreenLambda
import app.attachments3.ComposeScreens
import app.address4.AccountDetailsViewModel
import androidx.compose.material3.y

/**
 * Function reference shared by several bound one-argument callbacks; [caseId] selects
 * which callback [invoke] runs against the bound receiver.
 */
class SwitchFunctionReference : FunctionReferenceImpl, UnaryFunction {
    val caseId: Int

    /**
     * Forwards arity, bound receiver, owner class, name, JVM signature and flags to
     * FunctionReferenceImpl as given, and only adds caseId. Nothing here checks that arity matches
     * the single argument invoke takes, or that caseId fits the receiver's type.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseId: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.caseId = caseId
    }

    /**
     * Shortcut for a getPoll reference bound to a PollRepository, with arity 1 and flags 0. It
     * accepts any caseId, yet only 0 to 4 treat the receiver as a PollRepository; any other value
     * makes invoke cast it to that case's receiver type instead.
     */
    constructor(pollRepository: PollRepository, caseId: Int) : super(
        1,
        pollRepository,
        PollRepository::class.java,
        "getPoll",
        "getPoll(Ljava/lang/String;)Lio/getstream/chat/android/models/Poll;",
        0
    ) {
        this.caseId = caseId
    }

    // State updates below retry until the compare-and-set on the state flow succeeds.
    override fun invoke(p1: Any?): Any? {
        // caseId is fixed at construction and picks the branch; every branch casts both the
        // receiver and p1, so a mismatched pairing fails with ClassCastException. Any caseId
        // outside 0 to 28, negative ones included, falls to the ZendeNexViewModel branch.
        return when (caseId) {
            // Cases 0 to 4 make the same call. The argument must be a non-null String, and
            // whatever getPoll returns is passed back as the result, while the other cases return
            // UnitResult.
            0 -> (receiver as PollRepository).getPoll(p1 as String)
            1 -> (receiver as PollRepository).getPoll(p1 as String)
            2 -> (receiver as PollRepository).getPoll(p1 as String)
            3 -> (receiver as PollRepository).getPoll(p1 as String)
            4 -> (receiver as PollRepository).getPoll(p1 as String)
            // Case 5 turns a dialog answer into a result. The status becomes DoneStatus, then a
            // ResultEvent is queued, carrying true for PositiveAction and false for
            // NegativeAction. These are two separate compare-and-set loops, so an observer can see
            // DoneStatus before the event is added.
            5 -> {
                val action = p1 as WebViewAction
                val state = (receiver as WebViewModel).state
                // Actions are matched with ==, so only values equal to PositiveAction or
                // NegativeAction are accepted.
                if (action == PositiveAction) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, WebViewState.copyWith(value as WebViewState, DoneStatus, null, 5)))
                    // The event list is read again on every retry, so an event added by another
                    // writer between attempts is kept in the new list rather than lost.
                    do {
                        val value = state.value
                        val events = (state.value as WebViewState).events
                    } while (!state.compareAndSet(
                            value,
                            WebViewState.copyWith(value as WebViewState, null, events.add(ResultEvent(true)), 3)
                        ))
                } else {
                    // Any other WebViewAction throws GeneralException before the state is touched.
                    if (action != NegativeAction) {
                        throw GeneralException()
                    }
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, WebViewState.copyWith(value as WebViewState, DoneStatus, null, 5)))
                    do {
                        val value = state.value
                        val events = (state.value as WebViewState).events
                    } while (!state.compareAndSet(
                            value,
                            WebViewState.copyWith(value as WebViewState, null, events.add(ResultEvent(false)), 3)
                        ))
                }
                UnitResult
            }
            // Case 6 receives a WebViewError. Unless its scheme is chrome-extension, it sets the
            // status to ErrorStatus and then logs a multi-line report. A null scheme is replaced
            // before the comparison, so it never matches, and errors without a scheme are still
            // recorded.
            6 -> {
                val error = p1 as WebViewError
                val viewModel = receiver as WebViewModel
                val scheme = error.scheme
                // Errors coming from browser extensions are ignored
                if ((scheme ?: "") != "chrome-extension") {
                    val state = viewModel.state
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, WebViewState.copyWith(value as WebViewState, ErrorStatus, null, 5)))
                    // The report is wrapped in a new Throwable before it goes to
                    // Logging.facade.error, so its stack trace is captured at this point rather
                    // than inside the web view.
                    val facade = Logging.facade
                    val simpleName = WebViewModel::class.java.simpleName
                    val errorCode = error.errorCode
                    val description = error.description
                    val requestUrl = error.requestUrl
                    val isRedirect = error.isRedirect
                    val isForMainFrame = error.isForMainFrame
                    // Example: the report starts "WebViewPane: WebViewModel - onErrorReceived",
                    // using the simple name of the class, and then has one line each for error
                    // code, description, request url, isRedirect and isForMainFrame, in that
                    // order.
                    val builder = StringBuilder("WebViewPane: ")
                    builder.append(simpleName)
                    builder.append(" - onErrorReceived\nError code = ")
                    builder.append(errorCode)
                    builder.append("\nError description = ")
                    StringBuilderUtils.appendParts(builder, description, "\nRequest url = ", requestUrl, "\nRequest isRedirect = ")
                    val message = builder.append(isRedirect).append("\nRequest isForMainFrame = ").append(isForMainFrame).toString()
                    facade.error(Throwable(message))
                }
                UnitResult
            }
            // Case 7 is the counterpart of case 5. It removes the given ResultEvent from the web
            // view state's queue, so later reads of the queue no longer contain it. Only the new
            // event list is passed to copyWith.
            7 -> {
                val event = p1 as ResultEvent
                val state = (receiver as WebViewModel).state
                do {
                    val value = state.value
                    val events = (state.value as WebViewState).events
                } while (!state.compareAndSet(value, WebViewState.copyWith(value as WebViewState, null, events.remove(event), 3)))
                UnitResult
            }
            // Case 8 forwards the argument to onFailure on the bound CancellableJob; the nullable
            // cast lets a null Throwable through.
            8 -> {
                (receiver as CancellableJob).onFailure(p1 as Throwable?)
                UnitResult
            }
            // Case 9 passes the argument to ErrorSink.report; it must be a non-null String or the
            // cast fails.
            9 -> {
                (receiver as ErrorSink).report(p1 as String)
                UnitResult
            }
            // Cases 10 and 11 each remove one event from ValmeRenViewModel's state. Case 10
            // removes it from the navigation queue and case 11 from the dialog queue. Each one
            // passes only the list it changes.
            10 -> {
                val event = p1 as NavigationEvent
                val state = (receiver as ValmeRenViewModel).state
                do {
                    val value = state.value
                    val events = (state.value as ValmeRenState).navigationEvents
                } while (!state.compareAndSet(
                        value,
                        ValmeRenState.copyWith(value as ValmeRenState, null, events.remove(event), null, 5)
                    ))
                UnitResult
            }
            11 -> {
                val event = p1 as DialogEvent
                val state = (receiver as ValmeRenViewModel).state
                do {
                    val value = state.value
                    val events = (state.value as ValmeRenState).dialogEvents
                } while (!state.compareAndSet(
                        value,
                        ValmeRenState.copyWith(value as ValmeRenState, null, null, events.remove(event), 3)
                    ))
                UnitResult
            }
            // Case 12 dispatches a recommendations screen action. Most branches start a coroutine
            // and then queue a navigation effect on events. CloseClicked calls exitHandler.exit()
            // instead. RecommendationUpdated, ItemToggled and TradeClicked only start a coroutine,
            // and BackClicked and RecommendationClicked only queue an effect.
            12 -> {
                val action = p1 as RecommendationsAction
                val viewModel = receiver as JobRecommendationsViewModel
                val events = viewModel.events
                if (action == CloseClicked) {
                    viewModel.exitHandler.exit()
                } else if (action == SearchClicked) {
                    // The tracking task is handed off before the effect is queued. The
                    // compare-and-set loop below retries only the queue update, never the launch.
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackClickTask(viewModel, null, 1), 3)
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenSearch(""))))
                } else if (action == HelpClicked) {
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackClickTask(viewModel, null, 2), 3)
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenHelp)))
                } else if (action is SearchCategoryClicked) {
                    // The same category and query go both to SearchTask and to the
                    // OpenCategorySearch effect.
                    val category = action.category
                    val query = action.query
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, SearchTask(viewModel, query, category, null, 1), 3)
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenCategorySearch(category, query))))
                } else if (action is RecommendationUpdated) {
                    // Only RecommendationTask is started, with id, checked and key. No effect is
                    // queued, so no navigation follows this action.
                    val key = action.key
                    val id = action.id
                    val checked = action.checked
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, RecommendationTask(viewModel, id, checked, key, null), 3)
                } else if (action == BackClicked) {
                    // BackClicked queues GoBack without starting any tracking.
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(GoBack)))
                } else if (action == ViewAllClicked) {
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackClickTask(viewModel, null, 3), 3)
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenAllTrades)))
                } else if (action is ItemToggled) {
                    // ToggleTask takes checked before the view model, while the other tasks here
                    // take the view model first. Keep that order if this call changes.
                    val id = action.id
                    val checked = action.checked
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, ToggleTask(checked, viewModel, id, null, 1), 3)
                } else if (action is TradeClicked) {
                    val trade = action.trade
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TradeTask(viewModel, trade, null), 3)
                } else if (action is RequestQuoteClicked) {
                    // Builds the SelectedCategory for the quote screen from the recommendation's
                    // category alone. Its id fills both id fields, its name fills both name
                    // fields, and there are no subcategories. Tracking starts first, then
                    // OpenRequestQuote is queued with that category.
                    val recommendation: JobRecommendation = action.recommendation
                    val categoryId = recommendation.category.id.toInt()
                    val parentCategoryId = recommendation.category.id.toInt()
                    val name = recommendation.category.name
                    val subCategories = emptyList<Nothing>()
                    val displayName = recommendation.category.name
                    val category = SelectedCategory(categoryId, parentCategoryId, name, displayName, subCategories, "", null)
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackingTask(viewModel, recommendation, null, 4), 3)
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenRequestQuote(category))))
                } else if (action is RecommendationClicked) {
                    // The category id is turned into a String for OpenRecommendation, and no
                    // tracking is started.
                    val recommendation: JobRecommendation = action.recommendation
                    do {
                        val value = events.value
                        val id = recommendation.category.id.toString()
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenRecommendation(id))))
                } else {
                    // JobsClicked is checked last, in the else branch. Any RecommendationsAction
                    // type without its own branch above throws GeneralException here.
                    if (action !is JobsClicked) {
                        throw GeneralException()
                    }
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackClickTask(viewModel, null, 0), 3)
                    do {
                        val value = events.value
                    } while (!events.compareAndSet(value, (value as EventQueue).add(OpenJobs)))
                }
                UnitResult
            }
            // Case 13 removes a given RecommendationsEffect from the events queue, pairing with
            // the effects queued in case 12.
            13 -> {
                val effect = p1 as RecommendationsEffect
                val events = (receiver as JobRecommendationsViewModel).events
                do {
                    val value = events.value
                } while (!events.compareAndSet(value, (value as EventQueue).remove(effect)))
                UnitResult
            }
            // Case 14 unpacks a PackedOffset to its raw packed value and looks up the nearest
            // ScrollParent through the ScrollParentLocal modifier local. With no parent, nothing
            // happens and no coroutine starts. Otherwise ScrollRequestTask runs in the node's own
            // coroutine scope, with a position provider built from the offset.
            14 -> {
                val offset = (p1 as PackedOffset).packedValue
                val node = receiver as ScrollTargetNode
                val parent = ComposeScreens.readModifierLocal(node, ScrollParentLocal) as ScrollParent?
                if (parent != null) {
                    val provider = node.PositionProvider(offset, null)
                    CoroutineLaunch.launch(node.coroutineScope, null, null, ScrollRequestTask(node, parent, provider, null), 3)
                }
                UnitResult
            }
            // Case 15 adds the argument to the Registry's listeners; a null argument passes the
            // nullable cast and is handed to add.
            15 -> {
                (receiver as Registry).listeners.add(p1 as UnaryFunction?)
                UnitResult
            }
            // Case 16 handles the services summary screen. ScreenViewed only starts ScreenTask.
            // SeeAllServicesClicked and ServiceCategoryClicked start a TrackingTask and then queue
            // an effect on the state's events. Any other action throws GeneralException.
            16 -> {
                val action = p1 as ServicesSummaryAction
                val viewModel = receiver as BelbeRioSummaryViewModel
                val params: BelbeRioSummaryParams = viewModel.params
                val state = viewModel.state
                if (action == ScreenViewed) {
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, ScreenTask(viewModel, null, 9), 3)
                } else if (action == SeeAllServicesClicked) {
                    // With a job request, the queued change is whatever PairLambda builds from the
                    // request and the view model, applied to the current events. Without one,
                    // OpenAllServices is queued with the company id and name.
                    val jobRequest: JobRequest? = params.jobRequest
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackingTask(viewModel, jobRequest, null, 24), 3)
                    if (jobRequest != null) {
                        // The lambda is applied inside the loop, so on each retry it runs again
                        // against the events read at that moment.
                        val update: UnaryFunction = PairLambda(6, jobRequest, viewModel)
                        val currentState = viewModel.state
                        do {
                            val value = currentState.value
                        } while (!currentState.compareAndSet(
                                value,
                                ServicesSummaryState.copyWith(
                                    value as ServicesSummaryState,
                                    null,
                                    update.invoke((currentState.value as ServicesSummaryState).events) as EventQueue,
                                    1
                                )
                            ))
                    } else {
                        do {
                            val value = state.value
                            val events = (state.value as ServicesSummaryState).events
                            // Here params is read from the view model again on each retry, not
                            // taken from the copy captured at the top.
                            val current = viewModel.params
                            val servicesParams = TradeServicesParams(current.companyId, current.companyName)
                        } while (!state.compareAndSet(
                                value,
                                ServicesSummaryState.copyWith(value as ServicesSummaryState, null, events.add(OpenAllServices(servicesParams)), 1)
                            ))
                    }
                } else {
                    // ServiceCategoryClicked is the last accepted action, so it sits in the else
                    // branch behind a type check.
                    if (action !is ServiceCategoryClicked) {
                        throw GeneralException()
                    }
                    val summary: ServiceCategorySummary = action.summary
                    CoroutineLaunch.launch(viewModel.viewModelScope, null, null, TrackingTask(viewModel, summary, null, 25), 3)
                    val tradeId = viewModel.tradeId
                    val companyName = params.companyName
                    val categoryId = summary.id
                    val categoryName = summary.name
                    val category = BasicCategory(categoryId, categoryName)
                    val jobRequest = params.jobRequest
                    val images = params.images
                    // Example: tapping a summary with id 12 named Plumbing on trade 7 yields
                    // params for trade 7, the screen's company name, BasicCategory(12, Plumbing),
                    // and the job request and images from the screen's params.
                    val categoryParams = BookableCategoryServicesParams(tradeId, companyName, category, jobRequest, images)
                    do {
                        val value = state.value
                        val events = (state.value as ServicesSummaryState).events
                    } while (!state.compareAndSet(
                            value,
                            ServicesSummaryState.copyWith(value as ServicesSummaryState, null, events.add(OpenCategoryServices(categoryParams)), 1)
                        ))
                }
                UnitResult
            }
            // Case 17 removes a given ServicesSummaryEffect, pairing with the effects queued in
            // case 16.
            17 -> {
                val effect = p1 as ServicesSummaryEffect
                val state = (receiver as BelbeRioSummaryViewModel).state
                do {
                    val value = state.value
                    val events = (state.value as ServicesSummaryState).events
                } while (!state.compareAndSet(value, ServicesSummaryState.copyWith(value as ServicesSummaryState, null, events.remove(effect), 1)))
                UnitResult
            }
            // Case 18 flips the selected flag of one filter and republishes the list.
            18 -> {
                val filter = p1 as SelectableFilter
                val viewModel = receiver as FiltersViewModel
                val filters = viewModel.filters
                val value = filters.value as List<*>
                // indexOf uses equals and returns the first match. If the filter is not in the
                // list it returns -1, and value[-1] throws an IndexOutOfBoundsException before
                // anything is written.
                val indexOf = value.indexOf(filter)
                // The list held by filters is not changed in place; a new list is built and
                // assigned.
                val list = CollectionUtils.copyToArrayList(value)
                val current = value[indexOf] as SelectableFilter
                val selected = !(list[indexOf] as SelectableFilter).selected
                val option = current.option
                // Example: with [Price(false), Rating(true)] and Rating toggled, the new list is
                // [Price(false), Rating(false)], and Rating keeps index 1.
                val toggled = SelectableFilter(option, selected)
                list.removeAt(indexOf)
                list.add(indexOf, toggled)
                val selectedTab = viewModel.selectedTab
                // Keep the list of the visible tab in sync with the toggled filters
                if (selectedTab.value == TradesTab) {
                    viewModel.tradesFilters.value = list
                } else if (selectedTab.value == ServicesTab) {
                    viewModel.servicesFilters.value = list
                }
                // filters is written last and on every path, even when the selected tab is neither
                // TradesTab nor ServicesTab. These writes are plain assignments, not
                // compare-and-set loops.
                filters.value = list
                UnitResult
            }
            // Case 19 handles job form actions. Most field edits push a change into the form
            // through updateForm or runUpdate. Then, while the screen is an EditingForm, they
            // replace its errors with the result of FormErrorsCopier.copyErrors, and each field
            // passes its own fixed argument. state and formState refer to the same holder.
            19 -> {
                val action = p1 as JobFormAction
                val viewModel = receiver as JobFormViewModel
                val state = viewModel.state
                val formState = viewModel.state
                if (action == SubmitClicked) {
                    viewModel.submit()
                } else if (action is OptionToggled) {
                    // Acts only on an EditingForm. It starts a coroutine, then swaps in
                    // primaryDetails with FullFormErrors when enabled, or secondaryDetails with
                    // ShortFormErrors when not.
                    val enabled = action.enabled
                    val screen = (state.value as JobFormState).screen
                    if (screen is EditingForm) {
                        CoroutineLaunch.launch(viewModel.viewModelScope, null, null, yc_2(enabled, viewModel, screen, null), 3)
                        // The screen used in the copy is the one read before the loop. A retry
                        // applies this change on top of that earlier screen, not on the screen in
                        // the latest value.
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(
                                    value as JobFormState,
                                    EditingForm.copyWith(
                                        screen,
                                        if (enabled) viewModel.primaryDetails else viewModel.secondaryDetails,
                                        if (enabled) FullFormErrors() else ShortFormErrors(),
                                        1
                                    ),
                                    null,
                                    2
                                )
                            ))
                    }
                } else if (action is LocationChanged) {
                    val location = action.location
                    viewModel.updateForm(ValueLambda(location, 21))
                    // The screen is read only after updateForm is called. A screen that is not an
                    // EditingForm is left alone, and only the errors argument is given to its
                    // copy.
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 4031)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is PrimaryCountChanged) {
                    val count = action.count
                    viewModel.updateForm(IntLambda(count, 8))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 3967)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is SecondaryCountChanged) {
                    val count = action.count
                    viewModel.updateForm(IntLambda(count, 9))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 3839)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is ExtraCountChanged) {
                    val count = action.count
                    viewModel.updateForm(IntLambda(count, 7))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 3583)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is ValidatedCountChanged) {
                    // Unlike the other counts, this one goes through runUpdate, with a PairLambda
                    // wrapping the view model and the IntLambda, rather than straight to
                    // updateForm.
                    val count = action.count
                    val update = IntLambda(count, 6)
                    viewModel.runUpdate(PairLambda(11, viewModel, update))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 2047)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is TitleChanged) {
                    // Title, description and notes text all go through runUpdate with a
                    // DetailsLambda, each wrapping a TextLambda with its own argument.
                    val text = action.text
                    val update = TextLambda(text, 6)
                    viewModel.runUpdate(DetailsLambda(viewModel, update, 0))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 4094)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is DescriptionChanged) {
                    val text = action.text
                    val update = TextLambda(text, 8)
                    viewModel.runUpdate(DetailsLambda(viewModel, update, 0))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 4093)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is DateChanged) {
                    val date = action.date
                    viewModel.updateForm(ValueLambda(date, 18))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 3071)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is NotesChanged) {
                    val text = action.text
                    val update = TextLambda(text, 7)
                    viewModel.runUpdate(DetailsLambda(viewModel, update, 0))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 4091)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is AmountChanged) {
                    // No errors are cleared for the amount, the attachments list or an added
                    // attachment.
                    val amount = action.amount
                    viewModel.updateForm(ValueLambda(amount, 22))
                } else if (action is OptionSelected) {
                    val option = action.option
                    val update = ValueLambda(option, 19)
                    viewModel.runUpdate(DetailsLambda(viewModel, update, 0))
                    val screen = (formState.value as JobFormState).screen
                    if (screen is EditingForm) {
                        val errors = screen.errors
                        val cleared = FormErrorsCopier.copyErrors(errors, 4039)
                        do {
                            val value = formState.value
                        } while (!formState.compareAndSet(
                                value,
                                JobFormState.copyWith(value as JobFormState, EditingForm.copyWith(screen, null, cleared, 3), null, 2)
                            ))
                    }
                } else if (action is AttachmentsChanged) {
                    val attachments = action.attachments
                    viewModel.updateForm(SearchHomeRowRenderer(attachments, 3))
                } else if (action is AttachmentAdded) {
                    val uri = action.uri
                    viewModel.updateForm(ValueLambda(uri, 17))
                } else if (action == ReloadClicked) {
                    // Reload hands runUpdate a ValueLambda bound to the view model itself; the
                    // screen state is not touched here.
                    viewModel.runUpdate(ValueLambda(viewModel, 20))
                } else if (action == EditClicked) {
                    // Only a LoadedForm can enter editing, and its form and details move into a
                    // new EditingForm. From any other screen the action does nothing.
                    val screen = (state.value as JobFormState).screen
                    if (screen is LoadedForm) {
                        do {
                            val value = state.value
                            val form = screen.form
                            val details = screen.details
                        } while (!state.compareAndSet(value, JobFormState.copyWith(value as JobFormState, EditingForm(form, details), null, 2)))
                    }
                } else {
                    // BackPressed queues NavigateBack; any JobFormAction without a branch above
                    // throws GeneralException.
                    if (action != BackPressed) {
                        throw GeneralException()
                    }
                    do {
                        val value = state.value
                        val events = (state.value as JobFormState).events
                    } while (!state.compareAndSet(value, JobFormState.copyWith(value as JobFormState, null, events.add(NavigateBack), 1)))
                }
                UnitResult
            }
            // Case 20 removes a given JobFormEffect, such as the NavigateBack queued in case 19.
            20 -> {
                val effect = p1 as JobFormEffect
                val state = (receiver as JobFormViewModel).state
                do {
                    val value = state.value
                    val events = (state.value as JobFormState).events
                } while (!state.compareAndSet(value, JobFormState.copyWith(value as JobFormState, null, events.remove(effect), 1)))
                UnitResult
            }
            // The cast checks only that the argument is a List, not the type of its elements.
            21 -> {
                val list = p1 as List<*>
                val view = receiver as MessageListHeaderView
                MessageListHeaderView.a(view, false, null, null, null, list, null, 383)
                UnitResult
            }
            22 -> {
                // The bound handler does nothing; only the type checks remain
                p1 as ChatEvent
                val view = receiver as MessageListView
                view.T as EmptyHandler
                UnitResult
            }
            // A null or non-Boolean argument fails the cast before setLoadingMore runs.
            23 -> {
                (receiver as MessageListView).setLoadingMore(p1 as Boolean)
                UnitResult
            }
            // The Message goes into a MergedRunnable that is posted on the recycler view with a
            // 100 ms delay, so invoke returns before that runnable runs. If view.y is null, the
            // exception is thrown before anything is posted.
            24 -> {
                val message = p1 as Message
                val view = receiver as MessageListView
                val scrollHelper = view.y
                    ?: throw UninitializedPropertyAccessException("lateinit property scrollHelper has not been initialized")
                scrollHelper.recyclerView.postDelayed(MergedRunnable(13, scrollHelper, message), 100L)
                UnitResult
            }
            // The listener's enabled flag is set before view.y is checked. When view.y is null,
            // the flag has already changed by the time the exception is thrown.
            25 -> {
                val enabled = p1 as Boolean
                val view = receiver as MessageListView
                val listener = view.X0
                    ?: throw UninitializedPropertyAccessException("lateinit property loadMoreListener has not been initialized")
                listener.enabled = enabled
                if (view.y == null) {
                    throw UninitializedPropertyAccessException("lateinit property scrollHelper has not been initialized")
                }
                UnitResult
            }
            26 -> {
                // Any Number is accepted and narrowed with toInt. A Double 3.9 becomes 3, and a
                // Long outside Int range wraps, so 4294967297L becomes 1.
                val count = (p1 as Number).toInt()
                (receiver as MessageListView).`setUnreadCount$stream_chat_android_ui_components_release`(count)
                UnitResult
            }
            // Case 27 handles account detail actions. Screens are read from uiState.flow, while
            // the compare-and-set loops work on state. Each branch first checks the screen type
            // and does nothing when it does not match. RetryClicked and RefreshRequested behave
            // the same way: they run ScreenLambda on an ErrorScreen.
            27 -> {
                val action = p1 as AccountDetailsAction
                val viewModel = receiver as AccountDetailsViewModel
                val state = viewModel.state
                val uiState = viewModel.uiState
                if (action == RetryClicked) {
                    val update = ScreenLambda(viewModel, 7)
                    val screen = (uiState.flow.value as AccountDetailsState).screen
                    if (screen is ErrorScreen) {
                        update.invoke(screen)
                    }
                } else if (action == RefreshRequested) {
                    val update = ScreenLambda(viewModel, 7)
                    val screen = (uiState.flow.value as AccountDetailsState).screen
                    if (screen is ErrorScreen) {
                        update.invoke(screen)
                    }
                } else if (action is FieldChanged) {
                    // FieldUpdateLambda holds the view model, the field and the new text, and it
                    // is applied only to an EditingScreen.
                    val field = action.field
                    val text = action.value
                    val update: UnaryFunction = FieldUpdateLambda(viewModel, field, text)
                    val screen = (viewModel.uiState.flow.value as AccountDetailsState).screen
                    if (screen is EditingScreen) {
                        update.invoke(screen)
                    }
                } else if (action == DialogOpened) {
                    // DialogOpened and DialogDismissed build the same EditingScreen copy,
                    // differing only in the boolean they pass: true when opening and false when
                    // dismissing.
                    val screen = (uiState.flow.value as AccountDetailsState).screen
                    if (screen is EditingScreen) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(
                                value,
                                AccountDetailsState.copyWith(
                                    value as AccountDetailsState,
                                    EditingScreen.copyWith(screen, null, null, null, true, 223),
                                    null,
                                    2
                                )
                            ))
                    }
                } else if (action == DialogDismissed) {
                    val screen = (uiState.flow.value as AccountDetailsState).screen
                    if (screen is EditingScreen) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(
                                value,
                                AccountDetailsState.copyWith(
                                    value as AccountDetailsState,
                                    EditingScreen.copyWith(screen, null, null, null, false, 223),
                                    null,
                                    2
                                )
                            ))
                    }
                } else {
                    // OptionPicked stores the selection in the EditingScreen copy and passes false
                    // where the dialog branches pass their flag. Any other action throws
                    // GeneralException.
                    if (action !is OptionPicked) {
                        throw GeneralException()
                    }
                    val selection = action.selection
                    val screen = (uiState.flow.value as AccountDetailsState).screen
                    if (screen is EditingScreen) {
                        do {
                            val value = state.value
                        } while (!state.compareAndSet(
                                value,
                                AccountDetailsState.copyWith(
                                    value as AccountDetailsState,
                                    EditingScreen.copyWith(screen, null, null, selection, false, 207),
                                    null,
                                    2
                                )
                            ))
                    }
                }
                UnitResult
            }
            // Case 28 removes a given AccountDetailsEffect. The events list is read from
            // uiState.flow on each retry, while the compare-and-set runs on state.
            28 -> {
                val effect = p1 as AccountDetailsEffect
                val viewModel = receiver as AccountDetailsViewModel
                val state = viewModel.state
                do {
                    val value = state.value
                    val events = (viewModel.uiState.flow.value as AccountDetailsState).events
                } while (!state.compareAndSet(value, AccountDetailsState.copyWith(value as AccountDetailsState, null, events.remove(effect), 1)))
                UnitResult
            }
            else -> {
                (receiver as ZendeNexViewModel).handle(p1 as ZendeNexAction)
                UnitResult
            }
        }
    }
}
