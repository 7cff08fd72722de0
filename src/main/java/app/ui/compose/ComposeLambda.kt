/*
 * Runs one of many single-argument bodies, chosen by the integer kind fixed at construction. Each
 * branch casts first, second, third and the call argument to the types it expects, then acts on
 * them. The branches route navigation results to callbacks, fill lazy lists and menus, register
 * lifecycle observers, and handle a text field's drawing, value updates and key commands,
 * including undo and redo. State between calls lives only in the captured objects, such as Ref
 * holders and mutable states that a branch reads and writes on later invocations. A capture of the
 * wrong type, or an input variant a branch does not handle, fails with a cast error or
 * NoWhenBranchMatchedException.
 */
package app.ui.compose

import addphotos.AddPhotosResult
import analytics.AnalyticsTracker
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.d1_2
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.k_2
import androidx.compose.ui.text.input.o0_2
import androidx.compose.ui.text.input.w0_2
import androidx.compose.ui.text.s_2
import androidx.lifecycle.Lifecycle
import app.flow2.o_2
import app.call.state.CallEvent
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import com.ralravan.consumer.core.model.search.AddPhotosSource
import com.ralravan.consumer.core.model.search.DefaultAnswers
import com.ralravan.consumer.core.model.search.QuestionFormat
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeListState
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.PageId
import composer.ComposerMessage
import composer.SubmitText
import confirmation.ConfirmationArgs
import destinations.ConfirmationDestination
import destinations.TradeDestination
import disputeevents.ReasonSelected
import disputenavigation.DisputeNavigation
import disputenavigation.Finish
import disputenavigation.GoBack
import disputenavigation.OpenDetails
import disputestate.DisputeState
import feedback.FeedbackMessage
import formquestions.FormQuestion
import kotlinx.coroutines.launch
import lazy.list.m_2
import h3.j0_2
import h3.x_2
import homelist.SearchHomeList
import homestate.Failed
import homestate.Loaded
import homestate.Loading
import homestate.SearchHomeState
import app.compose.ui2.q0_2
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import jobs.JobDetailsViewModel
import k5.g_2
import kotlin.jvm.internal.Ref
import app.chat.ui3.w2_2
import links.LinkHandler
import app.dispatch6.c1_2
import app.dispatch6.q2_2
import app.dispatch6.r1_2
import app.collections2.f0_2
import options.OptionGroup
import payments.PaymentSummary
import app.coroutines4.z_2
import questionflow.QuestionViewModel
import questionstate.QuestionAnswer
import questionstate.QuestionFlowState
import questionstate.QuestionLoaded
import requestnavigation.Dismiss
import requestnavigation.Navigate
import requestnavigation.OpenLink
import requestnavigation.RequestNavigation
import results.ArrangeAppointment
import results.ResultsNavigation
import results.SendJobRequest
import results.SendSelectedQuote
import searchnavigation.Close
import searchnavigation.SearchNavigation
import searchnavigation.SendMessage
import searchnavigation.ToSearchResults
import assistant.ui.l1_2
import assistant.ui.m1_2
import assistant.ui.n1_2
import assistant.ui.o1_2
import messageactions.b0_2
import app.compose.util.h_2
import y1.d0_2
import y1.s1_2
import y1.w_2
import androidx.compose.runtime.*
import j3.a
import y1.a
import y1.d

/**
 * Single-argument function shared by several call sites; [kind] selects which body runs
 * and [first], [second] and [third] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : (Any?) -> Any? {
    /**
     * Chooses which body invoke runs: 0 to 28 each have their own branch, and every other value,
     * including negatives, runs the question-answer branch at the end of invoke.
     */
    val kind: Int
    /**
     * Two of the constructors type this slot as Function1, so values built through them always
     * hold a function here; the third constructor accepts any value.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(second: Function1<*, *>, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Forwards a tapped poll option to the click callback reached through component.f; if the
     * component has no listener, or the looked-up callback is null, the tap is dropped and Unit is
     * still returned.
     */
    private fun handlePollOption(input: Any?): Any? {
        val component = first as b0_2
        val messageItem = second as mi0.b_2.d_2
        val poll = third as Poll
        val option = input as Option
        val listener = component.f
        if (listener != null) {
            val handlers = listener as mi0.l_2
            // The callback is fetched from handlers.n using entry 13 of mi0.l_2.r, so the lookup
            // depends on that table's order.
            val onPollOptionClick = handlers.n.a(handlers, mi0.l_2.r[13]) as w2_2?
            if (onPollOptionClick != null) {
                // The callback receives messageItem.a, not the whole item, together with the poll
                // and the option.
                onPollOptionClick.a(messageItem.a, poll, option)
            }
        }
        return Unit
    }

    /**
     * Routes a request navigation to one of three captured actions: Dismiss is matched by
     * equality, Navigate and OpenLink by type.
     */
    private fun handleNavigation(input: Any?): Any? {
        val onDismiss = first as () -> Any?
        val onNavigate = second as (Any?) -> Any?
        val linkHandler = third as LinkHandler
        val navigation = input as RequestNavigation
        if (navigation == Dismiss) {
            onDismiss()
        } else if (navigation is Navigate) {
            onNavigate(navigation.value)
        } else {
            if (navigation !is OpenLink) {
                // Any other RequestNavigation variant throws here instead of being ignored, so a
                // new variant needs its own branch.
                throw NoWhenBranchMatchedException()
            }
            linkHandler.open(navigation.value)
        }
        return Unit
    }

    /**
     * Passes picked URIs through the attachment filter and hands on only the ones it keeps.
     */
    private fun handleImageUris(input: Any?): Any? {
        val attachmentFilter = first as q0_2
        val context = third as Context
        val onUrisSelected = second as (Any?) -> Any?
        val uris = input as List<Any?>
        val supported = attachmentFilter.b(uris)
        // Sizes are compared, not contents: with 3 picked and 2 kept the toast is shown and the 2
        // are still delivered; if none are kept the callback gets an empty list.
        if (uris.size != supported.size) {
            Toast.makeText(context, R.string.stream_compose_message_composer_file_not_supported, Toast.LENGTH_SHORT).show()
        }
        onUrisSelected(supported)
        return Unit
    }

    /**
     * Opens the add-photos flow with the captured address and category, either of which may be
     * null, plus the source given at call time.
     */
    private fun handleAddPhotos(input: Any?): Any? {
        val openAddPhotos = first as (Any?, Any?, Any?, Any?, Any?) -> Any?
        val address = second as Address?
        val category = third as SelectedCategory?
        val source = input as AddPhotosSource
        // The key string and the initial AddPhotosResult(false), wrapped by h_2.G, are fixed here
        // rather than captured.
        openAddPhotos(address, category, "add_photo_result", h_2.G(AddPhotosResult(false)), source)
        return Unit
    }

    /**
     * Handles call events, accepting only Disconnected.
     */
    private fun handleCallEvent(input: Any?): Any? {
        val showMessage = second as (Any?) -> Any?
        val context = first as Context
        val onDisconnected = third as () -> Any?
        val event = input as CallEvent
        // Any event other than Disconnected throws, so this handler must only receive
        // disconnection events.
        if (event != CallEvent.Disconnected) {
            throw NoWhenBranchMatchedException()
        }
        val text = context.getString(R.string.call_status_disconnected)
        // The feedback message is passed on before onDisconnected runs.
        showMessage(FeedbackMessage(text))
        onDisconnected()
        return Unit
    }

    /**
     * Maps dispute navigation to callbacks: GoBack and Finish are matched by equality, OpenDetails
     * by type, and the two values of OpenDetails are passed on in order.
     */
    private fun handleDisputeNavigation(input: Any?): Any? {
        val onBack = first as () -> Any?
        val onFinish = second as () -> Any?
        val onOpenDetails = third as (Any?, Any?) -> Any?
        val navigation = input as DisputeNavigation
        if (navigation == GoBack) {
            onBack()
        } else if (navigation == Finish) {
            onFinish()
        } else {
            if (navigation !is OpenDetails) {
                throw NoWhenBranchMatchedException()
            }
            onOpenDetails(navigation.first, navigation.second)
        }
        return Unit
    }

    /**
     * Sends the chosen reason together with the booking from the current state, then hides the
     * sheet.
     */
    private fun handleDisputeReason(input: Any?): Any? {
        val onEvent = second as (Any?) -> Any?
        val state = first as DisputeState
        val sheetVisible = third as MutableState<Any?>
        val reason = input as MiroTraSelectedReason
        // The captured state must be DisputeState.Loaded.SelectingReason; any other state fails
        // this cast before the event is sent, and the sheet stays open.
        onEvent(ReasonSelected(reason, (state as DisputeState.Loaded.SelectingReason).booking))
        // Cleared only after onEvent returns, so if the event handler throws, the sheet remains
        // visible.
        sheetVisible.value = false
        return Unit
    }

    /**
     * Appends the payment-complete items to the lazy list scope in display order: an optional
     * banner, then header, details and footer.
     */
    private fun buildPaymentCompleteList(input: Any?): Any? {
        val type = first as PaymentCompleteType
        val onAction = second as (Any?) -> Any?
        val summary = third as PaymentSummary
        val scope = input as m_2
        // Only CONFIRMATION payments get the leading banner; every other type starts with the
        // header.
        if (type == PaymentCompleteType.CONFIRMATION) {
            val banner = o_2(19, onAction)
            m_2.e(scope, null, o1.b_2(1865066011, true, banner), 3)
        }
        val header = aq0.f_2(type, 29)
        m_2.e(scope, null, o1.b_2(969471702, true, header), 3)
        val details = xm.a_2(summary, 0)
        m_2.e(scope, null, o1.b_2(1260623039, true, details), 3)
        val footer = ol.a_2(21, type, summary)
        m_2.e(scope, null, o1.b_2(1394209950, true, footer), 3)
        return Unit
    }

    /**
     * Dispatches on kind; most branches return Unit, while kinds 0, 2, 3, 7 and 11 return the
     * object they build.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Takes an entry from the navigator's back stack through f0_2.K; when one is found it
            // goes first to onDismiss and then to onLoginError, and with no entry neither runs.
            val navigator = first as Navigator
            val onDismiss = second as (Any?) -> Any?
            val onLoginError = third as (Any?) -> Any?
            val entry = f0_2.K(navigator.backStack as Iterable<*>)
            if (entry != null) {
                onDismiss(entry)
                onLoginError(entry)
            }
            // Returned in both cases, whether or not the callbacks ran.
            EmptyDisposableResult()
        }
        1 -> {
            // Lets a plugin append to an annotated-string builder for a message and user; when
            // plugin.g is null the builder is left untouched.
            val plugin = first as id0.f_2
            val message = second as Message
            val user = third as User
            val builder = input as androidx.compose.ui.text.d_2.a_2
            val appendText = plugin.g
            if (appendText != null) {
                appendText.invoke(builder, message, user)
            }
            Unit
        }
        2 -> {
            // Registers an observer built from the lifecycle capture, a fresh Ref and the
            // callback, and returns a k5.d_2 holding the owner, the observer and that Ref.
            val owner = first as androidx.lifecycle.b0_2
            val lifecycle = third as g_2
            val callback = second as (Any?) -> Any?
            val observerRef = Ref.ObjectRef<Any?>()
            val observer = wc0.y_2(lifecycle, observerRef, callback, 2)
            // The observer is added before the returned object is built, so it is already
            // registered when this branch returns.
            owner.lifecycle.a(observer)
            k5.d_2(owner, observer, observerRef)
        }
        3 -> {
            // Same pattern as kind 2, but with a target Lifecycle.Event and a MutableState instead
            // of a Ref, returning a k5.c_2.
            val owner = first as androidx.lifecycle.b0_2
            val event = second as Lifecycle.Event
            val callback = third as MutableState<Any?>
            val observer = d8.e_2(2, event, callback)
            owner.lifecycle.a(observer)
            k5.c_2(owner, observer)
        }
        4 -> {
            // Submits the composer text; only SubmitText is accepted and anything else throws.
            val onComplete = second as (Any?) -> Any?
            val text = first as String?
            val onSent = third as () -> Any?
            val message = input as ComposerMessage
            if (message != SubmitText) {
                throw NoWhenBranchMatchedException()
            }
            // onComplete gets the captured text, which may be null, before onSent runs.
            onComplete(text)
            onSent()
            Unit
        }
        5 -> {
            // Stores every new field value but notifies only when its text changes.
            val notifyOnValueChange = second as (Any?) -> Any?
            val state = first as MutableState<Any?>
            val previousText = third as MutableState<Any?>
            val textFieldValue = input as o0_2
            state.value = textFieldValue
            // Compares the last remembered string with the new text: a new value with the same
            // text 'abc' but another selection sends no notification, while typing 'd' makes them
            // differ.
            val unchanged = (previousText.value as String?) == textFieldValue.a.b
            val annotatedText = textFieldValue.a
            // Updated before the notification, so a change triggered from inside the callback is
            // compared against the new text.
            previousText.value = annotatedText.b
            if (!unchanged) {
                notifyOnValueChange(annotatedText.b)
            }
            Unit
        }
        // Draws selection or preview highlights, then the text itself, clipping when it overflows.
        6 -> {
            val state = first as c1_2
            val value = second as o0_2
            val offsetMapping = third as androidx.compose.ui.text.input.f0_2
            val drawScope = input as a2.f_2
            // Nothing is drawn until a layout is available; without one this branch just returns
            // Unit.
            val layoutProxy = state.d()
            if (layoutProxy != null) {
                val canvas = drawScope.e0().a()
                val previewRange = ((state.A as State<*>).value as d1_2).a
                val highlightRange = ((state.B as State<*>).value as d1_2).a
                val layoutResult = layoutProxy.a
                val paint = state.y
                val selectionColor = state.z
                // At most one range is painted: the preview range is tried first, then the
                // highlight range, then the field's own value.b, and the first for which d1_2.c
                // returns false is drawn.
                if (!d1_2.c(previewRange)) {
                    paint.f(selectionColor)
                    r1_2.a_2.a(canvas, previewRange, offsetMapping, layoutResult, paint)
                } else if (!d1_2.c(highlightRange)) {
                    val styleColor = layoutResult.a.b.b()
                    // 16 marks an unspecified colour
                    val color: Color? = if (styleColor == 16L) null else d0_2(styleColor)
                    val baseColor = if (color != null) color.a else Color.c
                    // The highlight paint uses the text style colour, or Color.c when none is set,
                    // with Color.d of that colour scaled by 0.2 as the second argument, so a value
                    // of 1.0 becomes 0.2.
                    paint.f(Color.b(baseColor, Color.d(baseColor) * 0.2f))
                    r1_2.a_2.a(canvas, highlightRange, offsetMapping, layoutResult, paint)
                } else if (!d1_2.c(value.b)) {
                    paint.f(selectionColor)
                    r1_2.a_2.a(canvas, value.b, offsetMapping, layoutResult, paint)
                }
                val overflows = layoutResult.d()
                val layoutInput = layoutResult.a
                // Clipping applies only when the layout reports overflow and its input's f setting
                // is not j0_2.d.
                val clip = overflows && layoutInput.f != j0_2.d
                if (clip) {
                    val size = layoutResult.c
                    // layoutResult.c packs two integers, one in the high 32 bits and one in the
                    // low 32 bits; each becomes a float and the float bits are repacked the same
                    // way, so 100 and 40 become 100.0f and 40.0f in one Long for the bounds.
                    val packedSize =
                        (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL)
                    val bounds = tj0.b_2.n(0L, packedSize)
                    // Paired with canvas.q() in the finally block, so the clip is undone even if
                    // drawing the text throws.
                    canvas.h()
                    w_2.t(canvas, bounds)
                }
                val spanStyle = layoutInput.b.a
                // A missing decoration, shadow or draw style falls back to x_2.c, s1_2.e or
                // a2.i_2.a.
                val decoration = spanStyle.m ?: x_2.c
                val foreground = spanStyle.a
                val shadow = spanStyle.n ?: s1_2.e
                val drawStyle = spanStyle.p ?: a2.i_2.a
                try {
                    // A brush foreground is drawn through s_2.j with an alpha; otherwise a plain
                    // colour is drawn through s_2.i.
                    val brush = foreground.c()
                    if (brush != null) {
                        // When the foreground is the h3.b0_2.b object its own alpha and colour are
                        // not read; full alpha and Color.c are used instead.
                        val alpha = if (foreground !== h3.b0_2.b) foreground.a() else 1.0f
                        s_2.j(layoutResult.b, canvas, brush, alpha, shadow, decoration, drawStyle)
                    } else {
                        val textColor = if (foreground !== h3.b0_2.b) foreground.b() else Color.c
                        s_2.i(layoutResult.b, canvas, textColor, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clip) {
                        canvas.q()
                    }
                }
            }
            Unit
        }
        7 -> {
            // Rewrites the range that directly follows one equal to previous: if that range holds
            // a q0_2 with the same start and end, its style is replaced by replacementStyle, or by
            // a default q0_2() when that is null.
            val matchedPrevious = first as Ref.BooleanRef
            val previous = second as androidx.compose.ui.text.d_2.c_2<*>
            val replacementStyle = third as androidx.compose.ui.text.q0_2?
            val range = input as androidx.compose.ui.text.d_2.c_2<*>
            val adapted: androidx.compose.ui.text.d_2.c_2<*>
            // The BooleanRef carries state from one call to the next, so this branch gives the
            // intended result only when called over the ranges in list order.
            if (matchedPrevious.element) {
                val item = range.a
                val end = range.c
                val start = range.b
                if (item is androidx.compose.ui.text.q0_2 && start == previous.b && end == previous.c) {
                    val style = replacementStyle ?: androidx.compose.ui.text.q0_2()
                    adapted = androidx.compose.ui.text.d_2.c_2(style, start, end)
                } else {
                    adapted = range
                }
            } else {
                adapted = range
            }
            // Set after the check: for a list [previous, X] where X is a q0_2 over the same
            // bounds, the first call records the match and the second returns X with the new
            // style.
            matchedPrevious.element = previous == range
            adapted
        }
        8 -> {
            // Applies a batch of edit operations and publishes the result.
            val editProcessor = first as k_2
            val onValueChange = second as (Any?) -> Any?
            val sessionRef = third as Ref.ObjectRef<Any?>
            val ops = input as List<Any?>
            val session = sessionRef.element as w0_2?
            val newValue = editProcessor.a(ops)
            // The session is updated only while it is still the one stored in session.a.b; a
            // replaced session is skipped, but onValueChange always receives the new value.
            if (session != null && (session.a.b.get() as w0_2?) == session) {
                session.b.h(null, newValue)
            }
            onValueChange(newValue)
            Unit
        }
        9 -> {
            // Runs one hardware-key command against the selection manager and IME state; only
            // NEW_LINE and TAB write keyboardHandled.
            val command = first as KeyCommand
            val imeTracker = second as n0.u1_2
            val keyboardHandled = third as Ref.BooleanRef
            val manager = input as androidx.compose.foundation.text.selection.c1_2
            when (command) {
                // Clipboard commands only call into imeTracker.b and do not check whether the text
                // is empty.
                KeyCommand.COPY -> imeTracker.b.j(false)
                KeyCommand.PASTE -> imeTracker.b.v()
                KeyCommand.CUT -> imeTracker.b.l()
                KeyCommand.LEFT_CHAR -> {
                    // Movement commands first clear manager.e.a, then do nothing more when
                    // manager.g.b has length zero.
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        // When d1_2.c accepts the selection, the cursor steps with manager.g();
                        // otherwise it collapses to one end of the selection chosen by
                        // manager.e(), and RIGHT_CHAR makes the opposite choice.
                        if (d1_2.c(manager.f)) {
                            manager.g()
                        } else if (manager.e()) {
                            val a = d1_2.f(manager.f)
                            manager.o(a, a)
                        } else {
                            val b = d1_2.e(manager.f)
                            manager.o(b, b)
                        }
                    }
                }
                KeyCommand.RIGHT_CHAR -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        if (d1_2.c(manager.f)) {
                            manager.k()
                        } else if (manager.e()) {
                            val b = d1_2.e(manager.f)
                            manager.o(b, b)
                        } else {
                            val a = d1_2.f(manager.f)
                            manager.o(a, a)
                        }
                    }
                }
                KeyCommand.LEFT_WORD -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    if (length > 0) {
                        // Word moves pick manager.d() or manager.c() by manager.e(), and
                        // RIGHT_WORD swaps them; a null result leaves the cursor where it is. The
                        // inner clear and length check repeat the outer ones.
                        if (manager.e()) {
                            manager.e.a = null
                            if (length > 0) {
                                manager.d()?.let { start ->
                                    manager.o(start.toInt(), start.toInt())
                                }
                            }
                        } else {
                            manager.e.a = null
                            if (length > 0) {
                                manager.c()?.let { end ->
                                    manager.o(end.toInt(), end.toInt())
                                }
                            }
                        }
                    }
                }
                KeyCommand.RIGHT_WORD -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    if (length > 0) {
                        if (manager.e()) {
                            manager.e.a = null
                            if (length > 0) {
                                manager.c()?.let { end ->
                                    manager.o(end.toInt(), end.toInt())
                                }
                            }
                        } else {
                            manager.e.a = null
                            if (length > 0) {
                                manager.d()?.let { start ->
                                    manager.o(start.toInt(), start.toInt())
                                }
                            }
                        }
                    }
                }
                KeyCommand.PREV_PARAGRAPH -> manager.j()
                KeyCommand.NEXT_PARAGRAPH -> manager.h()
                // Vertical moves need a layout in manager.c, and page moves one in manager.i; if
                // it is null the key does nothing. The step is -1 for up and 1 for down.
                KeyCommand.UP -> if (manager.g.b.length > 0) manager.c?.let { layout -> val a = manager.f(layout, -1); manager.o(a, a) }
                KeyCommand.DOWN -> if (manager.g.b.length > 0) manager.c?.let { layout -> val b = manager.f(layout, 1); manager.o(b, b) }
                KeyCommand.PAGE_UP -> if (manager.g.b.length > 0) manager.i?.let { layout -> val a = manager.r(layout, -1); manager.o(a, a) }
                KeyCommand.PAGE_DOWN -> if (manager.g.b.length > 0) manager.i?.let { layout -> val b = manager.r(layout, 1); manager.o(b, b) }
                KeyCommand.LINE_START -> manager.m()
                KeyCommand.LINE_END -> manager.l()
                // LINE_LEFT and LINE_RIGHT choose between manager.m() and manager.l() by
                // manager.e(), each the reverse of the other.
                KeyCommand.LINE_LEFT -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        if (manager.e()) manager.m() else manager.l()
                    }
                }
                KeyCommand.LINE_RIGHT -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        if (manager.e()) manager.l() else manager.m()
                    }
                }
                KeyCommand.HOME -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) manager.o(0, 0)
                }
                KeyCommand.END -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    if (length > 0) manager.o(length, length)
                }
                // Deletions build commands through manager.q with a mi0.j_2 variant; a null result
                // means nothing is sent to the IME tracker.
                KeyCommand.DELETE_PREV_CHAR -> manager.q(mi0.j_2(19))?.let { commands -> imeTracker.a(commands) }
                KeyCommand.DELETE_NEXT_CHAR -> manager.q(mi0.j_2(20))?.let { commands -> imeTracker.a(commands) }
                KeyCommand.DELETE_PREV_WORD -> manager.q(mi0.j_2(21))?.let { commands -> imeTracker.a(commands) }
                KeyCommand.DELETE_NEXT_WORD -> manager.q(mi0.j_2(22))?.let { commands -> imeTracker.a(commands) }
                KeyCommand.DELETE_FROM_LINE_START -> manager.q(mi0.j_2(23))?.let { commands -> imeTracker.a(commands) }
                KeyCommand.DELETE_TO_LINE_END -> manager.q(mi0.j_2(24))?.let { commands -> imeTracker.a(commands) }
                KeyCommand.NEW_LINE -> {
                    // Without imeTracker.e a newline is inserted as text; with it, the configured
                    // IME action runs and its Boolean result is stored in keyboardHandled.
                    if (!imeTracker.e) {
                        imeTracker.a(listOf(androidx.compose.ui.text.input.b_2("\n", 1)))
                    } else {
                        val onImeAction = imeTracker.a.x
                        val imeAction = imeTracker.l
                        keyboardHandled.element = onImeAction.invoke(ImeAction(imeAction)) as Boolean
                    }
                }
                KeyCommand.TAB -> {
                    if (!imeTracker.e) {
                        imeTracker.a(listOf(androidx.compose.ui.text.input.b_2("\t", 1)))
                    } else {
                        // In this mode no tab is inserted and keyboardHandled is set to false.
                        keyboardHandled.element = false
                    }
                }
                KeyCommand.SELECT_ALL -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    // Selects from 0 to the text length; empty text leaves the selection
                    // unchanged.
                    if (length > 0) manager.o(0, length)
                }
                KeyCommand.SELECT_LEFT_CHAR -> {
                    // Each SELECT_ command performs the same move as its plain counterpart, then
                    // calls manager.n().
                    manager.g()
                    manager.n()
                }
                KeyCommand.SELECT_RIGHT_CHAR -> {
                    manager.k()
                    manager.n()
                }
                KeyCommand.SELECT_LEFT_WORD -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    if (length > 0) {
                        if (manager.e()) {
                            manager.e.a = null
                            if (length > 0) {
                                manager.d()?.let { start ->
                                    manager.o(start.toInt(), start.toInt())
                                }
                            }
                        } else {
                            manager.e.a = null
                            if (length > 0) {
                                manager.c()?.let { end ->
                                    manager.o(end.toInt(), end.toInt())
                                }
                            }
                        }
                    }
                    manager.n()
                }
                KeyCommand.SELECT_RIGHT_WORD -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    if (length > 0) {
                        if (manager.e()) {
                            manager.e.a = null
                            if (length > 0) {
                                manager.c()?.let { end ->
                                    manager.o(end.toInt(), end.toInt())
                                }
                            }
                        } else {
                            manager.e.a = null
                            if (length > 0) {
                                manager.d()?.let { start ->
                                    manager.o(start.toInt(), start.toInt())
                                }
                            }
                        }
                    }
                    manager.n()
                }
                KeyCommand.SELECT_PREV_PARAGRAPH -> {
                    manager.j()
                    manager.n()
                }
                KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                    manager.h()
                    manager.n()
                }
                KeyCommand.SELECT_LINE_START -> {
                    manager.m()
                    manager.n()
                }
                KeyCommand.SELECT_LINE_END -> {
                    manager.l()
                    manager.n()
                }
                KeyCommand.SELECT_LINE_LEFT -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        if (manager.e()) manager.m() else manager.l()
                    }
                    manager.n()
                }
                KeyCommand.SELECT_LINE_RIGHT -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        if (manager.e()) manager.l() else manager.m()
                    }
                    manager.n()
                }
                KeyCommand.SELECT_UP -> {
                    if (manager.g.b.length > 0) {
                        manager.c?.let { layout -> val a = manager.f(layout, -1); manager.o(a, a) }
                    }
                    manager.n()
                }
                KeyCommand.SELECT_DOWN -> {
                    if (manager.g.b.length > 0) {
                        manager.c?.let { layout -> val b = manager.f(layout, 1); manager.o(b, b) }
                    }
                    manager.n()
                }
                KeyCommand.SELECT_PAGE_UP -> {
                    if (manager.g.b.length > 0) {
                        manager.i?.let { layout -> val a = manager.r(layout, -1); manager.o(a, a) }
                    }
                    manager.n()
                }
                KeyCommand.SELECT_PAGE_DOWN -> {
                    if (manager.g.b.length > 0) {
                        manager.i?.let { layout -> val a = manager.r(layout, 1); manager.o(a, a) }
                    }
                    manager.n()
                }
                KeyCommand.SELECT_HOME -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) manager.o(0, 0)
                    manager.n()
                }
                KeyCommand.SELECT_END -> {
                    manager.e.a = null
                    val length = manager.g.b.length
                    if (length > 0) manager.o(length, length)
                    manager.n()
                }
                KeyCommand.DESELECT -> {
                    manager.e.a = null
                    if (manager.g.b.length > 0) {
                        // Keeps only the low 32 bits of manager.f, so for a packed value (3 shl
                        // 32) or 7 the cursor goes to 7.
                        val a = (manager.f and 0xFFFFFFFFL).toInt()
                        manager.o(a, a)
                    }
                }
                KeyCommand.UNDO -> {
                    // Undo first records the current value, then steps back one entry.
                    val undoBucket = imeTracker.h
                    undoBucket?.a(o0_2.a(manager.h, manager.g, manager.f, 4))
                    val undoBucket2 = imeTracker.h
                    if (undoBucket2 != null) {
                        val current = undoBucket2.b
                        val previous = current?.a
                        val restored: o0_2?
                        if (current != null && previous != null) {
                            undoBucket2.b = previous
                            // d drops by the length of the undone text, so 'abc' lowers it by 3,
                            // and the undone value is pushed onto c for REDO.
                            undoBucket2.d -= current.b.a.b.length
                            undoBucket2.c = q2_2.a_2(undoBucket2.c, current.b)
                            restored = previous.b
                        } else {
                            restored = null
                        }
                        if (restored != null) {
                            imeTracker.k.invoke(restored)
                        }
                    }
                }
                KeyCommand.REDO -> {
                    val redoBucket = imeTracker.h
                    if (redoBucket != null) {
                        val next = redoBucket.c
                        val restored: o0_2?
                        if (next != null) {
                            redoBucket.c = next.a
                            redoBucket.b = q2_2.a_2(redoBucket.b, next.b)
                            redoBucket.d = next.b.a.b.length + redoBucket.d
                            restored = next.b
                        } else {
                            restored = null
                        }
                        // Only a restored value reaches imeTracker.k; with an empty redo list the
                        // field is left as it is.
                        if (restored != null) {
                            imeTracker.k.invoke(restored)
                        }
                    }
                }
                // Accepted, but has no effect.
                KeyCommand.CHARACTER_PALETTE -> {}
                KeyCommand.CENTER -> {}
            }
            Unit
        }
        10 -> {
            // Routes results-screen navigation; each variant's fields are passed in declaration
            // order, and unknown variants throw.
            val arrangeAppointmentClick = second as (Any?) -> Any?
            val sendJobRequest = first as (Any?, Any?, Any?) -> Any?
            val sendSelectedQuote = third as (Any?, Any?) -> Any?
            val navigation = input as ResultsNavigation
            when (navigation) {
                is ArrangeAppointment -> arrangeAppointmentClick(navigation.value)
                is SendJobRequest -> sendJobRequest(navigation.first, navigation.second, navigation.third)
                is SendSelectedQuote -> sendSelectedQuote(navigation.first, navigation.second)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        11 -> {
            // Registers the captured key with registry; a key that is already registered throws
            // IllegalArgumentException.
            val holder = first as p1.c_2
            val registry = third as p1.j_2
            val key = second
            // true if the key has been registered before
            if (holder.b.a(key)) {
                val reason = "Key $key was used multiple times "
                throw IllegalArgumentException(reason)
            }
            // The key is removed from holder.a before it is stored in holder.b, and the returned
            // p1.d_2 receives the same holder, key and registry.
            holder.a.remove(key)
            holder.b.m(key, registry)
            p1.d_2(holder, key, registry)
        }
        12 -> {
            // Fills the search-home list: a header keyed 'header' always comes first, followed by
            // content for the current state.
            val state = first as SearchHomeState
            val listState = third as SearchHomeListState
            val onClick = second as (Any?) -> Any?
            val scope = input as m_2
            val header = o_2(13, onClick)
            m_2.e(scope, "header", o1.b_2(744810235, true, header), 2)
            if (state == Loading) {
                // While loading, placeholder rows are shown with rh0.d_2(12) in place of onClick.
                SearchHomeList.items(scope, listState, SearchHomeList.placeholders, rh0.d_2(12))
            } else if (state is Loaded) {
                SearchHomeList.items(scope, listState, state.items, onClick)
            } else {
                if (state !is Failed) {
                    throw NoWhenBranchMatchedException()
                }
                // The failure item gets a retry action built from onClick.
                val retry = oi.a_2(20, onClick)
                val errorItem = ol.a_2(4, state, retry)
                m_2.e(scope, null, o1.b_2(1559012628, true, errorItem), 3)
            }
            Unit
        }
        13 -> {
            // Builds context-menu entries in component order.
            val menu = first as q0.c_2
            val context = second as Context?
            val menuState = third as q0.g_2
            val scope = input as a0.m_2
            val components = menu.a
            val size = components.size
            for (index in 0 until size) {
                val component = components[index] as q0.b_2
                if (component is q0.d_2) {
                    val label = ad0.w_2(component, 10)
                    // A leading icon is added only when component.c is non-zero.
                    val leadingIcon = if (component.c == 0) null else o1.b_2(-1930700965, true, ad0.a_2(component, 10))
                    a0.m_2.b(scope, label, leadingIcon, nh0.c_2(18, component, menuState), 6)
                } else if (component is q0.h_2) {
                    // Text-classification entries are added only on API 28 and above and only with
                    // a context; otherwise they are skipped without notice.
                    if (Build.VERSION.SDK_INT >= 28) {
                        if (context != null) {
                            val actionIndex = component.c
                            val classification = component.b
                            // A negative actionIndex makes the classification itself the entry;
                            // otherwise the RemoteAction at that index is used.
                            if (actionIndex < 0) {
                                val label = ad0.w_2(classification, 11)
                                val icon = classification.icon
                                val leadingIcon = if (icon != null) o1.b_2(-1123224187, true, ad0.a_2(icon, 11)) else null
                                a0.m_2.b(scope, label, leadingIcon, nh0.c_2(19, context, classification), 6)
                            } else {
                                val remoteAction: RemoteAction = classification.actions[actionIndex]
                                val isPrimary = actionIndex == 0
                                val label = ad0.w_2(remoteAction, 12)
                                // The first action always shows its icon; later ones show it only
                                // when shouldShowIcon() is true.
                                val leadingIcon = if (!isPrimary && !remoteAction.shouldShowIcon()) null else o1.b_2(-1261173016, true, ad0.a_2(remoteAction, 12))
                                a0.m_2.b(scope, label, leadingIcon, z_2(remoteAction, 9), 6)
                            }
                        }
                    }
                } else if (component is q0.f_2) {
                    // Adds a0.a_2.b directly to the scope's list.
                    scope.a.add(a0.a_2.b)
                }
            }
            Unit
        }
        14 -> {
            // Opens the tapped link, then logs in a coroutine which legal page was viewed.
            val linkHandler = first as LinkHandler
            val scope = second as rp0.c0_2
            val analyticsTracker = third as AnalyticsTracker
            val url = input as String
            linkHandler.open(url)
            // Only an exact match with the terms-of-use address is logged as AssistantTermsOfUse;
            // any other URL, including unrelated ones, is logged as AssistantPrivacyNotice.
            val source = if (url == "https://www.tradesite.example/platform-terms-of-use") PageId.AssistantTermsOfUse else PageId.AssistantPrivacyNotice
            scope.launch(block = pi0.o_2(analyticsTracker, source, null, 16))
            Unit
        }
        15 -> {
            // Emits one lazy item per option in the group, with keys and content types from
            // factories over the same list.
            val group = first as OptionGroup
            val selectedOptions = third as Map<*, *>
            val onOptionSelected = second as (Any?) -> Any?
            val scope = input as m_2
            val options = group.options
            val key = rh0.d_2(21)
            val contentType = l1_2.a
            val count = options.size
            val keyFactory = m1_2(key, options)
            val contentTypeFactory = n1_2(contentType, options)
            val content = o1_2(options, selectedOptions, group, onOptionSelected)
            scope.f(count, keyFactory, contentTypeFactory, o1.b_2(802480018, true, content))
            Unit
        }
        16 -> {
            // Navigates to confirmation with EntryPoint.Chat; either id may be null.
            val paymentType = first as ConfirmationPaymentType
            val primaryId = second as String?
            val secondaryId = third as String?
            val navigator = input as Navigator
            val args = ConfirmationArgs(paymentType, EntryPoint.Chat, primaryId, secondaryId)
            navigator.navigate(ConfirmationDestination(args))
        }
        17 -> {
            val trade = first as Trade
            val text = second as String?
            val viewModel = third as JobDetailsViewModel
            val navigator = input as Navigator
            val tradeId = trade.id
            // The category comes from the view model's job details at the time of the call, not
            // from when this object was built.
            val categoryId = viewModel.jobDetails.category.id
            navigator.navigate(TradeDestination(tradeId, text, categoryId))
        }
        18 -> {
            // Routes search navigation; each variant's single value goes to its own callback.
            val navigateToSearchResults = first as (Any?) -> Any?
            val close = second as (Any?) -> Any?
            val sendMessage = third as (Any?) -> Any?
            val navigation = input as SearchNavigation
            when (navigation) {
                is ToSearchResults -> navigateToSearchResults(navigation.value)
                is Close -> close(navigation.value)
                is SendMessage -> sendMessage(navigation.value)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        // Kinds 19 and 20 pass the captures and the user straight to UserJavascriptInterfaceBase.
        19 -> UserJavascriptInterfaceBase.j(first as Int?, second as Month?, third as Int?, input as BrazeUser)
        20 -> UserJavascriptInterfaceBase.l(first as String?, second as Double?, third as Double?, input as BrazeUser)
        // Kinds 21 to 28 are delegated to the private handlers above.
        21 -> handlePollOption(input)
        22 -> handleNavigation(input)
        23 -> handleImageUris(input)
        24 -> handleAddPhotos(input)
        25 -> handleCallEvent(input)
        26 -> handleDisputeNavigation(input)
        27 -> handleDisputeReason(input)
        28 -> buildPaymentCompleteList(input)
        else -> {
            // Every other kind re-renders the question screen with the given question, an optional
            // new answer and the saved values, then starts the question's follow-up work.
            val question = first as FormQuestion
            val answer = second as QuestionAnswer?
            val viewModel = third as QuestionViewModel
            val uiState = viewModel.uiState
            val loaded = input as QuestionLoaded
            var answers = loaded.answers
            // Looked up in the answers as they were before answer is merged, so a new answer does
            // not change selected or the saved text.
            val saved = answers[question.id] as QuestionAnswer?
            var selected = saved?.values
            if (selected == null) {
                // With no saved selection, the question's defaults are used.
                selected = DefaultAnswers.of(question)
            }
            if (answer != null) {
                val key = answer.question.id
                // A new answer replaces any earlier one for the same question id.
                answers = answers + Pair(key, answer)
            }
            // Retries until the state update is applied atomically.
            do {
                val current = uiState.value
                val state = current as QuestionFlowState
                val title = viewModel.title
                val size = (uiState.value as QuestionFlowState).form.questions.size
                // Progress is questionIndex / size scaled into 0.4 to 0.8: index 2 of 5 gives 0.4
                // * 0.4 + 0.4 = 0.56.
                val progress = viewModel.questionIndex.toFloat() / size * 0.4f + 0.4f
                // savedText and text both end up as the saved text or an empty string; savedText
                // feeds the continue check.
                var savedText = ""
                val text = saved?.text ?: ""
                if (saved != null) {
                    val enteredText = saved.text
                    if (enteredText != null) {
                        savedText = enteredText
                    }
                }
                val canContinue = tj0.m_2.I(question, selected, savedText)
            } while (!uiState.l(current, state.copy(content = QuestionLoaded(title, progress, question, selected, answers, text, canContinue = canContinue))))
            // Photo questions are handed to requestPhotos; all others launch questionflow.f_2 in
            // the view model's scope.
            if (question.format == QuestionFormat.PHOTO_UPLOAD) {
                viewModel.requestPhotos(tj0.e_2(18, question, viewModel))
            } else {
                androidx.lifecycle.o1_2.a(viewModel).launch(block = questionflow.f_2(viewModel, question, null, 1))
            }
            Unit
        }
    }

    /**
     * Order is (first, third, second, kind), with second typed as Function1.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Accepts any value in all three slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
