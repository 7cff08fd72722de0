/*
 * Bundles twenty-five unrelated single-argument callbacks into one callable class: the constructor
 * stores four captured values and a kind number, and invoke casts those values and its argument to
 * the types that kind needs. The kinds cover routing navigation events, scroll and transition
 * animation frames, reading from a byte channel, a capped recently-used id store in a preference
 * map, slider and drag gestures, image request setup, text-input sessions, form validation,
 * lazy-list content and a navigation graph. Each branch touches only its own captured values, so
 * the kinds share no state through this class. Passing values of the wrong type for a kind fails
 * with a cast exception when the callback runs.
 */
package androidx.compose.foundation.lazy.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.compose.material3.q3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.q2_2
import androidx.compose.ui.text.d_2
import androidx.compose.ui.text.input.o0_2
import androidx.compose.ui.text.input.p0_2
import androidx.compose.ui.text.input.q_2
import androidx.compose.ui.text.input.w0_2
import animation.AnimatedValue
import animation.AnimationRunScope
import animation.AnimationTiming
import animation.AnimationValueState
import animation.TransitionRunner
import appointments.AppointmentRequest
import app.ui.components.IndexedItemRenderer
import app.ui.components.ItemAccessor
import app.ui.components.LazyItemContent
import auth.NavigateToDestination
import app.auth.NavigateToLogin
import app.auth.NavigateToSearch
import auth.NavigateWithDetails
import app.auth.NavigationEvent
import app.bookable.navigation.NavigateToRequestService
import app.bookable.navigation.NavigateToValroRix
import app.bookable.navigation.NavigateToTelroTroSelect
import app.bookable.navigation.NavigateToSolmeRex
import app.bookable.navigation.ServiceEvent
import bookablecategory.BookableCategoryServicesNavigation
import app.dispatch5.BookableCategoryServicesScreenRoute
import bookabledetails.BookableServiceDetailsNavigation
import app.belberio.details.BookableServiceDetailsScreenRoute
import app.belberio.summary.BelbeRioSummaryScreenRoute
import app.common.CustomTabsLauncher
import chips.ChipItemContent
import chips.ChipItemKey
import chips.ChipKeySelector
import chipstyle.ChipStyle
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.appointment.AppointmentRequestAlternative
import com.ralravan.consumer.core.model.assistant.AssistantContent
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import app.ui.compose.ComposeLambda
import app.obvorix.AddPhotosToJob
import app.obvorix.SwitchFunction2
import drawables.Drawables
import effects.EffectHandler
import effects.TickerFn
import gestures.ScrollDeltas
import app.flow2.ScrollDispatcher
import gestures.ScrollTarget
import home.HomeAction
import http.RequestData
import imagefactory.ConstantImageFactory
import app.callbacks2.ErrorCallbacks
import imageload.ImageLoadState
import app.callbacks2.ImageLoaderHelper
import imagerequest.LoadRequest
import inputcallbacks.EditCommandHandler
import interaction.DragStart
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.regex.Pattern
import jobs.JobNavigation
import app.state2.NavigateToCloseJob
import app.state2.NavigateToReviewTrade
import app.state2.NavigateToWebPage
import app.state2.NavigateUpWithSuccess
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import app.launcher.ActivityLauncher
import lazylist.ListScope
import app.chat.mapping.ChatMappingFunction
import messages.MessageTextFormatter
import navcompose.ComposableDestinations
import navcontrol.NavigationController
import navgraph.BackStackEntry
import navgraph.Destination
import navgraph.NavGraphScope
import navgraph.RouteController
import app.navigation7.NavControllerFunctionRef
import network.Timeouts
import network.ValueHandler
import pointer.PointerOffset
import prefs.MutablePreferenceMap
import prefs.PreferenceKeys
import prefs.PreferenceMap
import recent.RecentItemsStore
import app.requestreview.ButtonStyles
import app.requestreview.ImageItemContent
import app.requestreview.IndexedItemAction
import app.requestreview.ItemReader
import routes.RouteContent
import app.compose2.ScreenLambda
import app.compose2.SolmeRexLambda
import servicedetails.ServiceDetailsContent
import sliders.SliderMath
import app.startup2.NavigateToKillSwitch
import app.startup2.NavigateToMainLanding
import app.startup2.NavigateToOnboarding
import app.startup2.NavigateToRegistration
import app.startup2.StartupEvent
import storage.PreferenceDefaults
import textinput.InputSessionDisposer
import textinput.TextInputState
import app.booking.event.AppointmentTimeSlotSelected
import solmerex.SolmeRexNavigation
import tradeprofilenav.NavigateUpReference
import tradeprofilenav.SolmeRexGraph
import androidx.compose.runtime.*

/** Shared implementation of several single-argument lambdas, selected by [kind]. */
class q0_2(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : (Any?) -> Any? {

    // Dispatches on kind, and each branch first casts first through fourth, plus p1 where it is
    // used, to the types it expects. Most branches return Unit, kind 9 returns null, and kinds 0,
    // 7 and 17 return a newly built object.
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        // Any value outside 0 to 23 reaches the else branch, which builds the navigation graph, so
        // an unexpected kind does not throw here but casts its captured values as route functions.
        return when (kind) {
            0 -> {
                val prefetchTarget = first as d1_2
                val contentFactory = second as k0_2
                val layoutState = third as q2_2
                val scheduler = fourth as f2_2
                // Stores a new b2_2 built from the other three captured values in the first
                // value's d field before that same object is passed to r0_2, so the field is
                // already set when r0_2 receives it.
                prefetchTarget.d = b2_2(contentFactory, layoutState, scheduler)
                r0_2(prefetchTarget)
            }
            1 -> {
                val previousValue = first as Ref.FloatRef
                val dispatcher = second as ScrollDispatcher
                val target = third as ScrollTarget
                val shouldCancel = fourth as q3_2
                val scope = p1 as AnimationRunScope
                // Delta is the animated value minus the total already applied, so each frame
                // applies only the change since the last frame; for example, 100 already applied
                // and a current value of 130 gives 30.
                val delta = ((scope.valueState as State<*>).value as Number).toFloat() - previousValue.element
                // A delta that ScrollDeltas treats as negligible is not dispatched and leaves the
                // running total unchanged, but the cancel check below still runs.
                if (!ScrollDeltas.isNegligible(delta)) {
                    // Stop when the dispatcher could not consume the whole delta
                    if (!ScrollDeltas.isNegligible(delta - dispatcher.dispatch(target, delta))) {
                        // If 30 is offered and 20 is consumed, the leftover 10 is not negligible,
                        // so the animation stops and the running total stays at 100, not 130.
                        scope.cancel()
                        return Unit
                    }
                    // Only a fully consumed delta advances the total, so the next frame's delta is
                    // measured from what was actually applied.
                    previousValue.element += delta
                }
                // shouldCancel receives the total applied so far and must return a Boolean; true
                // ends the animation even after a successful dispatch.
                if (shouldCancel.invoke(previousValue.element) as Boolean) {
                    scope.cancel()
                }
                Unit
            }
            2 -> {
                val bytesRead = first as Ref.IntRef
                val channel = second as ReadableByteChannel
                val request = third as RequestData
                val context = fourth as CoroutineContext
                val buffer = p1 as ByteBuffer
                // Any failure from read is rethrown and never swallowed; the branch only chooses
                // which exception to throw.
                val read = try {
                    channel.read(buffer)
                } catch (error: Throwable) {
                    // Prefer the coroutine's cancellation cause over the read failure
                    val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                    // runCatching turns both a context without a Job and a job that is still
                    // active into null, so the read error itself is used unless the coroutine is
                    // already cancelling or complete.
                    val cause = cancellation ?: error
                    // A socket timeout is replaced by the result of Timeouts.socketTimeout with
                    // the request attached; every other cause, including a cancellation exception,
                    // is thrown unchanged.
                    throw if (cause is SocketTimeoutException) Timeouts.socketTimeout(request, cause) else cause
                }
                // read stores the number of bytes placed into the buffer here, or -1 once the
                // channel has reached end of stream, and the caller reads it through the shared
                // ref.
                bytesRead.element = read
                Unit
            }
            3 -> {
                // Object events call their callbacks with no data, and the two class events
                // forward their fields; any NavigationEvent subtype not listed throws
                // NoWhenBranchMatchedException.
                val onLogin = first as HomeAction
                val onSearch = second as () -> Any?
                val onDestination = third as ValueHandler
                val onDetails = fourth as (Any?, Any?, Any?) -> Any?
                when (val navigation = p1 as NavigationEvent) {
                    NavigateToLogin -> onLogin.invoke()
                    NavigateToSearch -> onSearch()
                    is NavigateToDestination -> onDestination.invoke(navigation.argument)
                    is NavigateWithDetails -> onDetails(navigation.first, navigation.second, navigation.third)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            4 -> {
                val navigated = first as Ref.BooleanRef
                val controller = second as NavigationController
                val destination = third as Destination
                val arguments = fourth as Bundle?
                val entry = p1 as BackStackEntry
                // The flag is set before addEntry runs, so it reads true even if addEntry throws;
                // addEntry receives an empty list as its fourth argument.
                navigated.element = true
                controller.addEntry(destination, arguments, entry, emptyList())
                Unit
            }
            5 -> {
                // Kill-switch events forward their argument, while registration, onboarding and
                // main-landing events call no-argument callbacks; any other StartupEvent subtype
                // throws.
                val onKillSwitch = first as (Any?) -> Any?
                val onRegistration = second as () -> Any?
                val onOnboarding = third as () -> Any?
                val onMainLanding = fourth as () -> Any?
                when (val navigation = p1 as StartupEvent) {
                    is NavigateToKillSwitch -> onKillSwitch(navigation.argument)
                    NavigateToRegistration -> onRegistration()
                    NavigateToOnboarding -> onOnboarding()
                    NavigateToMainLanding -> onMainLanding()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            6 -> {
                // p1 is the permission result as a Boolean; the context, state, launcher and
                // callback are passed unchanged to AddPhotosToJob.onPermissionResult, which
                // decides what follows.
                val context = first as Context
                val state = second as MutableState<*>
                val launcher = third as ActivityLauncher
                val callback = fourth as (Any?) -> Any?
                AddPhotosToJob.onPermissionResult(context, p1 as Boolean, state, launcher, callback)
                Unit
            }
            7 -> {
                val onDispose = first as () -> Any?
                val firstState = second as MutableState<*>
                val secondState = third as MutableState<*>
                val scope = fourth as CoroutineScope
                // Returns a new EffectHandler over the captured callback, the two states and the
                // scope, with null as its last argument; p1 is ignored.
                EffectHandler(onDispose, firstState, secondState, scope, null)
            }
            8 -> {
                val onDragStart = first as (Any?) -> Any?
                val draggingState = second as MutableState<Boolean>
                val scope = third as CoroutineScope
                val interactionState = fourth as MutableState<Any?>
                val event = p1 as PointerOffset
                // Dragging is set to true and the interaction is stored before onDragStart runs,
                // so the callback already sees the drag state; the launched ticker gets the same
                // DragStart instance that is stored.
                draggingState.value = true
                val interaction = DragStart()
                scope.launch(block = TickerFn(interaction, null, 0))
                interactionState.value = interaction
                onDragStart(event)
                Unit
            }
            9 -> {
                // Records itemId as the most recently used id in a preference map that holds sets
                // of ids keyed by group, along with a running count and the last recorded id;
                // every path returns null.
                val store = first as RecentItemsStore
                val itemId = second as String?
                val groupName = third as String?
                val groupKey = fourth as PreferenceMap.Key
                val preferences = p1 as MutablePreferenceMap
                val zero: Long = 0L
                // Recording the same id as last time only moves it between groups: when its
                // current set has a name other than groupName, it is removed and added to
                // groupKey's set, and the count and last id stay unchanged.
                if ((PreferenceDefaults.getOrDefault(preferences, RecentItemsStore.LAST_ID_KEY, "") as String) == itemId) {
                    val existingKey = store.findKey(preferences, itemId)
                    if (existingKey != null && existingKey.name != groupName) {
                        // The removal and the re-add happen under the store's lock, so they run as
                        // one step relative to any other block that locks the same store.
                        synchronized(store) {
                            store.removeId(preferences, itemId)
                            val ids = HashSet<Any?>(PreferenceDefaults.getOrDefault(preferences, groupKey, HashSet<Any?>()) as Collection<*>)
                            ids.add(itemId)
                            preferences.setStringSet(groupKey, ids)
                        }
                    }
                } else {
                    val countKey = RecentItemsStore.COUNT_KEY
                    // For a new id, eviction runs only when the stored count is exactly 29,
                    // because 29 + 1 == 30.
                    var count = PreferenceDefaults.getOrDefault(preferences, countKey, zero) as Long
                    if (count + 1L == 30L) {
                        // At the cap, drop the lowest stored id from the set that holds it
                        synchronized(store) {
                            // The count is read again inside the lock, and that fresh value minus
                            // one becomes the new count.
                            val storedCount = PreferenceDefaults.getOrDefault(preferences, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestSet: Set<*> = HashSet<Any?>()
                            var oldestId: String? = null
                            // Scans every set-valued entry and keeps the id that sorts lowest by
                            // String.compareTo, together with its set and its key's name; on a
                            // tie, the first one found is kept. The comparison is lexicographic,
                            // so "10" sorts lower than "9".
                            for (entry in preferences.asMap().entries) {
                                val value = entry.value
                                if (value is Set<*>) {
                                    for (candidate in value as Set<String>) {
                                        if (oldestId != null && oldestId.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as PreferenceMap.Key).name
                                        oldestId = candidate
                                        oldestSet = value
                                    }
                                }
                            }
                            // A copy of the chosen set without the lowest id is written back under
                            // a key rebuilt from its name, and the original set is not modified.
                            val remaining = HashSet<Any?>(oldestSet)
                            remaining.remove(oldestId)
                            preferences.setStringSet(PreferenceKeys.stringSetKey(oldestKeyName), remaining)
                            // With a stored count of 29 this writes 28, and the add below then
                            // stores 29 again, so after an eviction the count stays at 29.
                            count = storedCount - 1L
                            preferences.setValue(RecentItemsStore.COUNT_KEY, count)
                        }
                    }
                    // The group's set is copied before itemId is added and the copy is written
                    // back; a group with no set yet starts from an empty one.
                    val ids = HashSet<Any?>(PreferenceDefaults.getOrDefault(preferences, groupKey, HashSet<Any?>()) as Collection<*>)
                    ids.add(itemId)
                    preferences.setStringSet(groupKey, ids)
                    // The count written here is the local value plus one, where the local value is
                    // either the original count or the count after eviction; itemId then becomes
                    // the last recorded id.
                    preferences.setValue(RecentItemsStore.COUNT_KEY, count + 1L)
                    preferences.setValue(RecentItemsStore.LAST_ID_KEY, itemId)
                }
                null
            }
            10 -> {
                val category = first as SelectedCategory
                val address = second as Address
                val preferredStart = third as PreferredStart
                val onContinue = fourth as ValueHandler
                val imageObjects = p1 as ImageObjects
                // Packs the three captured choices and the images in p1 into one
                // JobDescriptionParams and hands it to onContinue.
                onContinue.invoke(JobDescriptionParams(category, address, preferredStart, imageObjects))
                Unit
            }
            11 -> {
                val onValueChange = first as (Any?) -> Any?
                val draggingState = second as MutableState<Boolean>
                val widthState = third as MutableFloatState
                val currentValue = fourth as State<*>
                // At drag end, dragging is cleared before onValueChange runs. onValueChange gets a
                // fraction from SliderMath.fractionAt, using the event position and the captured
                // width state, when an event is present, or the current value as a Float when p1
                // is null.
                val event = p1 as PointerOffset?
                draggingState.value = false
                onValueChange(
                    if (event != null) SliderMath.fractionAt(event.position, (widthState as j3_2).k())
                    else (currentValue.value as Number).toFloat()
                )
                Unit
            }
            12 -> {
                val formatter = first as MessageTextFormatter
                val message = second as Message
                val relatedMessage = third as Message
                val user = fourth as User
                val builder = p1 as d_2.a_2
                // The formatter's textTransformer is optional; without one, the builder in p1 is
                // left untouched.
                val textTransformer = formatter.textTransformer
                if (textTransformer != null) {
                    textTransformer.invoke(builder, message, relatedMessage, user)
                }
                Unit
            }
            13 -> {
                val onAlternativeSelected = first as (Any?) -> Any?
                val request = second as AppointmentRequest
                val alternative = third as AppointmentRequestAlternative
                val selectedId = fourth as MutableState<String?>
                val alternativeId = p1 as String
                // Tapping the selected alternative clears the selection, and tapping a different
                // one selects it: with selectedId "a", p1 "a" gives null and p1 "b" gives "b". The
                // callback fires in both cases with this alternative's request id and times.
                selectedId.value = if (selectedId.value != alternativeId) alternativeId else null
                val requestId = request.requestId
                val startTime = alternative.startTime
                val endTime = alternative.endTime
                onAlternativeSelected(AppointmentTimeSlotSelected(alternativeId, requestId, startTime, endTime))
                Unit
            }
            14 -> {
                val drawable = first as Drawable?
                val loadState = second as ImageLoadState
                val onStart = third as () -> Any?
                val onFinish = fourth as () -> Any?
                val builder = p1 as LoadRequest.Builder
                // Only when a drawable is present are the placeholder, error and fallback
                // factories set, each a separate ConstantImageFactory over its own converted
                // image; otherwise these builder fields are not assigned here.
                if (drawable != null) {
                    builder.placeholderFactory = ConstantImageFactory(Drawables.toImage(drawable), 1)
                    builder.errorFactory = ConstantImageFactory(Drawables.toImage(drawable), 1)
                    builder.fallbackFactory = ConstantImageFactory(Drawables.toImage(drawable), 1)
                }
                // onStart fills the first listener slot and onFinish fills the other three, so the
                // same finish action runs for each of those events; loadState is applied after the
                // listener is set.
                builder.listener = ErrorCallbacks(onStart, onFinish, onFinish, onFinish)
                ImageLoaderHelper.applyState(builder, loadState)
                Unit
            }
            15 -> {
                val onRequestService = first as (Any?) -> Any?
                val onCategorySelect = second as (Any?) -> Any?
                val onValroRix = third as (Any?) -> Any?
                val onSolmeRex = fourth as androidx.compose.foundation.r0_2
                // Each ServiceEvent subtype forwards its data to one callback, with SolmeRex
                // events passing two fields to the r0_2 reference; any unlisted subtype throws.
                when (val navigation = p1 as ServiceEvent) {
                    is NavigateToRequestService -> onRequestService(navigation.argument)
                    is NavigateToTelroTroSelect -> onCategorySelect(navigation.argument)
                    is NavigateToValroRix -> onValroRix(navigation.argument)
                    is NavigateToSolmeRex -> onSolmeRex.invoke(navigation.first, navigation.second)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            16 -> {
                val launcher = first as ActivityLauncher
                val itemsState = second as State<*>
                val onItemClick = third as (Any?) -> Any?
                val onAddClick = fourth as () -> Any?
                val scope = p1 as ListScope
                // Items are added in a fixed order: a header style item, the header composable,
                // then either the empty placeholder or one entry per list item, and finally the
                // footer, which carries the click callbacks.
                ListScope.addItem(scope, null, ButtonStyles.headerItem, 3)
                val header = ScreenLambda(27, launcher, itemsState)
                ListScope.addItem(scope, null, ComposeLambda(-1825757579, true, header), 3)
                // itemsState is read twice, here and below, and both reads must yield a List or
                // the cast fails.
                if ((itemsState.value as List<*>).isEmpty()) {
                    ListScope.addItem(scope, null, ButtonStyles.emptyItem, 3)
                } else {
                    val items = itemsState.value as List<*>
                    val keySelector = ChatMappingFunction(29)
                    val size = items.size
                    val itemKey = IndexedItemAction(keySelector, items)
                    val itemType = ItemReader(items)
                    val itemContent = ImageItemContent(items)
                    // Each list item gets a key from ChatMappingFunction(29) through
                    // IndexedItemAction, a type from ItemReader and content from ImageItemContent,
                    // all over the same list.
                    scope.addItems(size, itemKey, itemType, ComposeLambda(2039820996, true, itemContent))
                }
                val footer = SolmeRexLambda(onItemClick, onAddClick, itemsState, 7)
                ListScope.addItem(scope, null, ComposeLambda(-335188874, true, footer), 3)
                Unit
            }
            17 -> {
                val fieldState = first as TextInputState
                val inputService = second as p0_2
                val value = third as o0_2
                val imeOptions = fourth as q_2
                // A session starts only while the field has focus, but the disposer is returned
                // either way, so callers always get an object to dispose.
                if (fieldState.hasFocus()) {
                    val processor = fieldState.processor
                    val onValueChange = fieldState.onValueChange
                    val onImeAction = fieldState.onImeAction
                    // The command handler is built with an empty ref because the session it needs
                    // does not exist yet; the ref is filled once the session is created below.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val commandHandler = EditCommandHandler(processor, onValueChange, sessionRef, 8)
                    val platformService = inputService.a
                    // The platform service is started with the value, IME options, handler and IME
                    // action before the session object is built and stored.
                    platformService.e(value, imeOptions, commandHandler, onImeAction)
                    val session = w0_2(inputService, platformService)
                    // The new session is stored in the service's b field, in the handler's ref and
                    // in the field state, so all three refer to the same session.
                    inputService.b.set(session)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                InputSessionDisposer()
            }
            18 -> {
                // NavigateUpWithSuccess always passes true; review-trade events pass their fields
                // in the order second, first, third; close-job events pass first and second;
                // web-page events open the argument in a custom tab; any other subtype throws.
                val onNavigateUp = first as (Any?) -> Any?
                val onReviewTrade = second as (Any?, Any?, Any?) -> Any?
                val onCloseJob = third as (Any?, Any?) -> Any?
                val tabsLauncher = fourth as CustomTabsLauncher
                when (val navigation = p1 as JobNavigation) {
                    is NavigateUpWithSuccess -> onNavigateUp(true)
                    is NavigateToReviewTrade -> onReviewTrade(navigation.second, navigation.first, navigation.third)
                    is NavigateToCloseJob -> onCloseJob(navigation.first, navigation.second)
                    is NavigateToWebPage -> tabsLauncher.launch(navigation.argument)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            19 -> {
                val content = first as AssistantContent
                val expanded = second as Set<*>
                val selections = third as Map<*, *>
                val onAction = fourth as (Any?) -> Any?
                val scope = p1 as ListScope
                // Adds one lazy item per assistant item, keyed through SwitchFunction2 over the
                // content, typed by ItemAccessor, and drawn by LazyItemContent with the expanded
                // set, the selections and the onAction callback.
                val items = content.items
                val keySelector = SwitchFunction2(content, 28)
                val size = items.size
                val itemKey = IndexedItemRenderer(keySelector, items)
                val itemType = ItemAccessor(items)
                val itemContent = LazyItemContent(items, content, expanded, selections, onAction)
                scope.addItems(size, itemKey, itemType, ComposeLambda(2039820996, true, itemContent))
                Unit
            }
            20 -> {
                val pattern = first as Pattern
                val errorMessage = second as String
                val errorState = third as MutableState<String?>
                val valueState = fourth as MutableState<String>
                val value = p1 as String
                // find succeeds on any matching substring, so a match anywhere in the text sets
                // errorMessage and no match clears the error; the text is stored whether it is
                // valid or not.
                errorState.value = if (pattern.matcher(value).find()) errorMessage else null
                valueState.value = value
                Unit
            }
            21 -> {
                val animatedValue = first as AnimatedValue
                val valueState = second as AnimationValueState
                val onUpdate = third as ((Any?) -> Any?)?
                val clamped = fourth as Ref.BooleanRef
                val scope = p1 as AnimationRunScope
                // The run scope's state is synced into animatedValue's state first, so the clamp
                // below works on this frame's value.
                AnimationTiming.syncState(scope, animatedValue.state)
                val currentState = scope.valueState as State<Any?>
                val bounded = AnimatedValue.clampValue(animatedValue, currentState.value)
                // When clamping changes the value, the bounded value is written to both states,
                // onUpdate is called, the animation is stopped, and clamped records that a bound
                // caused the stop; otherwise only onUpdate runs and the animation continues.
                if (bounded != currentState.value) {
                    (animatedValue.state.valueState as State<Any?>).value = bounded
                    (valueState.valueState as State<Any?>).value = bounded
                    if (onUpdate != null) {
                        onUpdate(animatedValue)
                    }
                    scope.cancel()
                    clamped.element = true
                } else if (onUpdate != null) {
                    onUpdate(animatedValue)
                }
                Unit
            }
            22 -> {
                val playTimeState = first as MutableState<*>
                val transition = second as TransitionRunner
                val durationScale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTimeNanos = p1 as Long
                // A non-null state inside playTimeState overrides the frame clock, so play time is
                // read from that state instead of from the frame time.
                val overrideState = playTimeState.value as State<*>?
                val playTimeNanos = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
                val startTime = transition.startTimeNanos
                val animations = transition.animations
                // Restart timing on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.element != AnimationTiming.durationScale(scope.coroutineContext)) {
                    // The start is taken from the frame time even when play time is overridden,
                    // and every animation is flagged so that it takes a new start on its next
                    // update.
                    transition.startTimeNanos = frameTimeNanos
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        (content[i] as TransitionRunner.Animation).restartPending = true
                    }
                    // The scale is recorded so that the next frame can detect a change by
                    // comparing against it.
                    durationScale.element = AnimationTiming.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A scale of exactly 0 skips timing: each value is set to its target and each
                // animation stays flagged to restart, so timing begins afresh if the scale later
                // becomes non-zero. runningState is not updated in this branch.
                if (scale == 0.0f) {
                    // Animations are disabled: jump straight to the target values
                    val content = animations.content
                    val size = animations.size
                    for (i in 0 until size) {
                        val animation = content[i] as TransitionRunner.Animation
                        val target = animation.spec.targetValue
                        (animation.valueState as State<Any?>).value = target
                        animation.restartPending = true
                    }
                } else {
                    // Play time is the scaled time since the start: with a start of 1,000,000 ns,
                    // a play time of 3,000,000 ns and a scale of 2, it comes to 1,000,000.
                    val playTime = ((playTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    val size = animations.size
                    var allFinished = true
                    for (i in 0 until size) {
                        val animation = content[i] as TransitionRunner.Animation
                        // Finished animations are skipped. Each unfinished one clears
                        // refreshNeededState, takes the current play time as its start if flagged,
                        // and sets its value and finished flag from the time elapsed since that
                        // start.
                        if (!animation.isFinished) {
                            (transition.refreshNeededState as State<Any?>).value = false
                            if (animation.restartPending) {
                                animation.restartPending = false
                                animation.startTime = playTime
                            }
                            val elapsed = playTime - animation.startTime
                            (animation.valueState as State<Any?>).value = animation.spec.valueAtTime(elapsed)
                            animation.isFinished = animation.spec.isFinishedAtTime(elapsed)
                        }
                        // The check runs after the update, so an animation that finishes on this
                        // frame counts as finished; runningState becomes false only when all
                        // animations are done, which includes having none.
                        if (!animation.isFinished) {
                            allFinished = false
                        }
                    }
                    (transition.runningState as State<Any?>).value = !allFinished
                }
                Unit
            }
            23 -> {
                val items = first as List<*>
                val style = second as ChipStyle
                val onClick = third as (Any?) -> Any?
                val selectedState = fourth as State<*>
                val scope = p1 as ListScope
                val keySelector = ChipKeySelector
                val size = items.size
                val itemKey = ChipItemKey(keySelector, items)
                val itemContent = ChipItemContent(items, style, onClick, selectedState)
                // Chips are added with null in the second position and ChipItemKey in the third,
                // unlike the other list kinds here; ChipItemContent receives the style, the click
                // callback and the selected state.
                scope.addItems(size, null, itemKey, ComposeLambda(-632812321, true, itemContent))
                Unit
            }
            else -> {
                // Builds the bookable-service part of the navigation graph: first the trade
                // profile graph, then the summary, category-services and service-details
                // destinations. Each destination gets its own navigateUp reference bound to
                // navController, and all three share the captured navigateToJobDetailsReview and
                // navigateToTelroTroSelect callbacks.
                val navController = first as RouteController
                val navigateToJobDetailsReview = second as (Any?) -> Any?
                val navigateToTelroTroSelect = third as (Any?) -> Any?
                val navigateToValroRix = fourth as (Any?) -> Any?
                val builder = p1 as NavGraphScope
                // The trade profile graph is registered before the three bookable-service
                // destinations. Its navigateUp and navigateToSolmeRex references are bound to
                // the same controller.
                SolmeRexGraph.register(
                    builder,
                    NavigateUpReference(0, navController, RouteController::class.java, "navigateUp", "navigateUp()Z", 8, 3),
                    androidx.compose.foundation.r0_2(
                        2, navController, SolmeRexNavigation::class.java, "navigateToSolmeRex",
                        "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V",
                        1, 25
                    )
                )
                // The summary screen can navigate up, to category services, to job review and to
                // the category selection.
                val summaryNavigateUp = NavigateUpReference(0, navController, RouteController::class.java, "navigateUp", "navigateUp()Z", 8, 4)
                val navigateToCategoryServices = NavControllerFunctionRef(
                    1, navController, BookableCategoryServicesNavigation::class.java, "navigateToBookableCategoryServicesScreen",
                    "navigateToBookableCategoryServicesScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BookableCategoryServicesParams;)V",
                    1, 11
                )
                val summaryTypeMap = BelbeRioSummaryScreenRoute.typeMap
                val summaryContent = RouteContent(summaryNavigateUp, navigateToCategoryServices, navigateToJobDetailsReview, navigateToTelroTroSelect, 9)
                val summaryLambda = ComposeLambda(1533289765, true, summaryContent)
                // Each destination is added with its route's typeMap, an empty list and a
                // composable lambda that wraps its content.
                ComposableDestinations.add(builder, BelbeRioSummaryScreenRoute::class, summaryTypeMap, emptyList(), summaryLambda)
                // The category-services screen moves forward to the service-details screen instead
                // of to category services.
                val categoryNavigateUp = NavigateUpReference(0, navController, RouteController::class.java, "navigateUp", "navigateUp()Z", 8, 5)
                val navigateToServiceDetail = NavControllerFunctionRef(
                    1, navController, BookableServiceDetailsNavigation::class.java, "navigateToBookableServiceDetailScreen",
                    "navigateToBookableServiceDetailScreen(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/BookableServiceDetailsParams;)V",
                    1, 12
                )
                val categoryTypeMap = BookableCategoryServicesScreenRoute.typeMap
                val categoryContent = RouteContent(categoryNavigateUp, navigateToServiceDetail, navigateToJobDetailsReview, navigateToTelroTroSelect, 3)
                val categoryLambda = ComposeLambda(1300127455, true, categoryContent)
                ComposableDestinations.add(builder, BookableCategoryServicesScreenRoute::class, categoryTypeMap, emptyList(), categoryLambda)
                val detailsNavigateUp = NavigateUpReference(0, navController, RouteController::class.java, "navigateUp", "navigateUp()Z", 8, 6)
                // The details screen gets its own navigateToSolmeRex reference, separate from the
                // one given to the trade profile graph, along with navigateToValroRix, which only
                // this destination uses.
                val navigateToSolmeRex = androidx.compose.foundation.r0_2(
                    2, navController, SolmeRexNavigation::class.java,
                    "navigateToSolmeRex",
                    "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V",
                    1, 26
                )
                val detailsTypeMap = BookableServiceDetailsScreenRoute.typeMap
                val detailsContent = ServiceDetailsContent(detailsNavigateUp, navigateToJobDetailsReview, navigateToTelroTroSelect, navigateToValroRix, navigateToSolmeRex, 1)
                val detailsLambda = ComposeLambda(226417159, true, detailsContent)
                ComposableDestinations.add(builder, BookableServiceDetailsScreenRoute::class, detailsTypeMap, emptyList(), detailsLambda)
                Unit
            }
        }
    }
}
