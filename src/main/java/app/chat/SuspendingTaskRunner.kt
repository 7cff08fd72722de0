/*
 * Packs many unrelated suspending jobs into one function object. Each constructor fixes a kind
 * number and up to four captured values, and invoke dispatches on that number to one private
 * method. Each method casts the slots, and sometimes the receiver passed to invoke, to the types
 * it expects, so a constructor paired with the wrong kind fails with a ClassCastException only
 * when invoked. Instances hold nothing mutable themselves; state lives in the objects in the
 * slots, such as view models, state flows, atomic references and locks. No task method calls
 * another.
 */
package app.chat

import address.AddressViewModel
import addressform.AddressFormState
import addressform.AddressSavedEvent
import addressform.FormInput
import addressform.GenericErrorContent
import addressform.NetworkErrorContent
import analytics.AnalyticsTracker
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.text.selection.u_2
import androidx.compose.foundation.text.selection.w1_2
import androidx.compose.material3.c3_2
import androidx.compose.material3.j4_2
import androidx.compose.material3.k6_2
import androidx.compose.material3.internal.i0_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.h0_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.n_2
import androidx.paging.v_2
import androidx.room.RoomDatabase
import animation.FloatAnimator
import animation.SeekAnimation
import animation.SeekGuard
import animation.SeekState
import animation.TransitionState
import animation.animateFloat
import animation.tweenSpec
import api.ConsumerApiClient
import assistant.AssistantLoadingState
import assistant.AssistantUiState
import backhandling.BackEventSession
import backhandling.PredictiveBackCallback
import channellist.ChannelListLoader
import channellist.QueryOptions
import channels.ChannelExtraData
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.assistant.AssistantConversation
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.AssistantVoiceToText
import com.ralravan.frontendanalytics.AssistantVoiceToTextResult
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.HoldFullDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.PageId
import com.ralravan.frontendanalytics.PageView
import com.ralravan.frontendanalytics.UpfrontAndHoldDisputeSubmitCtaClick
import com.ralravan.frontendanalytics.UpfrontDisputeSubmitCtaClick
import connection.ConnectOptions
import dispute.BookingDisputeViewModel
import dispute.DisputeResult
import dispute.DisputeSuccess
import dispute.SubmissionFailed
import dispute.SubmissionSucceeded
import app.webview.NetworkException
import app.analytics.events.AssistantVoiceToTextEvent
import app.analytics.events.HoldFullDisputeSubmitCtaClickEvent
import app.analytics.events.PageViewEvent
import app.analytics.events.ProfileSignUpEvent
import app.analytics.events.UpfrontAndHoldDisputeSubmitCtaClickEvent
import app.analytics.events.UpfrontDisputeSubmitCtaClickEvent
import gestures.BringIntoViewAnimation
import gestures.BringIntoViewNode
import gestures.BringIntoViewSpec
import gestures.ScrollLogic
import gestures.detectPressGestures
import haptics.FeedbackTypes
import haptics.HapticFeedbackPerformer
import io.getstream.chat.android.client.attachment.f_2
import io.getstream.chat.android.client.attachment.i_2
import io.getstream.chat.android.client.attachment.j_2
import io.getstream.chat.android.client.attachment.k_2
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import io.ktor.utils.io.m_2
import io.ktor.utils.io.q0_2
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import jobrequests.JobCategory
import jobrequests.JobRequest
import jobrequests.JobRequestSender
import jobs.JobEntry
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k0_2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import lists.ScrollableListState
import lookup.LookupService
import messaging.ChatRepository
import navigation.BackStackEntry
import pagetracking.PageViewState
import pagetracking.ScreenAnalyticsTracker
import polls.PollViewModel
import press.PressStateHandler
import producers.ChannelProducer
import providers.ProviderEntry
import providers.ProviderService
import receipts.MessageVisibilityChecker
import requests.RequestSubmitter
import result.GenericFailure
import result.NetworkFailure
import result.RequestResult
import result.RequestSuccess
import results.EntryScopedFlow
import results.ResultDelivery
import results.SavedValueFlow
import settings.UserPreferences
import store.UserPreferencesStore
import tasks.DeferredTask
import textclass.ClassifierLoader
import timeline.AttachmentItem
import timeline.DateSeparatorItem
import timeline.LoadingItem
import timeline.MessageItem
import timeline.NoticeItem
import timeline.ReplyItem
import timeline.ThreadItem
import timeline.TimelineItem
import timeline.TypingItem
import transactions.TransactionContextElement
import transitions.SeekFrameCallback
import visibility.VisibleItemsFlow
import visibility.VisibleItemsSnapshot
import androidx.compose.runtime.*
import androidx.compose.material3.a

/**
 * One class for many small suspending tasks; [kind] selects the task and
 * [first]..[fourth] hold the values it captured.
 */
class SuspendingTaskRunner private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 1 with the connection in first, the channel type in third and the channel id in fourth,
     * the slot layout addCurrentUser reads.
     */
    constructor(connection: ChatConnection, channelType: String, channelId: String) :
        this(1, connection, null, channelType, channelId)

    /**
     * Kind 3: holder in third and the classification block in fourth, as classifyText expects.
     */
    constructor(holder: u_2, block: suspend (Any?) -> Any?) : this(3, null, null, holder, block)

    /**
     * Kind 16: writer block in third and channel in fourth, matching writeToChannel.
     */
    constructor(block: suspend (q0_2) -> Unit, channel: m_2) : this(16, null, null, block, channel)

    /**
     * Generic form with first and second left null; the caller must pick a kind whose method reads
     * only third and fourth.
     */
    constructor(third: Any?, fourth: Serializable, kind: Int) : this(kind, null, null, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Generic form with first left null, for kinds that read only second through fourth.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Int) : this(kind, null, second, third, fourth)

    /**
     * Kind 12: collector in third and producer block in fourth, matching forwardChannel.
     */
    constructor(collector: FlowCollector<Any?>, block: suspend (Any?) -> Any?) :
        this(12, null, null, collector, block)

    /**
     * The receiver is cast per kind, so it must match what the chosen method needs (a
     * ChatRepository, CoroutineScope, FlowCollector, TimelineItem or h0_2); kinds that ignore it
     * accept anything.
     */
    override suspend fun invoke(receiver: Any?): Any? =
        when (kind) {
            0 -> connectUser()
            1 -> addCurrentUser(receiver as ChatRepository)
            2 -> updateChannel(receiver as ChatRepository)
            3 -> classifyText()
            4 -> followListScroll()
            5 -> bringIntoView(receiver as CoroutineScope)
            6 -> animateSeek(receiver as CoroutineScope)
            7 -> settleDrag()
            8 -> observeVisibleItems()
            9 -> toggleVote()
            10 -> handleBackProgress()
            11 -> emitPages(receiver as FlowCollector<Any?>)
            12 -> forwardChannel(receiver as CoroutineScope)
            13 -> saveAddress()
            14 -> runTransaction(receiver as CoroutineScope)
            15 -> observeUploads()
            16 -> writeToChannel(receiver as CoroutineScope)
            17 -> trackPageView()
            18 -> submitRequest()
            19 -> loadChannel()
            20 -> detectPresses(receiver as h0_2)
            21 -> filterNonNullResults(receiver as CoroutineScope)
            22 -> requestSuggestions()
            23 -> putCacheEntry()
            24 -> trackAssistantEvent()
            25 -> processAssistantQueue()
            26 -> computeSelectionBounds(receiver as TimelineItem)
            27 -> replaceLatestJob(receiver as CoroutineScope)
            28 -> uploadSessionData(receiver as FlowCollector<Any?>)
            else -> submitDispute()
        }

    private suspend fun connectUser(): Any? {
        val user = second as User
        val connection = first as ChatConnection
        // The user id is written to the stored preferences before connecting, so it is recorded
        // even if the connect call later fails.
        val preferences: UserPreferences = (connection.preferencesStore as UserPreferencesStore).preferences()
        preferences.currentUserId.set(user.id)
        return connection.connect(user, third as ConnectOptions, fourth as Long?)
    }

    private suspend fun addCurrentUser(repository: ChatRepository): Any? =
        repository.addMember((first as ChatConnection).currentUser(), third as String, fourth as String)

    private suspend fun updateChannel(repository: ChatRepository): Any? =
        repository.updateChannel(second as String, third as String, fourth as ChannelExtraData)

    /**
     * Reuses a live classifier or loads a new one, then runs the classification; either step can
     * give null on timeout.
     */
    private suspend fun classifyText(): Any? {
        val holder = third as u_2
        // The lock on holder.e covers both the check of holder.f and the load, so concurrent
        // callers do not start overlapping loads.
        val classifier = holder.e.withLock {
            val current = holder.f
            if (current != null && !current.isDestroyed) {
                current
            } else {
                // Loading is capped at 300 ms; on timeout the classifier is null and is still
                // passed to the classification task.
                withTimeoutOrNull(
                    300L,
                    ClassifierLoader(holder, null, 3) as suspend CoroutineScope.() -> TextClassifier?,
                )
            }
        }
        // The classification is capped at 200 ms, so the whole call can take about 500 ms and
        // returns null if this second step times out.
        return withTimeoutOrNull(
            200L,
            TextClassificationTask(classifier, fourth as suspend (Any?) -> Any?, null)
                as suspend CoroutineScope.() -> Any?,
        )
    }

    private suspend fun followListScroll(): Any? {
        val listState = first as ScrollableListState
        snapshotFlow(c3_2(listState, 0))
            .collect(j4_2(listState, second as Function1<*, *>, third as i0_2, fourth as IntRange, 0))
        return Unit
    }

    /**
     * Runs a bring-into-view animation under the node's mutator mutex and settles all pending
     * requests when it ends.
     */
    private suspend fun bringIntoView(scope: CoroutineScope): Any? {
        val node = second as BringIntoViewNode
        val requests = node.requests
        var cancellation: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            node.isAnimating = true
            // Default priority lets a higher-priority mutation, such as a user scroll, cancel this
            // animation.
            node.mutatorMutex.mutate(
                MutatePriority.Default,
                BringIntoViewAnimation(third as ScrollLogic, node, fourth as BringIntoViewSpec, job, null, 0)
                    as suspend () -> Unit,
            )
            // Reached only when the animation finishes normally, so waiting requests are resumed
            // as completed.
            requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimating = false
            // On cancellation the pending requests are cancelled with the same cause; on normal
            // completion or another exception the cause passed is null.
            requests.cancelAll(cancellation)
            node.isTrackingFocus = false
        }
        return Unit
    }

    /**
     * If the seek target differs from the current one, a seek to the new target runs under the
     * seek mutex; otherwise the progress is animated back to zero.
     */
    private suspend fun animateSeek(scope: CoroutineScope): Any? {
        val target = third as BackStackEntry
        val seekState = second as SeekState
        if ((seekState.currentTarget as State<Any?>).value != target) {
            val transition = seekState.transition
            if (transition != null) {
                // With no transition attached nothing runs, and the call returns at once.
                SeekGuard.runExclusive(seekState.mutex, SeekAnimation(transition, seekState, target, null))
            }
        } else {
            // Nanoseconds to milliseconds.
            val durationMillis = ((fourth as TransitionState).totalDurationNanos.value as Number).toLong() / 1000000
            val start = seekState.fraction()
            // The tween lasts for the remaining share of the full duration: a total of 300,000,000
            // ns gives 300 ms, and a fraction of 0.4 gives a 120 ms animation from 0.4 to 0.
            val spec = tweenSpec((seekState.fraction() * durationMillis).toInt())
            animateFloat(start, 0.0f, spec, SeekFrameCallback(scope, seekState, target, 8))
        }
        return Unit
    }

    private suspend fun settleDrag(): Any? {
        val animator = first as FloatAnimator
        // Haptic feedback and the callback happen only when the drag reached the threshold from
        // j3_2; below it the value just springs back.
        if ((animator.currentValue() as Number).toFloat() >= (fourth as j3_2).k()) {
            (second as View).performHapticFeedback(16)
            (third as () -> Any?).invoke()
        }
        // Runs in both cases, so the animator always ends at 0.
        animator.animateTo(0.0f)
        return Unit
    }

    private suspend fun observeVisibleItems(): Any? {
        // The flag is read once at start; if it is false, nothing is collected, and a later change
        // has no effect on this run.
        if ((first as MutableState).value as Boolean) {
            val visibleItems = snapshotFlow(VisibleItemsSnapshot(15, second as List<*>, third as ScrollableListState))
            // distinctUntilChanged drops a snapshot equal to the previous one, so the callback
            // fires only when the visible set changes.
            VisibleItemsFlow(visibleItems)
                .distinctUntilChanged()
                .collect(n_2(fourth as Function1<*, *>, 2))
        }
        return Unit
    }

    private suspend fun toggleVote(): Any? {
        val message = third as Message
        val viewModel = second as PollViewModel
        val option = fourth as Option
        val poll = first as Poll
        // A vote the user already cast on this option is removed, otherwise a new vote is cast, so
        // repeated taps toggle it.
        val vote = poll.ownVotes.firstOrNull { it.optionId == option.id }
        val call = vote?.let { viewModel.chatClient.removePollVote(message.id, poll.id, it) }
            ?: viewModel.chatClient.castPollVote(message.id, poll.id, option)
        // Suspends until the server call completes; its result is discarded.
        call.await()
        return Unit
    }

    /**
     * Hands the back-event stream to the handler and requires the handler to collect it to the
     * end.
     */
    private suspend fun handleBackProgress(): Any? {
        if (!(second as PredictiveBackCallback).isEnabled) {
            return Unit
        }
        // Set by onCompletion, which runs when collection of the flow ends normally, fails or is
        // cancelled.
        var completed = false
        (third as suspend (Flow<Any?>) -> Any?).invoke(
            (fourth as BackEventSession).events.consumeAsFlow().onCompletion { completed = true },
        )
        // A handler that returns without collecting the flow leaves the flag false and triggers
        // this error.
        if (!completed) {
            throw IllegalStateException("You must collect the progress flow")
        }
        return Unit
    }

    /**
     * Emits null first so collectors have a value before the first upstream item arrives.
     */
    private suspend fun emitPages(collector: FlowCollector<Any?>): Any? {
        // Holds the previous item across upstream emissions; it starts null and is shared with the
        // collector built from k6_2.
        val latest = Ref.ObjectRef<Any?>()
        latest.element = null
        collector.emit(null)
        (third as Flow<Any?>).collect(k6_2(latest, fourth as v_2, collector, 4))
        return Unit
    }

    private suspend fun forwardChannel(scope: CoroutineScope): Any? {
        // Capacity 0 makes a rendezvous channel: the producer suspends on each send until this
        // loop has taken the element, so it never runs ahead of downstream.
        val channel = Channel<Any?>(0)
        val job = scope.launch(
            block = ChannelProducer(channel, fourth as suspend (Any?) -> Any?, null)
                as suspend CoroutineScope.() -> Unit,
        )
        // The loop ends when the producer closes the channel; the producer job is then cancelled.
        for (element in channel) {
            (third as FlowCollector<Any?>).emit(element)
        }
        job.cancel()
        return Unit
    }

    private suspend fun saveAddress(): Any? {
        val form = fourth as FormInput
        val viewModel = first as AddressViewModel
        val uiState: MutableStateFlow<AddressFormState> = viewModel.uiState
        // The repository call runs on the IO dispatcher; the state updates below run back in the
        // caller's context.
        val result = withContext(
            Dispatchers.IO,
            AddressSaveTask(viewModel.repository, second as LinkedHashMap<*, *>, third as Address, null, 19)
                as suspend CoroutineScope.() -> RequestResult,
        )
        when (result) {
            is RequestSuccess -> {
                viewModel.analytics.track(ProfileSignUpEvent())
                // Success records a sign-up event and queues a one-shot saved event in the UI
                // state.
                uiState.update { it.copy(events = uiState.value.events.withEvent(AddressSavedEvent)) }
            }
            // Both failure branches rebuild the error content from the form's current values,
            // errors, suggestions and selection, so the user's input stays on screen.
            GenericFailure -> uiState.update {
                it.copy(content = GenericErrorContent(form.values, form.errors, form.suggestions, form.selection))
            }
            NetworkFailure -> uiState.update {
                it.copy(content = NetworkErrorContent(form.values, form.errors, form.suggestions, form.selection))
            }
        }
        return Unit
    }

    /**
     * Runs the block in a transaction context on the caller's dispatcher and hands its value to
     * the waiting continuation.
     */
    private suspend fun runTransaction(scope: CoroutineScope): Any? {
        // The !! makes this throw a NullPointerException when the scope has no dispatcher.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val database = second as RoomDatabase
        val transactionElement = TransactionContextElement(dispatcher)
        val context = dispatcher + transactionElement +
            database.k.asContextElement(System.identityHashCode(transactionElement))
        val continuation = third as CancellableContinuation<Any?>
        val value = withContext(context, fourth as suspend CoroutineScope.() -> Any?)
        // Resumed only after the block returns; if the block throws, the exception propagates out
        // of this method and this line is not reached.
        continuation.resume(value)
        return Unit
    }

    private suspend fun observeUploads(): Any? {
        val registry = k_2.a
        val messageId = (first as Message).id
        // The lookup in k_2.b is done while synchronized on k_2.a; when no flow exists for the
        // message, a new empty-list flow is used and not stored, so this collector sees only that
        // empty list.
        val states = synchronized(registry) {
            (k_2.b[messageId] ?: MutableStateFlow(emptyList<Any?>())) as Flow<Any?>
        }
        i_2(states).collect(
            f_2(second as Ref.ObjectRef<Any?>, first as Message, third as Ref.BooleanRef, fourth as j_2),
        )
        return Unit
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun writeToChannel(scope: CoroutineScope): Any? {
        val channel = fourth as m_2
        // A child of the caller's job, so the writer's work is cancelled when the caller is.
        val job = Job(scope.coroutineContext.job)
        try {
            (third as suspend (q0_2) -> Unit).invoke(q0_2(channel, scope.coroutineContext + job))
            // After a normal return, a cancelled parent still has its cancellation exception
            // passed to the channel.
            job.complete()
            if (scope.coroutineContext.job.isCancelled) {
                channel.b(scope.coroutineContext.job.getCancellationException())
            }
        } catch (cause: Throwable) {
            // Any failure from the writer cancels the child job with the original cause attached
            // and passes the same cause to the channel.
            job.cancel(CancellationException("Exception thrown while writing to channel", cause))
            channel.b(cause)
        } finally {
            // The join always waits for the child job to finish; any exception thrown by
            // channel.h() is discarded.
            job.join()
            runCatching { channel.h() }
        }
        return Unit
    }

    private suspend fun trackPageView(): Any? {
        val tracker = third as AnalyticsTracker
        val pageId = second as PageId
        // A page id equal to the last tracked one is skipped, so consecutive views of the same
        // page are recorded once.
        if (PageViewState.lastPageId == pageId) {
            return Unit
        }
        PageViewState.lastPageId = pageId
        val sessionId = (fourth as session.SessionRepository).sessionId()
        tracker.track(PageViewEvent(payload = PageView(sessionId, pageId)))
        // For a ScreenAnalyticsTracker the stored id is cleared after tracking, so the next call
        // is tracked even for the same page.
        if (tracker is ScreenAnalyticsTracker) {
            PageViewState.lastPageId = null
        }
        return Unit
    }

    private suspend fun submitRequest(): Any? {
        val result = ((first as RequestSubmitter).api as ConsumerApiClient)
            .submit(second as String, third as String, fourth as Int?)
        // NetworkException maps to NetworkFailure, any other exception to GenericFailure, and
        // success to RequestSuccess with no payload.
        val error = result.exceptionOrNull()
        return if (error == null) {
            RequestSuccess(Unit)
        } else if (error is NetworkException) {
            NetworkFailure
        } else {
            GenericFailure
        }
    }

    private suspend fun loadChannel(): Any? {
        val key = second as String
        val value = (third as ChannelListLoader).repository.load(key, fourth as QueryOptions)
        // The key is paired with the loaded value in the result.
        return Pair(key, value)
    }

    private suspend fun detectPresses(scope: h0_2): Any? {
        scope.detectPressGestures(
            w1_2(10, second as Function0<*>),
            null,
            PressStateHandler(third as MutableState, fourth as Function1<*, *>, 4),
        )
        return Unit
    }

    private suspend fun filterNonNullResults(scope: CoroutineScope): Any? {
        val items = second as List<ProviderEntry>
        val service = third as ProviderService
        val selectedIds = fourth as Set<*>
        // Each entry is fetched concurrently as a child of the given scope; awaitAll throws on the
        // first failure, and then no list is returned.
        val jobs = items.map { item ->
            scope.async(
                block = DeferredTask(service, item, selectedIds, null, 1)
                    as suspend CoroutineScope.() -> ProviderEntry,
            )
        }
        // Keeps input order and drops entries whose details came back null.
        return jobs.awaitAll().filter { it.details != null }
    }

    private suspend fun requestSuggestions(): Any? =
        JobRequestSender.send(
            JobRequest(first as String, second as JobCategory, third as List<*>, fourth as String, null),
        )

    /**
     * Binds a saved-state value for the key to a flow and passes each value to the callback until
     * this coroutine is cancelled.
     */
    private suspend fun putCacheEntry(): Any? {
        val entry = first as BackStackEntry
        val initialValue = second
        val key = third as String
        val handle = entry.savedStateHandle.value as a1_2
        val store = handle.b
        val values = store.values
        // A key already registered among the mutable flows is served from there; otherwise the
        // read-only flows map is used.
        val stateFlow = if (store.mutableFlows.containsKey(key)) {
            var flow = store.mutableFlows[key]
            if (flow == null) {
                // The initial value is stored only if the key has none, so a saved value wins:
                // with values holding 5 for the key and an initial value of 0, the flow starts at
                // 5.
                if (!values.containsKey(key)) {
                    values[key] = initialValue
                }
                flow = MutableStateFlow(values[key])
                store.mutableFlows[key] = flow
            }
            (flow as MutableStateFlow<Any?>).asStateFlow()
        } else {
            var flow = store.flows[key]
            if (flow == null) {
                if (!values.containsKey(key)) {
                    values[key] = initialValue
                }
                flow = MutableStateFlow(values[key])
                store.flows[key] = flow
            }
            (flow as MutableStateFlow<Any?>).asStateFlow()
        }
        // collectLatest cancels the previous delivery when a newer value arrives before the
        // callback finishes.
        EntryScopedFlow(SavedValueFlow(stateFlow, entry, key), entry, key)
            .collectLatest(ResultDelivery(fourth as Function1<*, *>, null, 0) as suspend (Any?) -> Unit)
        return Unit
    }

    private suspend fun trackAssistantEvent(): Any? {
        (first as AnalyticsTracker).track(
            AssistantVoiceToTextEvent(
                payload = AssistantVoiceToText(second as String, third as AssistantVoiceToTextResult, fourth as String),
            ),
        )
        return Unit
    }

    private suspend fun processAssistantQueue(): Any? {
        val conversation = first as AssistantConversation
        // With no messages there is nothing to scroll to and no haptic feedback.
        if (conversation.messages.isEmpty()) {
            return Unit
        }
        (second as ScrollableListState).scrollToIndex(conversation.messages.size - 1)
        // The received-message haptic fires only when the assistant is not in its loading state.
        if ((third as AssistantUiState) !is AssistantLoadingState) {
            (fourth as HapticFeedbackPerformer).perform(FeedbackTypes.messageReceived)
        }
        return Unit
    }

    private suspend fun computeSelectionBounds(item: TimelineItem): Any? {
        val checker = second as MessageVisibilityChecker
        // Picks the item to anchor on, or null to skip it; as a when expression without else it
        // must cover every TimelineItem kind.
        val selected: TimelineItem? = when (item) {
            is DateSeparatorItem -> item
            is AttachmentItem -> if (checker.isVisible(item.attachmentId)) item else null
            is NoticeItem -> if (item.count == 0) null else item
            is MessageItem -> if (item.flags == 0 && checker.isVisible(item.messageId)) null else item
            is ReplyItem -> if (checker.isVisible(item.messageId)) item else null
            is TypingItem, is LoadingItem -> item
            is ThreadItem -> if (item.count == 0) null else item
        }
        // A null selection leaves both refs at their earlier values.
        if (selected != null) {
            (third as k0_2).a = selected.anchorKey()
            (fourth as k0_2).a = selected.anchorOffset()
        }
        return Unit
    }

    /**
     * Makes this call the latest entry in the shared reference and cancels the one it replaces.
     */
    private suspend fun replaceLatestJob(scope: CoroutineScope): Any? {
        val current = third as AtomicReference<JobEntry?>
        // The entry records this coroutine's job and the value built from the scope, so a later
        // call can cancel it.
        val entry = JobEntry(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?).invoke(scope))
        val previous = current.getAndSet(entry)
        // The previous entry's job is cancelled and awaited before the block runs, so the earlier
        // run has finished before this one proceeds.
        previous?.job?.cancelAndJoin()
        try {
            return (fourth as suspend (Any?) -> Any?).invoke(entry.value)
        } finally {
            // Clear the slot only if no newer entry replaced this one.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }
    }

    private suspend fun uploadSessionData(collector: FlowCollector<Any?>): Any? {
        // Emits a single lookup result and completes.
        collector.emit((third as LookupService).lookup(fourth as String))
        return Unit
    }

    private suspend fun submitDispute(): Any? {
        val reason = third as MiroTraSelectedReason
        val viewModel = second as BookingDisputeViewModel
        val jobId = viewModel.jobDetails.id
        val analytics = viewModel.analytics
        val reasonId = reason.id
        // Exactly one analytics event is tracked for each of the three listed payment types, and
        // none for any other type; tracking happens before submission whatever its outcome.
        when (fourth as ConfirmationPaymentType) {
            ConfirmationPaymentType.UPFRONT -> analytics.track(
                UpfrontDisputeSubmitCtaClickEvent(
                    payload = UpfrontDisputeSubmitCtaClick(reasonId, EntryPoint.Chat, jobId),
                ),
            )
            ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> analytics.track(
                UpfrontAndHoldDisputeSubmitCtaClickEvent(
                    payload = UpfrontAndHoldDisputeSubmitCtaClick(reasonId, EntryPoint.Chat, jobId),
                ),
            )
            ConfirmationPaymentType.HOLD_FULL -> analytics.track(
                HoldFullDisputeSubmitCtaClickEvent(
                    payload = HoldFullDisputeSubmitCtaClick(reasonId, EntryPoint.Chat, jobId),
                ),
            )
            else -> Unit
        }
        // The dispute call runs on the IO dispatcher; its result type decides the status.
        val result = withContext(
            Dispatchers.IO,
            DeferredTask(viewModel.repository, jobId, reason, null, 15) as suspend CoroutineScope.() -> DisputeResult,
        )
        // Any result other than DisputeSuccess is reported as a failed submission.
        if (result is DisputeSuccess) {
            viewModel.uiState.update { it.copy(submissionStatus = SubmissionSucceeded) }
        } else {
            viewModel.uiState.update { it.copy(submissionStatus = SubmissionFailed) }
        }
        return Unit
    }
}
