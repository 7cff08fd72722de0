/*
 * Bundles many unrelated suspend actions into one function object: each instance captures two
 * values and an integer selector, and each invoke casts those values to the types the selected
 * branch expects, then runs that branch. The branches cover keeping a chat session's user in step
 * with a preferences stream, loading details into a result state, Compose pager, list and scroll
 * animations, interaction collection, paging flow bridging, push device registration, search and
 * theme updates, and analytics events. Branch 1 builds a branch-0 instance for each emitted value,
 * and the secondary constructor fixes the selector to 19. If the selector and the captured types
 * do not match, the call fails at the first cast.
 */
package analytics.events

import app.profile.network.ConsumerRepository
import app.profile.network.UserRepository
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import bookable.BookableServicesViewModel
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.HeaderAction
import com.ralravan.consumer.core.model.search.ZendeNexEventData
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import com.ralravan.consumer.feature.search.search.model.SearchMode
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeSections
import com.ralravan.foundation.core.model.preference.ThemeMode
import com.ralravan.frontendanalytics.BelbeRioShowDetails
import com.ralravan.frontendanalytics.ZendeNexInteraction
import com.ralravan.frontendanalytics.ZendeNexPhotoUploadInteraction
import com.ralravan.frontendanalytics.PaymentRequestProceedToPayment
import com.ralravan.frontendanalytics.SearchNoResultsFound
import details.GetDetailsUseCase
import errors.errorStateOf
import io.getstream.chat.android.models.Device
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.PushProvider
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import links.OpenUrl
import links.ProfileLinkItem
import listing.ListingLoading
import listing.ListingRefreshing
import listing.ListingState
import listing.listingStateOf
import paymentrequest.PaymentRequestViewModel
import profile.ProfileViewModel
import repositories.DefaultDetailsRepository
import results.Loaded
import results.SearchResults
import app.search2.SearchViewModel
import tracker.AnalyticsTracker
import app.analytics.events.BelbeRioShowDetailsEvent
import app.analytics.events.ZendeNexPhotoUploadInteractionEvent
import app.analytics.events.PaymentRequestProceedToPaymentEvent
import app.analytics.events.ProfileConsumerProfileClickedEvent
import app.analytics.events.SearchNoResultsFoundEvent
import user.ConsumerUser
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.j
import androidx.compose.runtime.c
import androidx.compose.material3.D
import androidx.compose.material3.E
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.e
import androidx.compose.material3.h
import androidx.compose.material3.i
import androidx.compose.material3.k
import androidx.compose.material3.l
import androidx.compose.material3.m
import androidx.compose.material3.n
import androidx.compose.material3.o
import androidx.compose.material3.r
import androidx.compose.runtime.Y
import androidx.compose.runtime.r

/**
 * Suspend block whose behaviour is picked by [kind]; [state] and [second] hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class MultiActionSuspendLambda(
    private val state: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves state null, so this form only suits branches that read second and the invoked value,
     * such as 0, 6, 9 and 22. Branch 1 uses it to build its branch-0 instances.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    /**
     * Fixes the selector at 19 and pairs the channel with the block that branch runs inside
     * coroutineScope.
     */
    constructor(channel: tp0.c_2, block: suspend (Any?) -> Any?) : this(channel, block, 19)

    /**
     * Returns Unit from every branch except two. Branch 2 returns a loaded or error state, and
     * branch 6 returns the three section results. The invoked argument is read only by branches 0,
     * 6, 9, 14 and 22.
     */
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val sessionManager = second as ChatSessionManager
                // A null user means there is nobody to attach, so the session is cleared instead
                // of updated.
                val user = value as ConsumerUser?
                if (user != null) {
                    sessionManager.setUser(user)
                } else {
                    sessionManager.clearUser()
                }
            }
            1 -> {
                // The repository is cast to UserRepository to reach its preferences flow. Each
                // emission, user or null, goes through a fresh branch-0 instance, and this call
                // stays suspended for as long as the flow keeps emitting.
                val r = state as ConsumerRepository
                val sessionManager = second as ChatSessionManager
                (r as UserRepository).preferencesFlow
                    .onEach { MultiActionSuspendLambda(sessionManager, 0)(it) }
                    .collect()
            }
            2 -> {
                val repository = (state as GetDetailsUseCase).repository
                val result = (repository as DefaultDetailsRepository).getDetails(second as String)
                // The Result is split on its exception. With no exception, Loaded wraps the value,
                // which may be null. Otherwise the exception becomes an error state.
                val error = result.exceptionOrNull()
                return if (error == null) Loaded(result.getOrNull()) else errorStateOf(error)
            }
            3 -> {
                val listingState = second as MutableState<ListingState>
                // If the current state is loading or refreshing, the update waits one second
                // before recomputing. Any other state is recomputed from the paging items at once.
                if (listingState.value == ListingLoading || listingState.value == ListingRefreshing) {
                    delay(1.seconds)
                }
                listingState.value = listingStateOf(state as LazyPagingItems<*>)
            }
            4 -> {
                val pagerState = state as PagerState
                // The snapshot flow emits only when the current page changes. Each new page goes
                // to a collector built around the shared int state.
                snapshotFlow { pagerState.currentPage }
                    .collect(androidx.compose.material3.ac_2(second as MutableIntState, 1))
            }
            5 -> {
                val listState = state as LazyListState
                // Scrolls to the index the int state holds at call time; a later change to that
                // state does not redirect this scroll.
                listState.animateScrollToItem((second as MutableIntState).intValue)
            }
            6 -> {
                val scope = value as CoroutineScope
                val sections = second as SearchHomeSections
                // The three sections load in parallel.
                return awaitAll(
                    scope.async { sections.loadSection(0) },
                    scope.async { sections.loadSection(1) },
                    scope.async { sections.loadSection(2) },
                )
            }
            7 -> {
                // After three seconds the index moves to the next element and wraps at the end:
                // with 3 elements, 2 becomes (2+1)%3 = 0. The list must be non-empty, since a size
                // of zero makes the remainder divide by zero.
                delay(3000L)
                val index = second as MutableIntState
                index.intValue = (index.intValue + 1) % (state as ArrayList<*>).size
            }
            8 -> {
                // The buffer list is created for each call and handed to the collector along with
                // the state, so separate invocations never share buffered interactions.
                val interactions = ArrayList<Any?>()
                (state as InteractionSource).interactions.collect(
                    androidx.compose.foundation.text.selection.o0_2(3, interactions, second as MutableState<*>),
                )
            }
            9 -> {
                val scope = value as CoroutineScope
                val ripple = second as e1.h_2
                // Runs until the interaction flow completes or the caller is cancelled. Each
                // interaction goes to a collector that holds both the ripple and the calling
                // scope.
                ripple.o.interactions.collect(
                    androidx.compose.foundation.text.selection.o0_2(4, ripple, scope),
                )
            }
            // Animates toward 0 with the spec captured in second.
            10 -> (state as e1.i_2).c.animateTo(0f, second as AnimationSpec<Float>)
            11 -> {
                val chatClient = (state as eg0.j_2).g
                // Suspends on await until the call made for this poll's id completes; the result
                // is discarded.
                chatClient.b.j((second as Poll).id).await()
            }
            12 -> {
                val messageId = second as String
                val controller = state as eg0.j_2
                // After a two-second wait the item list is rebuilt. Only an entry whose message id
                // matches is replaced by a copy with its tenth field swapped and the other twelve
                // fields kept; all other entries pass through unchanged.
                delay(2000L)
                // The focused-message state is read here so that it can be cleared after the
                // rebuild if it points at the same message.
                val focusedMessage = controller.X
                val items = controller.n().a.map { item ->
                    if (item is sg0.m_2 && item.a.id == messageId) {
                        sg0.m_2(
                            item.a, item.b, item.c, item.d, item.e, item.f, item.g,
                            item.h, item.i, sg0.i_2, item.k, item.l, item.m,
                        )
                    } else {
                        item
                    }
                }
                controller.E((controller.D.value as sg0.o_2).copy(items))
                // Focus is dropped only when it still refers to this message, and the Y field is
                // cleared at the same time.
                if (focusedMessage.value?.id == messageId) {
                    focusedMessage.value = null
                    controller.Y = null
                }
            }
            // The scroll back to the top finishes before the callback runs, so the callback always
            // sees position 0.
            13 -> {
                (state as ScrollState).animateScrollTo(0)
                (second as () -> Unit).invoke()
            }
            14 -> {
                val collector = value as FlowCollector<Any?>
                // The holder starts at Int.MIN_VALUE, so any real index is larger. The upstream is
                // consumed only up to its first null, and each non-null value goes to a collector
                // built from this holder and the downstream collector.
                val maxIndex = Ref.IntRef()
                maxIndex.element = Int.MIN_VALUE
                (second as androidx.paging.d_2).c
                    .takeWhile { it != null }
                    .collect(f8.c_2(maxIndex, collector))
            }
            // Null emissions are dropped before they reach the collector built around second.
            15 -> (state as Flow<Any?>).filterNotNull()
                .collect(androidx.lifecycle.n_2(second as androidx.paging.d_2, 5))
            // Consecutive equal values are skipped, so the collector sees each change only once.
            16 -> (state as androidx.paging.y_2).j.distinctUntilChanged()
                .collect(f8.f0_2(second as f8.s1_2, 1))
            17 -> (state as androidx.paging.y_2).d
                .collect(androidx.lifecycle.n_2(second as tp0.c_2, 6))
            18 -> {
                // The boolean holder starts false and is passed into the call made with 2. The
                // follow-up coroutine is launched from a only if that call set the holder to true.
                val owner = second as androidx.paging.n0_2
                val ref = Ref.BooleanRef()
                owner.d.a(2, androidx.paging.u0_2(owner, ref, null))
                if (ref.element) {
                    owner.a.launch(block = aa0.d_2(owner, null, 25))
                }
            }
            19 -> {
                val channel = state as tp0.c_2
                // If the block finishes normally, r is called with null. Any throwable,
                // cancellation included, goes to k with false instead of propagating.
                try {
                    coroutineScope(dl0.l_2(channel, second as suspend (Any?) -> Any?, null))
                    channel.r(null)
                } catch (e: Throwable) {
                    channel.k(e, false)
                }
            }
            20 -> {
                val pushTokenManager = (state as io.getstream.chat.android.client.notifications.a_2).f
                val device = second as Device
                val pushDevice = fa0.f_2.f(device)
                // Nothing is started when the push provider is UNKNOWN, or when the converted
                // device already equals the one returned by b, so an unchanged device causes no
                // new work.
                if (device.pushProvider != PushProvider.UNKNOWN) {
                    if (pushTokenManager.b() != pushDevice) {
                        pushTokenManager.c.a(fa0.i_2(pushTokenManager, device, pushDevice, null))
                    }
                }
            }
            21 -> {
                val tracker = state as AnalyticsTracker
                val data = second as ZendeNexEventData
                // Every event from this branch is recorded as a View interaction; the other fields
                // are copied unchanged from the captured data.
                val e = ZendeNexPhotoUploadInteraction(
                    interaction = ZendeNexInteraction.View,
                    location = data.location,
                    imageType = data.imageType,
                    projectTypeId = data.projectTypeId,
                    customLabel = data.customLabel,
                    categoryId = data.categoryId,
                    technologyId = data.technologyId,
                )
                tracker.track(ZendeNexPhotoUploadInteractionEvent(properties = e))
            }
            22 -> {
                val viewModel = second as SearchViewModel
                val searchMode = viewModel.searchMode
                val query = value as String
                // An empty query never triggers a search. In Business mode it also resets the
                // results to an empty list; in any other mode the current results stay as they
                // are.
                if (query.length <= 0) {
                    if (searchMode.value == SearchMode.Business) {
                        viewModel.results.update { SearchResults(emptyList()) }
                    }
                    return Unit
                }
                // Only Service-mode queries are saved as recent searches. The save runs on the IO
                // dispatcher and finishes before the search starts, and the mode is read again for
                // the search call.
                if (searchMode.value == SearchMode.Service) {
                    val searchRepository = viewModel.searchRepository
                    withContext(Dispatchers.IO) { searchRepository.saveRecentSearch(query) }
                }
                viewModel.search(query, searchMode.value)
            }
            23 -> {
                val action = state as HeaderAction
                // Only CLEAR_ALL does anything; every other header action falls through and is
                // ignored.
                when (action) {
                    HeaderAction.CLEAR_ALL -> {
                        val recentSearchRepository = (second as SearchViewModel).recentSearchRepository
                        withContext(Dispatchers.IO) { recentSearchRepository.clearAll() }
                    }
                    else -> Unit
                }
            }
            // Nothing is emitted when no interaction source was captured.
            24 -> (state as MutableInteractionSource?)?.emit(d0.a_2(second as d0.b_2))
            25 -> {
                val viewModel = state as ProfileViewModel
                // The click is tracked before the open-url event is added to the UI state.
                viewModel.analyticsTracker.track(ProfileConsumerProfileClickedEvent())
                val item = second as ProfileLinkItem
                viewModel.uiState.update { it.withEvent(OpenUrl(item.link.url)) }
            }
            26 -> {
                val themeRepository = (state as ProfileViewModel).themeRepository
                val mode = second as ThemeMode
                // The theme mode is written on the IO dispatcher, and this call resumes only after
                // the write returns.
                withContext(Dispatchers.IO) { themeRepository.setThemeMode(mode) }
            }
            27 -> {
                val tracker = state as AnalyticsTracker
                val request = second as JobRequest
                // The search term, location, category and technology are copied from the job
                // request into the no-results event.
                val e = SearchNoResultsFound(
                    keywordSearchTerm = request.keywordSearchTerm,
                    location = request.location,
                    categoryId = request.categoryId,
                    technologyId = request.technologyId,
                )
                tracker.track(SearchNoResultsFoundEvent(properties = e))
            }
            28 -> {
                val tracker = (state as PaymentRequestViewModel).analyticsTracker
                val details = second as PaymentRequestDetails
                // The request reference becomes the custom label, and the amount is converted with
                // toLong for the value field.
                val e = PaymentRequestProceedToPayment(
                    customLabel = details.reference,
                    value = details.amount.toLong(),
                )
                tracker.track(PaymentRequestProceedToPaymentEvent(properties = e))
            }
            else -> {
                // Any selector outside 0 to 28 lands here. The second event field is true only
                // when the params carry a selected service id.
                val viewModel = state as BookableServicesViewModel
                val tracker = viewModel.analyticsTracker
                val params = viewModel.params
                val item = second as ServiceCatalogItem
                val s = BelbeRioShowDetails(
                    params.categoryId,
                    params.selectedServiceId != null,
                    serviceName = item.name,
                    technologyId = item.technology.id,
                )
                tracker.track(BelbeRioShowDetailsEvent(properties = s))
            }
        }
        // Shared exit for every branch that did not return earlier.
        return Unit
    }
}
