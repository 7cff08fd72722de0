/*
 * Runs one of many small suspend actions, chosen by the integer dispatchType given at
 * construction, over an owner, a payload and the receiver passed to invoke. The actions cover
 * analytics tracking, view-model state updates, the notification prompt check, a message queue,
 * network body reading, preference writes, pager and sheet movement, flow forwarding, cursor
 * blinking and search. Each branch casts owner, payload and receiver to the types it expects, so a
 * mismatched instance fails with a cast exception. Types 17 and 16 form a chain: 17 awaits an
 * outcome and then runs a new ChannelState of type 16 on the main dispatcher to deliver it.
 */
package assistant

import analytics.AnalyticsTracker
import app.analytics.events.BelbeRioRequestDifferentServiceCtaEvent
import analyticsevents.BookableServicesRequestQuoteEvent
import app.analytics.events.BelbeRioShowForCategoryEvent
import app.analytics.events.SearchGuaranteedClickEvent
import app.analytics.events.TraderProfileShareClickEvent
import android.os.Build
import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.material3.oc
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.m1_2
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.n_2
import api.ApiRequestBlock
import api.ApiService
import assistantevents.AssistantInteractionEvent
import app.assistant.interaction.SelectTrade
import assistantevents.SelectTradeEvent
import app.assistant.interaction.TradeCardClicked
import assistantevents.TradeCardClickedEvent
import assistantmodel.TradeSelection
import belberio.BelbeRioViewModel
import bottomsheet.SheetController
import bottomsheet.SheetHost
import call.CallViewModel
import callaudio.DefaultAudioController
import callaudio.SelectAudioDeviceBlock
import callback.ResultListener
import coil3.decode.DataSource
import com.ralravan.consumer.core.model.JobRecommendation
import com.ralravan.consumer.core.model.call.AudioDevice
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import com.ralravan.frontendanalytics.BelbeRioRequestQuote
import com.ralravan.frontendanalytics.BelbeRioShowForCategory
import com.ralravan.frontendanalytics.RecommendedJobsClickedFind
import com.ralravan.frontendanalytics.SearchGuaranteedClick
import com.ralravan.frontendanalytics.TraderProfileShareClick
import datastore.DataState
import datastore.MessageActor
import dispatch.DispatcherProvider
import fetch.SourceFetchResult
import flowinternal.ChannelBackedFlow
import flowinternal.FlowOperator
import flowinternal.ForwardingCollector
import inputsession.SessionRequest
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.i0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lookup.LookupViewModel
import lookuperrors.LookupException
import lookupmodel.LookupDetails
import lookuprepository.DefaultLookupRepository
import lookupstate.LookupFound
import lookupstate.LookupKnownError
import lookupstate.LookupUnexpectedError
import network.NetworkFetcher
import network.NetworkResponse
import notifications.NotificationPermissionPrompt
import outcome.Outcome
import pager.PagerController
import preferences.DefaultUserPreferences
import recommendations.RecommendationsViewModel
import safecall.SafeCall
import search.SearchController
import settings.SaveSignInSource
import sheetswipe.SwipeController
import sheetswipe.SwipeVisibility
import signin.SignInViewModel
import tasks.PendingOutcome
import textinput.CursorBlink
import textinput.InputSessionState
import textinput.InputTarget
import app.textinput.TextInputModifierNode
import textsession.runTextInputSession
import tradegallery.galleryOf
import app.nav.event.Loaded
import tradeui.FrameAction
import androidx.compose.runtime.*
import androidx.compose.material3.a

/**
 * Suspend block chosen by [dispatchType]; [owner] and [payload] are the values it works on,
 * and the invocation argument is the block's receiver where a block uses one.
 */
class ChannelState(
    private val owner: Any?,
    private val payload: Any?,
    private val dispatchType: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves owner null, which suits branches that read only payload and receiver, such as 6, 7,
     * 19, 20, 22 and the default; a branch that casts owner to a non-null type would throw on it.
     */
    constructor(payload: Any?, dispatchType: Int) : this(null, payload, dispatchType)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Most branches return Unit; type 3 returns a Boolean, 7 a SourceFetchResult, 9 a lookup
        // state, 14 whatever SafeCall.run yields and 5 the owner function's own result.
        return when (dispatchType) {
            0 -> {
                // The click is tracked before the selection of item and trade is written into
                // state.
                val clicked = payload as TradeCardClicked
                val viewModel = owner as AssistantViewModel
                viewModel.trackEvent(TradeCardClickedEvent(clicked.origin, clicked.trade.id.toString()))
                viewModel.state.update { it.withSelection(TradeSelection(clicked.item, clicked.trade)) }
                Unit
            }
            1 -> {
                (owner as AssistantViewModel).trackEvent(payload as AssistantInteractionEvent)
                Unit
            }
            2 -> {
                val selected = payload as SelectTrade
                val viewModel = owner as AssistantViewModel
                // Unlike type 0, the state is changed before the event is tracked; the trade id
                // goes through Number to Long to text, so an id of 42 is sent as "42".
                viewModel.updateState(StateReducer(selected, 5))
                viewModel.trackEvent(SelectTradeEvent(selected.origin, (selected.trade.id as Number).toLong().toString()))
                Unit
            }
            3 -> {
                val shouldPrompt = payload as i0_2
                val prompt = owner as NotificationPermissionPrompt
                // Reads only the first stored value of the last-shown time, on the IO dispatcher;
                // null means the prompt was never shown.
                val shownAt = (prompt.preferences as DefaultUserPreferences).settingsStore.notificationPromptShownAt
                    .flowOn(Dispatchers.IO)
                    .first() as Long?
                var result = false
                // Prompt again only without the permission and at least 3 days after the last prompt.
                if (Build.VERSION.SDK_INT >= 33 &&
                    ContextCompat.checkSelfPermission(prompt.context, "android.permission.POST_NOTIFICATIONS") != 0 &&
                    (shownAt == null || TimeUnit.MILLISECONDS.toDays(prompt.clock.nowMillis - shownAt) >= 3L)
                ) {
                    // Example: shown 72 hours ago gives toDays of 3, so the prompt is due; 71
                    // hours gives 2, so it is not.
                    result = true
                }
                // The same decision is written to the payload's a field and returned.
                shouldPrompt.a = result
                result
            }
            4 -> {
                val recommendation = payload as JobRecommendation
                val tracker = (owner as RecommendationsViewModel).analytics
                val jobId = recommendation.job.id.toString()
                // Every reason is turned into text, so the event carries a list of strings the
                // same length as reasons.
                val reasons = recommendation.reasons.map { it.toString() }
                tracker.track(
                    BelbeRioRequestDifferentServiceCtaEvent(properties = RecommendedJobsClickedFind(jobId, reasons))
                )
                Unit
            }
            // Calls owner as a suspend function with the DataState's current value and returns
            // what it returns.
            5 -> (owner as suspend (Any?) -> Any?)((payload as DataState).value)
            6 -> {
                val actor = payload as MessageActor
                // Precondition: at least one message must be pending, else check throws
                // IllegalStateException before anything is received.
                check(actor.pendingCount.counter.get() > 0)
                // Handle queued messages until none are pending.
                do {
                    // Throws CancellationException once the actor's scope is cancelled, so no
                    // further messages are handled.
                    actor.scope.coroutineContext.ensureActive()
                    val handler = actor.handler
                    handler(actor.queue.receive())
                } while (actor.pendingCount.counter.decrementAndGet() != 0)
                Unit
            }
            7 -> {
                val fetcher = payload as NetworkFetcher
                val response = receiver as NetworkResponse
                // A response without a body fails this fetch with IllegalStateException.
                val body = response.body ?: throw IllegalStateException("body == null")
                val source = fetcher.readBody(body)
                // The MIME type is resolved from both the URL and the response's Content-Type
                // header.
                val mimeType = NetworkFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                SourceFetchResult(source, mimeType, DataSource.NETWORK)
            }
            8 -> {
                val controller = (owner as CallViewModel).audioController as DefaultAudioController
                // Device selection runs on the IO dispatcher and this branch suspends until it
                // finishes.
                withContext(Dispatchers.IO, SelectAudioDeviceBlock(controller, payload as AudioDevice, null))
                Unit
            }
            9 -> {
                // Success becomes LookupFound; a LookupException failure becomes LookupKnownError
                // and any other failure LookupUnexpectedError.
                val repository = (owner as LookupViewModel).repository
                (repository as DefaultLookupRepository).fetch(payload as String).fold(
                    onSuccess = { LookupFound(it as LookupDetails) },
                    onFailure = { if (it is LookupException) LookupKnownError else LookupUnexpectedError }
                )
            }
            10 -> {
                val collector = receiver as FlowCollector<Any?>
                // A fresh flag is created for each collection, so separate collections do not
                // share it.
                val flag = i0_2()
                (payload as SharedFlow<Any?>).collect(o0_2(11, flag, collector))
            }
            11 -> {
                val preferences = (owner as SignInViewModel).userPreferences
                val source = payload as SignInSource
                val settingsStore = (preferences as DefaultUserPreferences).settingsStore
                val encoded = Json.encodeToString(source)
                // The sign-in source is stored as a JSON string through a DataStore edit.
                settingsStore.dataStore.edit(SaveSignInSource(encoded, null))
                Unit
            }
            12 -> {
                val pager = owner as PagerController
                val trade = payload as SolmeRex
                // Example: with entries present and not hidden, firstIndex is 2 and the page is 5
                // with a gallery or 4 without; otherwise firstIndex is 1 and the page is 4 or 3.
                val firstIndex = if (trade.entries.isNotEmpty() && !trade.status.isHidden) 2 else 1
                val page = (if (galleryOf(trade) != null) firstIndex + 2 else firstIndex + 1) + 1
                pager.scrollToPage(page)
                Unit
            }
            13 -> {
                val tracker = owner as AnalyticsTracker
                val traderId = (payload as Loaded).content.trade.id
                tracker.track(TraderProfileShareClickEvent(properties = TraderProfileShareClick(traderId = traderId)))
                Unit
            }
            // The API request block runs inside SafeCall.run, whose result is returned as is.
            14 -> SafeCall.run(ApiRequestBlock(owner as ApiService, payload as String, null))
            15 -> {
                val swipe = owner as SwipeController
                val animator = swipe.offsetAnimator
                // Animates the offset back to zero by its negated current value; the visibility
                // change and the callback only follow once this call returns.
                animator.animateBy(0.0F - animator.offset)
                ((swipe.visibility as SwipeVisibility).visible as State<Any?>).setValue(false)
                (payload as Runnable).run()
                Unit
            }
            16 -> {
                // Lets other waiting coroutines run before the outcome is delivered to the
                // listener.
                yield()
                (owner as ResultListener).onResult(payload as Outcome)
                Unit
            }
            17 -> {
                val outcome = (owner as PendingOutcome).await()
                // Owner and payload swap roles here: this branch's payload becomes the listener of
                // type 16 and the awaited outcome becomes its payload.
                withContext(DispatcherProvider.main, ChannelState(payload, outcome, 16))
                Unit
            }
            18 -> {
                val sheetState = payload as oc
                // The sheet controller's expanded state picks which of the payload's two calls
                // runs.
                if (!((owner as SheetHost).controller as SheetController).isExpanded) {
                    sheetState.c()
                } else {
                    sheetState.f()
                }
                Unit
            }
            19 -> {
                (payload as ChannelBackedFlow).collectTo(receiver as ProducerScope<Any?>)
                Unit
            }
            20 -> {
                (payload as FlowOperator).flowCollect(receiver as FlowCollector<Any?>)
                Unit
            }
            21 -> {
                (owner as Flow<Any?>).collect(payload as ForwardingCollector)
                Unit
            }
            22 -> {
                (payload as FlowCollector<Any?>).emit(receiver)
                Unit
            }
            23 -> {
                val tracker = owner as AnalyticsTracker
                val tradeId = (payload as SolmeRex).id
                tracker.track(SearchGuaranteedClickEvent(properties = SearchGuaranteedClick(tradeId)))
                Unit
            }
            24 -> {
                // With no job request the event carries a null id and false for its has-request
                // flag.
                val request = payload as JobRequest?
                val viewModel = owner as BelbeRioViewModel
                val tracker = viewModel.analytics
                val companyId = viewModel.companyId
                tracker.track(
                    BookableServicesRequestQuoteEvent(
                        properties = BelbeRioRequestQuote(request?.id, companyId, request != null)
                    )
                )
                Unit
            }
            25 -> {
                val viewModel = owner as BelbeRioViewModel
                val tracker = viewModel.analytics
                val companyId = viewModel.companyId
                val categoryId = (payload as ServiceCategorySummary).id
                // Whether a job request exists is read from the view model's arguments, not from
                // the payload.
                val hasJobRequest = viewModel.arguments.jobRequest != null
                tracker.track(
                    BelbeRioShowForCategoryEvent(
                        properties = BelbeRioShowForCategory(categoryId, companyId, hasJobRequest)
                    )
                )
                Unit
            }
            26 -> {
                h2_2.l(coroutineContext).v(m1_2(FrameAction(9)))
                // Ends with Unit at once when the input session has no event flow.
                val events = (owner as InputSessionState).eventFlow() ?: return Unit
                (events as SharedFlow<Any?>).collect(n_2(payload as InputTarget, 16))
            }
            27 -> {
                val cursor = payload as CursorBlink
                (owner as Job?)?.cancelAndJoin()
                try {
                    (cursor.alpha as j3_2).l(1.0F)
                    if (!cursor.blinks) {
                        // A cursor that does not blink stays at alpha 1 until this coroutine is
                        // cancelled.
                        awaitCancellation()
                    }
                    delay(500L)
                    // Toggle the cursor every 500 ms until cancelled.
                    while (true) {
                        (cursor.alpha as j3_2).l(0.0F)
                        delay(500L)
                        (cursor.alpha as j3_2).l(1.0F)
                        delay(500L)
                    }
                } finally {
                    (cursor.alpha as j3_2).l(0.0F)
                }
            }
            // Runs a text input session for the modifier node with the session request.
            28 -> runTextInputSession(owner as TextInputModifierNode, payload as SessionRequest)
            else -> {
                // Reached for every dispatchType not listed above, including negative values.
                val controller = payload as SearchController
                val query = receiver as String
                // A blank query, such as "" or "  ", clears the search instead of running it.
                if (!query.isBlank()) {
                    controller.search(query)
                } else {
                    controller.clear()
                }
                Unit
            }
        }
    }
}
