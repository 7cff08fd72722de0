/*
 * Implements one (Any?) -> Any? function whose behaviour is chosen by caseId inside invoke. Each
 * case casts the two captured values and the input to the types it expects, so pairing an id with
 * the wrong values throws ClassCastException. The cases cover chat socket state handling, fuzzy
 * text matching, address-selection callbacks, several Compose UI callbacks, accessibility and
 * lifecycle listeners, recomposer shutdown, edit-command descriptions and lazy-list content
 * registration. Case 23 builds a new case-24 instance around an outline it computes, so those two
 * run in sequence. All fields are read-only, and invoke's locals start fresh on every call.
 */
package app.chat.compose

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.foundation.lazy.layout.t1_2
import androidx.compose.material3.b6_2
import androidx.compose.material3.c6_2
import androidx.compose.material3.ec_2
import androidx.compose.material3.i7_2
import androidx.compose.material3.internal.j1_2
import androidx.compose.material3.kf_2
import androidx.compose.material3.m4_2
import androidx.compose.material3.oc
import androidx.compose.material3.oe_2
import androidx.compose.material3.w8_2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.s0_2
import androidx.compose.ui.node.h0_2
import androidx.compose.ui.text.input.m0_2
import androidx.lifecycle.Lifecycle
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import f0.v1_2
import io.getstream.chat.android.client.errors.ChatErrorCode
import io.getstream.chat.android.client.socket.ChatSocketStateService
import io.getstream.log.Priority
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import listing.ListingContent
import listing.ListingState
import listitems.DefaultContentType
import listitems.ItemContent
import listitems.ItemContentType
import params.PrimaryFlag
import params.SecondaryFlag
import app.net.http.z_2
import app.review.ui2.c0_2
import v.y0_2
import w2.a0_2
import androidx.compose.ui.graphics.Color
import y1.q1_2
import y1.w1_2
import y1.z0_2
import androidx.compose.material3.C
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.runtime.c
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import j3.a
import j3.b
import x1.a
import x1.b
import x1.c
import y1.a
import y1.b
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.material3.i
import androidx.compose.material3.j
import androidx.compose.material3.k
import androidx.compose.material3.t
import androidx.compose.ui.text.e
import androidx.compose.ui.text.f
import w2.j
import x1.e
import y1.j

/**
 * Function object shared by many call sites; [caseId] selects the behaviour
 * and which captured values it works on.
 */
class SwitchLambda : (Any?) -> Any? {
    /**
     * Chooses the branch of invoke. Ids 0 to 28 have their own branches, and every other value,
     * negative ones included, reaches the final else branch.
     */
    @JvmField
    val caseId: Int
    /**
     * The two captured values have no fixed type. Each branch casts them to its own types, and
     * some branches only type-check one of them.
     */
    @JvmField
    val capturedFirst: Any?
    @JvmField
    val capturedSecond: Any?

    constructor(caseId: Int, capturedFirst: Any?, capturedSecond: Any?) {
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
    }

    /**
     * Takes the same three values in a different order and passes them straight to the primary
     * constructor, so capturedFirst must be a () -> Unit here.
     */
    constructor(capturedSecond: Any?, capturedFirst: () -> Unit, caseId: Int) :
        this(caseId, capturedFirst, capturedSecond)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Used only by case 26 to build the stored failure. It starts as null on every call.
        var other: Throwable? = null
        // Used only by case 5. It stays 0 unless a branch below sets it, so a match or an exact
        // prefix scores 0.
        var distance = 0
        // A when on an Int with an else branch, so a result is returned for any caseId.
        return when (this.caseId) {
            0 -> {
                val chatAppBar = this.capturedFirst as () -> Unit
                val length = this.capturedSecond as PositionHolder
                val offset = input as x1.e_2
                // The callback runs before the position is written, so it sees the old value in
                // the state.
                chatAppBar.invoke()
                (length.state as State<Any?>).setValue(PositionHolder.Position.At(offset))
                Unit
            }
            1 -> {
                this.capturedFirst as io.getstream.chat.android.client.socket.a_2
                val socketState = this.capturedSecond as ChatSocketStateService.b_2
                val listener = input as ab0.t_2
                // This cast accepts only subclasses of c_2. Any other b_2 state throws here,
                // before the listener is called.
                val event = when (val disconnected = socketState as ChatSocketStateService.b_2.c_2) {
                    is ChatSocketStateService.b_2.c_2.a_2,
                    is ChatSocketStateService.b_2.c_2.e_2 -> p90.a_2.a_3
                    is ChatSocketStateService.b_2.c_2.d_2 -> p90.a_2.c_2
                    is ChatSocketStateService.b_2.c_2.b_3 -> p90.a_2.d_2(disconnected.a)
                    is ChatSocketStateService.b_2.c_2.c_3 -> p90.a_2.b_2(disconnected.a)
                    is ChatSocketStateService.b_2.c_2.f_2 -> p90.a_2.e_2
                }
                // Hands the mapped event to the listener and returns Unit, not the listener's
                // result.
                listener.d(event)
                Unit
            }
            2 -> {
                // Case 2 fills a builder. It sets an initial state and a handler made from the
                // service, then a table keyed by state class, where each entry maps event classes
                // to a handler.
                val initialState = this.capturedFirst as ChatSocketStateService.b_2
                val service = this.capturedSecond as ChatSocketStateService
                val builder = input as qd0.a_2
                builder.a = initialState
                builder.c = ab0.i_2(service, 0)
                val stateHandlers = builder.b
                // Each of the nine state classes is put once, so no table entry replaces another.
                // An event class missing from a state's inner map has no handler for that state;
                // for example, c_2.e_2 lists only three event classes.
                stateHandlers.put(ChatSocketStateService.b_2.d_2::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.a_3::class, ab0.h_2(3))
                    put(ChatSocketStateService.a_2.b_2::class, ab0.h_2(14))
                    put(ChatSocketStateService.a_2.j_2::class, ab0.h_2(25))
                    put(ChatSocketStateService.a_2.e_2::class, ab0.j_2(6))
                    put(ChatSocketStateService.a_2.i_2::class, ab0.j_2(11))
                    put(ChatSocketStateService.a_2.d_2::class, ab0.j_2(12))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.j_2(13))
                    put(ChatSocketStateService.a_2.h_2::class, ab0.j_2(14))
                })
                stateHandlers.put(ChatSocketStateService.b_2.b_3::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.a_3::class, ab0.j_2(15))
                    put(ChatSocketStateService.a_2.b_2::class, ab0.h_2(29))
                    put(ChatSocketStateService.a_2.j_2::class, ab0.j_2(10))
                    put(ChatSocketStateService.a_2.e_2::class, ab0.j_2(16))
                    put(ChatSocketStateService.a_2.i_2::class, ab0.j_2(17))
                    put(ChatSocketStateService.a_2.d_2::class, ab0.j_2(18))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.j_2(19))
                    put(ChatSocketStateService.a_2.h_2::class, ab0.j_2(20))
                })
                stateHandlers.put(ChatSocketStateService.b_2.a_2::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.b_2::class, ab0.h_2(0))
                    put(ChatSocketStateService.a_2.j_2::class, ab0.h_2(1))
                    put(ChatSocketStateService.a_2.e_2::class, ab0.h_2(2))
                    put(ChatSocketStateService.a_2.i_2::class, ab0.h_2(4))
                    put(ChatSocketStateService.a_2.d_2::class, ab0.h_2(5))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.h_2(6))
                    put(ChatSocketStateService.a_2.h_2::class, ab0.h_2(7))
                })
                stateHandlers.put(ChatSocketStateService.b_2.c_2.e_2::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.f_2::class, ab0.h_2(8))
                    put(ChatSocketStateService.a_2.a_3::class, ab0.h_2(9))
                    put(ChatSocketStateService.a_2.g_2::class, ab0.h_2(10))
                })
                // b_2.c_2.d_2 is a different key from b_2.d_2 above. It is also the only state
                // that registers event class c_2.
                stateHandlers.put(ChatSocketStateService.b_2.c_2.d_2::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.a_3::class, ab0.h_2(11))
                    put(ChatSocketStateService.a_2.b_2::class, ab0.h_2(12))
                    put(ChatSocketStateService.a_2.i_2::class, ab0.h_2(13))
                    put(ChatSocketStateService.a_2.d_2::class, ab0.h_2(15))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.h_2(16))
                    put(ChatSocketStateService.a_2.h_2::class, ab0.h_2(17))
                    put(ChatSocketStateService.a_2.c_2::class, ab0.h_2(18))
                })
                stateHandlers.put(ChatSocketStateService.b_2.c_2.f_2::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.a_3::class, ab0.h_2(19))
                    put(ChatSocketStateService.a_2.b_2::class, ab0.h_2(20))
                    put(ChatSocketStateService.a_2.e_2::class, ab0.h_2(21))
                    put(ChatSocketStateService.a_2.i_2::class, ab0.h_2(22))
                    put(ChatSocketStateService.a_2.d_2::class, ab0.h_2(23))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.h_2(24))
                    put(ChatSocketStateService.a_2.h_2::class, ab0.h_2(26))
                })
                stateHandlers.put(ChatSocketStateService.b_2.c_2.a_2::class, qd0.b_2().a.apply {
                    // Only this entry captures the service, using the same factory as builder.c
                    // but with 1 instead of 0.
                    put(ChatSocketStateService.a_2.f_2::class, ab0.i_2(service, 1))
                    put(ChatSocketStateService.a_2.a_3::class, ab0.h_2(27))
                })
                stateHandlers.put(ChatSocketStateService.b_2.c_2.c_3::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.a_3::class, ab0.h_2(28))
                    put(ChatSocketStateService.a_2.b_2::class, ab0.j_2(0))
                    put(ChatSocketStateService.a_2.e_2::class, ab0.j_2(1))
                    put(ChatSocketStateService.a_2.j_2::class, ab0.j_2(2))
                    put(ChatSocketStateService.a_2.i_2::class, ab0.j_2(3))
                    put(ChatSocketStateService.a_2.d_2::class, ab0.j_2(4))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.j_2(5))
                    put(ChatSocketStateService.a_2.h_2::class, ab0.j_2(7))
                })
                stateHandlers.put(ChatSocketStateService.b_2.c_2.b_3::class, qd0.b_2().a.apply {
                    put(ChatSocketStateService.a_2.a_3::class, ab0.j_2(8))
                    put(ChatSocketStateService.a_2.f_2::class, ab0.j_2(9))
                })
                Unit
            }
            3 -> {
                // Passes the captured request and the input to the factory's d.b and returns that
                // result as is.
                val socketFactory = this.capturedFirst as io.getstream.chat.android.client.socket.h_2
                val request = this.capturedSecond as okhttp3.Request
                socketFactory.d.b(request, input as z_2)
            }
            4 -> {
                // Case 4 tries to parse the captured text as an ab0.s_2 and turns the outcome into
                // an error value wrapped by k_2.a_2.
                val errorParser = this.capturedFirst as io.getstream.chat.android.client.socket.j_2
                val text = this.capturedSecond as String
                val chatError = input as rk0.a_2
                val result = (errorParser.a as ja0.a_2).b(ab0.s_2::class.java, text)
                // On a b_2 result the parsed object's field a is used. On an a_2 result this is
                // null, and the fallback below applies.
                val errorEvent: ab0.n_2? = when (result) {
                    is rk0.c_2.b_2 -> (result.a as ab0.s_2).a
                    is rk0.c_2.a_2 -> null
                }
                val error = if (errorEvent != null) {
                    rk0.a_2.b_2(errorEvent.b, errorEvent.a, errorEvent.c)
                } else {
                    // The fallback error carries CANT_PARSE_EVENT and wraps the input error
                    // through u90.c_2.a, so the cause is kept even when the text cannot be parsed.
                    u90.c_2.b(rk0.a_2.b_2.e, ChatErrorCode.CANT_PARSE_EVENT, 0, u90.c_2.a(chatError), 2)
                }
                io.getstream.chat.android.client.socket.k_2.a_2(error)
            }
            5 -> {
                // Case 5 scores how far the captured query is from the input's text, returning
                // ag0.a_2.b_2(input, score). Lower scores mean closer matches.
                val matcher = this.capturedFirst as ag0.a_2
                val query = this.capturedSecond as String
                val target = matcher.a.invoke(input) as String
                // Both checks use the raw text, before normalisation. An empty target, or a query
                // longer than it, gets Int.MAX_VALUE and is logged instead of being scored.
                if (target.length == 0 || query.length > target.length) {
                    val logger = matcher.b.value as fk0.j_2
                    val validator = logger.c
                    val tag = logger.a
                    val priority = Priority.VERBOSE
                    // The message is built and logged only if the validator accepts VERBOSE for
                    // this tag.
                    if (validator.c(priority, tag)) {
                        logger.b.a(
                            priority,
                            tag,
                            "[measureDistance] #skip; target: \"$target\", formattedQuery: \"$query\"",
                            null
                        )
                    }
                    ag0.a_2.b_2(input, Int.MAX_VALUE)
                } else {
                    var normalizedTarget = matcher.c.a(target)
                    // When this check returns true, distance stays 0 and the item gets the best
                    // score.
                    if (!jp0.b0_2.t(normalizedTarget, query, true)) {
                        if (normalizedTarget.length > query.length) {
                            // Cuts the target to the query's length, so only a prefix is compared.
                            // For example, query "cat" against normalised "carton" compares "cat"
                            // with "car" and gives 1.
                            normalizedTarget = normalizedTarget.substring(0, query.length)
                        }
                        if (query != normalizedTarget) {
                            if (query.length == 0) {
                                distance = normalizedTarget.length
                            } else if (normalizedTarget.length != 0) {
                                distance = levenshteinDistance(query, normalizedTarget)
                            } else {
                                // This branch is reached when normalisation produces an empty
                                // string for a non-empty target. The score is then the whole query
                                // length.
                                distance = query.length
                            }
                        }
                    }
                    ag0.a_2.b_2(input, distance)
                }
            }
            6 -> {
                // Case 6 passes the input address to the callback and replaces a null label with
                // an empty string.
                val onAddressSelected = this.capturedFirst as (Address, String) -> Unit
                val label = this.capturedSecond as String?
                onAddressSelected.invoke(input as Address, label ?: "")
                Unit
            }
            7 -> {
                val selectedCategory = this.capturedFirst as SelectedCategory?
                val onSelect = this.capturedSecond as (Address, SelectedCategory, Any?) -> Unit
                val address = input as Address
                // Nothing happens without a selected category; the address is dropped and Unit is
                // returned.
                if (selectedCategory != null) {
                    onSelect.invoke(address, selectedCategory, tj0.h_2.G(PrimaryFlag(false)))
                }
                Unit
            }
            8 -> {
                val selectedCategory = this.capturedFirst as SelectedCategory?
                val onSelect = this.capturedSecond as (Address, SelectedCategory, Any?) -> Unit
                val address = input as Address
                if (selectedCategory != null) {
                    // Identical to case 7 except that a SecondaryFlag(false) is wrapped instead of
                    // a PrimaryFlag(false).
                    onSelect.invoke(address, selectedCategory, tj0.h_2.G(SecondaryFlag(false)))
                }
                Unit
            }
            9 -> {
                val owner = this.capturedFirst as xk0.b_2
                val socialGroup = this.capturedSecond as kl0.c_2
                // Only a non-null throwable calls owner.j.a. A null input, the normal completion
                // case, does nothing.
                if ((input as Throwable?) != null) {
                    owner.j.a(ll0.a_2.e, socialGroup)
                }
                Unit
            }
            10 -> {
                val textResult = this.capturedFirst as y1.i_2
                val richTextStyle2 = this.capturedSecond as y1.u_2
                val drawerSheetState = input as h0_2
                // This case and cases 11 and 17 call the receiver's a() first and then a2.f_2.F
                // with the same fixed trailing arguments. They differ only in the shape and brush
                // they pass.
                drawerSheetState.a()
                a2.f_2.F(drawerSheetState, textResult, richTextStyle2, 0.0f, null, 60)
                Unit
            }
            11 -> {
                val outline = this.capturedFirst as z0_2.a_2
                val brush = this.capturedSecond as y1.u_2
                val drawScope = input as h0_2
                drawScope.a()
                // Passes the captured outline's field a rather than the outline itself.
                a2.f_2.F(drawScope, outline.a, brush, 0.0f, null, 60)
                Unit
            }
            12 -> {
                val messageView = this.capturedFirst as d0.j_2
                val predictiveBackEvent = this.capturedSecond as d0.h_2
                // The throwable is read but not checked, so c runs whether the input is null or
                // not.
                val th = input as Throwable?
                (messageView as d0.k_2).c(predictiveBackEvent)
                Unit
            }
            13 -> {
                val stateHolder = this.capturedFirst as s1_2
                val key = this.capturedSecond
                // The input is only type-checked. The key is passed to stateHolder.c.i before t1_2
                // is built and returned.
                input as s0_2
                stateHolder.c.i(key)
                t1_2(stateHolder, key)
            }
            14 -> {
                val registry = this.capturedFirst as p1.g_2
                val parentHolder = this.capturedSecond as p1.b_2
                val restored = input as Map<String, List<Any?>>?
                s1_2(registry, restored, parentHolder)
            }
            15 -> {
                val formatter = this.capturedFirst as ec_2
                val locale = this.capturedSecond as Locale
                // The list needs at least five entries in a fixed order: nullable start and end
                // Longs at 0 and 1, two Ints at 2 and 3 combined by hn0.h_2, and an Int at 4. A
                // shorter list throws IndexOutOfBoundsException.
                val list = input as List<*>
                val selectedStart = list[0] as Long?
                val selectedEnd = list[1] as Long?
                val yearRange = hn0.h_2(list[2] as Int, list[3] as Int)
                val displayMode = list[4] as Int
                m4_2(selectedStart, selectedEnd, yearRange, displayMode, formatter, locale, null)
            }
            16 -> {
                val view = this.capturedSecond as View
                val onDismiss = this.capturedFirst as () -> Unit
                input as s0_2
                // Returns the wrapped object built from the captured view and callback. The input
                // is only type-checked.
                c6_2(b6_2(view, onDismiss))
            }
            17 -> {
                val normalToSlowReplyDialogState = this.capturedFirst as y1.i_2
                val button = this.capturedSecond as i7_2
                val highlightElement = input as h0_2
                highlightElement.a()
                // Throws NullPointerException if y_3 is null. The colour is read from the
                // animatable on each call, so every run uses its current value.
                val animatable = button.y_3!!
                a2.f_2.F(
                    highlightElement,
                    normalToSlowReplyDialogState,
                    w1_2(animatable.d() as Color),
                    0.0f,
                    null,
                    60
                )
                Unit
            }
            18 -> {
                val contentDescription = this.capturedSecond as String
                val segmented = this.capturedFirst as () -> Unit
                val receiver = input as w2.q_2
                // Sets a0_2.t to 1.0f on the receiver, then passes it the captured string and the
                // callback wrapped in an ActionLambda with id 3.
                a0_2.t.a(receiver, 1.0f)
                w2.d0_2.e(receiver, contentDescription)
                w2.d0_2.b(receiver, ActionLambda(3, segmented))
                Unit
            }
            19 -> {
                val focusRequester = this.capturedFirst as oc
                val animatable = this.capturedSecond as y.b_2
                val disableSoftKeyboardTextValue = input as q1_2
                val offset = focusRequester.e.e()
                // Height is stored in the low 32 bits of the packed size.
                val height = Float.fromBits((disableSoftKeyboardTextValue.r_2 and 0xffffffffL).toInt())
                // A NaN value or a zero height skips every update; a zero height would divide by
                // zero below. For example, offset 20 and height 80 give (20 + 80) / 80 = 1.25
                // before tj0.k_2.B is applied with 0.5f.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    // The fraction is read from the animatable on each call and fed to both w8_2
                    // values set next.
                    val fraction = (animatable.d() as Number).toFloat()
                    disableSoftKeyboardTextValue.e(w8_2.d(disableSoftKeyboardTextValue, fraction))
                    disableSoftKeyboardTextValue.f(w8_2.e(disableSoftKeyboardTextValue, fraction))
                    disableSoftKeyboardTextValue.k(tj0.k_2.B(0.5f, (offset + height) / height))
                }
                Unit
            }
            20 -> {
                val holder = this.capturedFirst as j1_2
                val newText = this.capturedSecond as v1_2
                val receiver2 = input as v1_2
                (holder.b as State<Any?>).setValue(f0.y_2(newText, receiver2))
                Unit
            }
            21 -> {
                val stateListener = this.capturedFirst as androidx.compose.material3.internal.z0_2
                val manager = this.capturedSecond as AccessibilityManager
                // Only ON_RESUME does anything. Any other event, or a null input, leaves the
                // listeners and states untouched.
                if ((input as Lifecycle.Event?) == Lifecycle.Event.ON_RESUME) {
                    (stateListener.c as State<Any?>).setValue(manager.isEnabled)
                    manager.addAccessibilityStateChangeListener(stateListener)
                    val touchListener = stateListener.d
                    if (touchListener != null) {
                        (touchListener.a as State<Any?>).setValue(manager.isTouchExplorationEnabled)
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is filled in and registered only on API level 33 or
                    // higher. On older devices its states are not written here.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = stateListener.e
                        if (servicesListener != null) {
                            (servicesListener.a as State<Any?>).setValue(
                                androidx.compose.material3.internal.z0_2.b(manager)
                            )
                            (servicesListener.b as State<Any?>).setValue(
                                androidx.compose.material3.internal.z0_2.d(manager)
                            )
                            androidx.compose.material3.internal.z0_2.a_2.a(manager, a6.c_2.f(servicesListener))
                        }
                    }
                }
                Unit
            }
            22 -> {
                val scope = this.capturedFirst as c0_2
                val state = this.capturedSecond as kf_2
                // Starts a coroutine on the captured scope and returns Unit at once, without
                // waiting for the coroutine to finish.
                scope.launch(block = a90.z_2(input as w1.s_2, state, null, 17))
                Unit
            }
            23 -> {
                val factory = this.capturedFirst as y1.t1_2
                val measurable2 = this.capturedSecond as oe_2
                val receiver3 = input as v1.d_2
                // Computes the outline once per call, from the receiver's size and layout
                // direction. The case-24 instance created next reuses it on each of its own calls.
                val outline = factory.a(receiver3.a.d(), receiver3.a.layoutDirection, receiver3)
                receiver3.a(v1.c_2(SwitchLambda(24, outline, measurable2), 0))
            }
            24 -> {
                // Uses the outline from case 23, but reads measurable2.a() anew on each call.
                y1.a1_2.b(input as a2.f_2, this.capturedFirst as z0_2, (this.capturedSecond as oe_2).a())
                Unit
            }
            25 -> {
                (this.capturedFirst as androidx.compose.runtime.a0_2).C(input)
                val observedSet = this.capturedSecond as y0_2?
                if (observedSet != null) {
                    observedSet.d(input)
                }
                Unit
            }
            26 -> {
                val recomposer = this.capturedFirst as Recomposer
                val cause = this.capturedSecond as Throwable?
                val jobCause = input as Throwable?
                synchronized(recomposer.b) {
                    // With no captured cause, other stays null and null is stored. With a cause, a
                    // non-cancellation job error is attached to it as suppressed. For example,
                    // cause IllegalStateException with job error IOException stores the
                    // IllegalStateException, with the IOException suppressed inside it.
                    if (cause != null) {
                        if (jobCause != null) {
                            // A CancellationException is never attached, so a normal cancellation
                            // leaves the cause unchanged.
                            if (jobCause !is CancellationException) {
                                other = jobCause
                            }
                            if (other != null) {
                                cause.addSuppressed(other)
                            }
                        }
                        other = cause
                    }
                    recomposer.d = other
                    recomposer.t.m(Recomposer.State.ShutDown)
                }
                Unit
            }
            27 -> {
                val receiverOrNull = this.capturedFirst as androidx.compose.ui.text.input.j_2
                this.capturedSecond as androidx.compose.ui.text.input.k_2
                val editCommand2 = input as androidx.compose.ui.text.input.j_2
                // Both markers are three characters wide, so the lines line up. The " > " marker
                // is chosen only when this is the same object as the captured command.
                val marker = if (receiverOrNull === editCommand2) " > " else "   "
                val description = when (editCommand2) {
                    is androidx.compose.ui.text.input.b_2 ->
                        "CommitTextCommand(text.length=${editCommand2.a.b.length}, newCursorPosition=${editCommand2.b})"
                    is m0_2 ->
                        "SetComposingTextCommand(text.length=${editCommand2.a.b.length}, newCursorPosition=${editCommand2.b})"
                    is androidx.compose.ui.text.input.l0_2 -> editCommand2.toString()
                    is androidx.compose.ui.text.input.h_2 -> editCommand2.toString()
                    is androidx.compose.ui.text.input.i_2 -> editCommand2.toString()
                    is androidx.compose.ui.text.input.n0_2 -> editCommand2.toString()
                    is androidx.compose.ui.text.input.m_2 -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.a_2 -> "BackspaceCommand()"
                    is androidx.compose.ui.text.input.y_2 -> editCommand2.toString()
                    is androidx.compose.ui.text.input.g_2 -> "DeleteAllCommand()"
                    else -> {
                        // Anonymous classes have no simple name, so the placeholder text is used
                        // for them.
                        val simpleName = editCommand2::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                marker + description
            }
            28 -> {
                val mediator = this.capturedFirst as androidx.lifecycle.l0_2
                val firstTime = this.capturedSecond as kotlin.jvm.internal.i0_2
                val previous = mediator.d()
                // The first call always forwards the input. After that, a value is forwarded only
                // when it differs from the current one by equals, so null to null is skipped while
                // null to a value, or a value to null, is forwarded.
                if (firstTime.a || previous == null && input != null || previous != null && previous != input) {
                    // Cleared before forwarding, so every later call goes through the change
                    // check.
                    firstTime.a = false
                    mediator.j(input)
                }
                Unit
            }
            else -> {
                // Any caseId outside 0 to 28 lands here. A ListingState that is not a
                // ListingContent throws at the cast below.
                val state = this.capturedFirst as ListingState
                val onItem = this.capturedSecond as (Any?) -> Unit
                val receiver4 = input as h0.m_2
                val items = (state as ListingContent).items
                val contentType = DefaultContentType
                val size = items.size
                val itemContentType = ItemContentType(contentType, items)
                val itemContent = ItemContent(items, onItem)
                // Registers one entry per item with no keys, using the content type and the item
                // content wrapped in an o1.b_2 composable.
                receiver4.f(size, null, itemContentType, o1.b_2(802480018, true, itemContent))
                Unit
            }
        }
    }

    /** Edit distance between [query] and [target], computed with two rolling rows. */
    private fun levenshteinDistance(query: String, target: String): Int {
        val m = query.length
        val n = target.length
        // Row 0 holds i for each query prefix of length i, which is the cost of deleting i
        // characters to match an empty target.
        var v0 = IntArray(m + 1) { it }
        var v1 = IntArray(m + 1)
        for (j in 1..n) {
            // Matching an empty query prefix against j target characters costs j insertions.
            v1[0] = j
            for (i in 1..m) {
                val cost = if (query[i - 1] == target[j - 1]) 0 else 1
                // Takes the cheapest of deletion, insertion, and substitution or match.
                v1[i] = minOf(v0[i] + 1, v1[i - 1] + 1, v0[i - 1] + cost)
            }
            // After the swap v0 holds the newest row, which is why v0[m] is returned. With an
            // empty target the loop never runs and the result is m. For example, "cat" against
            // "car" returns 1.
            val t = v0
            v0 = v1
            v1 = t
        }
        return v0[m]
    }
}
