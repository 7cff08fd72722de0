/*
 * Runs the bodies of many different composable lambdas through one Function3 entry point. invoke
 * switches on kind, casts first to the type that body needs, and treats p2 as the Composer and p3
 * as an int change mask. Kinds 2, 3, 4, 7, 8 and 9 return a value that is built or remembered in
 * the composition, and every other body returns Unit after emitting UI or skipping. first and kind
 * are set once at construction, so each instance always runs the same body. The only state that
 * persists between calls lives in the Composer's remembered slots, which are matched by call
 * order.
 */
package app.bootstrap

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.b1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.o1_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.foundation.text.selection.v1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.j_2
import app.chat.compose3.ComposeUtils
import app.chat.input.TextFormState
import app.chat.input.TextItemState
import app.chat.recording.HoldToRecordPopupStyle
import app.chat.recording.RecordingControlStyle
import app.chat.search.SearchQueryContent
import app.chat.theme.ThemeProvider
import app.compose.nodes.NodeUpdates
import app.compose.util.StringResources
import app.media.ImageCardModel
import app.regex.TextChecks
import app.selection.SelectionCallbacks
import app.theme3.ThemeExtensions
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.ui.component.image.ImageComponentsKt
import app.compat3.p3_2
import app.compat3.y2_2
import y.a2_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Bodies of several composable lambdas; [kind] selects the body and [first] holds its captured value.
 */
class ComposeLambdaDispatcher(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind at 2, so this instance runs the body that returns a remembered e1_2 built from
     * o1_2.a.
     */
    constructor(state: b1_2, source: d0.i_2) : this(state, 2)

    /**
     * p2 is always cast to Composer and p3 to Number, so an argument of the wrong type throws
     * ClassCastException. Any kind outside 0 to 14, including negative values, runs the last body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch is independent and reads first only through its own cast, so a first of the
        // wrong type for the chosen kind throws ClassCastException at that cast.
        return when (kind) {
            // Kind 0 emits the hold-to-record string in style.textStyle inside one layout node
            // whose modifier comes from style.height and style.padding, with content aligned
            // CenterStart.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val style = first as HoldToRecordPopupStyle
                // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping.
                // For example, changed 16 gives 16 and can skip, while 17 gives 17 and 0 gives 0,
                // so both always render.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is built inside out: the 1.0f call wraps the bare Modifier
                    // first, then style.height is applied, then style.padding.
                    val modifier = gk.c_2.Y(
                        androidx.compose.foundation.layout.o_2.f(
                            androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f),
                            style.height,
                        ),
                        style.padding,
                    )
                    val measurePolicy = f0.l_2.d(Alignment.CenterStart, false)
                    // The key hash, the composition local map and the materialized modifier are
                    // read before the node is started, and they are passed to the node after
                    // createNode or useNode.
                    val compositeKeyHash = h2_2.i(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val factory = j_2.b_6
                    // Box layout node
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    // Compose requires createNode or useNode right after startReusableNode, so the
                    // node calls that follow must stay in this order.
                    composer.startReusableNode()
                    // factory is used only when composer.inserting is true.
                    if (composer.inserting) {
                        // On first insertion a new node comes from factory. On recomposition
                        // useNode keeps the existing node, and only the values that follow are
                        // reapplied.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setHash = j_2.g
                    // The hash setter runs when composer.inserting is true or the stored value differs, so
                    // an unchanged hash is not written again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    // Apart from the text and style.textStyle, every optional argument is zero,
                    // null or false, and the trailing 65534 mask goes with that call.
                    xe_2.b(
                        StringResources.get(composer, R.string.stream_compose_message_composer_hold_to_record),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style.textStyle,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    composer.r(true)
                }
                // Both the skip path and the render path return Unit.
                Unit
            }
            // Kind 1 centres a single icon inside a layout node whose modifier is o_2.d applied to
            // the bare Modifier with 1.0f.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignment.Center
                    val base = Modifier
                    val modifier = androidx.compose.foundation.layout.o_2.d(base, 1.0f)
                    // first must be a RecordingControlStyle. Its style supplies the icon painter,
                    // size and tint used below.
                    val style = (first as RecordingControlStyle).style
                    val measurePolicy = f0.l_2.d(alignment, false)
                    val compositeKeyHash = h2_2.i(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val factory = j_2.b_6
                    // Box layout node
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    val icon = style.icon
                    // The icon modifier starts from the bare Modifier, not from the outer node's
                    // modifier, so icon.size applies to the icon alone. The content description is
                    // null.
                    g7_2.a(icon.painter, null, gk.c_2.g0(base, icon.size), style.icon.tint, composer, 48, 0)
                    composer.r(true)
                }
                Unit
            }
            // Kind 2 ignores p1, p3 and first and returns an e1_2 that is remembered across
            // recompositions.
            2 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-353972293)
                composer.startReplaceGroup(1257603829)
                val indication = o1_2.a
                composer.r(false)
                // In the first composition the slot holds Composer.Empty, so the e1_2 is built
                // even when indication is reported unchanged.
                val indicationChanged = composer.changed(indication)
                var cached = composer.rememberedValue()
                // Rebuilt when indication differs or the slot still holds Composer.Empty. Otherwise the
                // stored e1_2 is returned unchanged.
                if (indicationChanged || cached == Composer.Empty) {
                    cached = androidx.compose.foundation.e1_2(indication)
                    composer.updateRememberedValue(cached)
                }
                val result = cached as androidx.compose.foundation.e1_2
                composer.r(false)
                result
            }
            // Kind 3 returns the Modifier from p1 extended with a magnifier built from the r1_2 in
            // first. It reads three remembered slots in a fixed order: the size state, the centre
            // provider, then the size callback. Reordering them would mismatch slots between
            // compositions.
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val manager = first as r1_2
                composer.startReplaceGroup(1980580247)
                val density = composer.j(y2_2.h) as j3.d_2
                val empty = Composer.Empty
                // The size state is created only when the slot is empty. It survives later changes
                // to manager or density, so both callbacks below keep sharing one MutableState.
                var sizeState = composer.rememberedValue()
                if (sizeState == empty) {
                    // The first stored size is j3.u_2(0L).
                    sizeState = h2_2.r(j3.u_2(0L))
                    composer.updateRememberedValue(sizeState)
                }
                val magnifierSize = sizeState as MutableState
                // A new manager instance rebuilds the SelectionCallbacks around the same
                // magnifierSize state. Without a new instance the previous callbacks object is
                // reused.
                val managerChanged = composer.changedInstance(manager)
                var centerProvider = composer.rememberedValue()
                if (managerChanged || centerProvider == empty) {
                    centerProvider = SelectionCallbacks(6, manager, magnifierSize)
                    composer.updateRememberedValue(centerProvider)
                }
                val center = centerProvider as Function0<*>
                val densityChanged = composer.changed(density)
                var sizeCallback = composer.rememberedValue()
                // A density change rebuilds only the v1_2 callback. The centre provider keeps its
                // slot, because its rebuild depends only on manager.
                if (densityChanged || sizeCallback == empty) {
                    sizeCallback = v1_2(density, magnifierSize, 0)
                    composer.updateRememberedValue(sizeCallback)
                }
                val onSizeChanged = sizeCallback as Function1<*, *>
                // Both remembered callbacks go into a0.t_2, and the result is combined with p1 and
                // p3_2.a by j3.s_2.K.
                val magnifier = a0.t_2(center, onSizeChanged)
                val result = j3.s_2.K(modifier, p3_2.a, magnifier)
                composer.r(false)
                result
            }
            // Kind 4 derives tooltip scale and alpha values from the y.r1_2 transition in first.
            // It uses the FastSpatial motion spec for scale and FastEffects for alpha, both looked
            // up through the composer.
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1498516085)
                // Both specs are read before any transition values, so these two calls always
                // happen in the same order in each composition.
                val scaleSpec = rj.f_2.L(MotionSchemeKeyTokens.FastSpatial, composer)
                val alphaSpec = rj.f_2.L(MotionSchemeKeyTokens.FastEffects, composer)
                val transition = first as y.r1_2
                val converter = y.f2_2.a
                val transitionState = transition.a
                val targetState = transition.d
                val visible = transitionState.a() as Boolean
                composer.startReplaceGroup(-1553362193)
                // The state is mapped to a scale: visible gives 1.0f and hidden gives 0.8f. A
                // hidden-to-visible change passes an initial 0.8f and a target 1.0f to a2_2.c.
                val initialScale = if (visible) 1.0f else 0.8f
                composer.r(false)
                val target = targetState as State<Any?>
                val targetVisible = target.value as Boolean
                composer.startReplaceGroup(-1553362193)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                composer.r(false)
                transition.f()
                composer.startReplaceGroup(386845748)
                composer.r(false)
                val scale = a2_2.c(
                    transition,
                    initialScale,
                    targetScale,
                    scaleSpec,
                    converter,
                    "tooltip transition: scaling",
                    composer,
                    196608,
                )
                // The current state is read again after the scale call instead of reusing visible,
                // and the target is read again the same way.
                val visibleNow = transition.a.a() as Boolean
                composer.startReplaceGroup(2073045083)
                val initialAlpha = if (visibleNow) 1.0f else 0.0f
                composer.r(false)
                val targetVisibleNow = target.value as Boolean
                composer.startReplaceGroup(2073045083)
                // Alpha maps hidden to 0.0f and visible to 1.0f, so a hidden-to-visible change
                // passes an initial 0.0f and a target 1.0f.
                val targetAlpha = if (!targetVisibleNow) 0.0f else 1.0f
                composer.r(false)
                transition.f()
                composer.startReplaceGroup(-281714272)
                composer.r(false)
                val alpha = a2_2.c(
                    transition,
                    initialAlpha,
                    targetAlpha,
                    alphaSpec,
                    converter,
                    "tooltip transition: alpha",
                    composer,
                    196608,
                )
                // The current scale value fills both the second and the third argument, and alpha
                // fills the fourth. Each is cast through Number, so a non-numeric state value
                // throws.
                val result = androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    ((scale.j as State<Any?>).value as Number).toFloat(),
                    ((scale.j as State<Any?>).value as Number).toFloat(),
                    ((alpha.j as State<Any?>).value as Number).toFloat(),
                    0.0f,
                    null,
                    131064,
                )
                composer.r(false)
                result
            }
            // Kind 5 shows the PreferredStart label as full-width text in the theme's bodyStyle.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed 16, (16 and 0x11) is 16, so shouldRender is false. With 17 or 0 it
                // is true. composer.T receives this flag together with bit 0.
                val shouldRender = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRender)) {
                    val fullWidth = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    // The full-width modifier gets 16.0f and 12.0f through c_2.p before it is
                    // passed to the text.
                    val text = androidx.compose.foundation.layout.c_2.p(fullWidth, 16.0f, 12.0f)
                    xe_2.d(
                        (first as PreferredStart).label,
                        text,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ThemeExtensions.typography(MaterialTheme, composer).bodyStyle,
                        composer,
                        48,
                        0,
                        131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 6 shows SearchQueryContent for the query string in p1, using the Modifier held
            // in first.
            6 -> {
                val query = p1 as String
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller gave no change information for
                // query, so one is computed: 4 if the query changed, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(query)) 4 else 2)
                }
                // Skips only when bits 1 and 4 are set and bit 0 is clear. For example, p3 16 with
                // an unchanged query gives 18 and can skip, while a changed query gives 20, and
                // (20 and 0x13) is 16, so the body renders.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ThemeProvider.componentFactory(composer)
                    val modifier = first as Modifier
                    composer.startReplaceGroup(-352691567)
                    // The mask keeps bits 1 to 3 of changed, which is the same as changed and 0xe.
                    // For example, 20 shifted left by 3 is 160, masked with 0x70 gives 32, shifted
                    // right by 3 gives 4, and masked with 0xe stays 4.
                    SearchQueryContent.show((((changed shl 3) and 0x70) shr 3) and 0xe, composer, query, modifier)
                    composer.r(false)
                }
                Unit
            }
            // Kind 7 returns an f0.r1_2 wrapped around the f0.b0_2 in first.
            7 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(788931215)
                val insets = first as f0.b0_2
                val insetsChanged = composer.changed(insets)
                var cached = composer.rememberedValue()
                // Kinds 7 to 9 follow one pattern: the wrapper is rebuilt when the insets object
                // differs or the slot holds Composer.Empty.
                if (insetsChanged || cached == Composer.Empty) {
                    cached = f0.r1_2(insets)
                    composer.updateRememberedValue(cached)
                }
                val result = cached as f0.r1_2
                composer.r(false)
                result
            }
            // Kind 8 returns an f0.c1_2 built from the f0.b1_2 in first and follows the same
            // rebuild rule as kind 7.
            8 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(114694318)
                val insets = first as f0.b1_2
                val insetsChanged = composer.changed(insets)
                var cached = composer.rememberedValue()
                if (insetsChanged || cached == Composer.Empty) {
                    cached = f0.c1_2(insets)
                    composer.updateRememberedValue(cached)
                }
                val result = cached as f0.c1_2
                composer.r(false)
                result
            }
            // Kind 9 returns an f0.m0_2 built from the f0.v1_2 in first and follows the same
            // rebuild rule as kind 7.
            9 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(-1415685722)
                val insets = first as f0.v1_2
                val insetsChanged = composer.changed(insets)
                var cached = composer.rememberedValue()
                if (insetsChanged || cached == Composer.Empty) {
                    cached = f0.m0_2(insets)
                    composer.updateRememberedValue(cached)
                }
                val result = cached as f0.m0_2
                composer.r(false)
                result
            }
            // Kind 10 passes the color from p1 and the c of the q0.d_2 in first to s0.j_2.b.
            10 -> {
                val color = (p1 as Color).a
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The color is a primitive taken from p1, so composer.changed compares it by
                // value: 4 when it differs from the last composition, 2 when it does not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(color)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldRender)) {
                    // The color's change bits are shifted from bits 1 to 3 up to bits 4 to 6. For
                    // example, changed 4 becomes 32.
                    s0.j_2.b((first as q0.d_2).c, color, composer, (changed shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 11 passes the Drawable in first to s0.q_2.a.a. It decides whether to render the
            // same way kind 5 does.
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val shouldRender = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRender)) {
                    s0.q_2.a.a(first as Drawable, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 12 passes the icon of the RemoteAction in first to s0.q_2.a.b, with the same
            // render check as kind 11.
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val shouldRender = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRender)) {
                    s0.q_2.a.b((first as RemoteAction).icon, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 13 wraps the inner text field lambda from p1. With no error it renders only the
            // field. With an error and non-blank text it stacks the error message above the field.
            // With an error and blank text it renders nothing.
            13 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val state = first as TextItemState
                val error = state.error
                // The lambda is compared by instance. A new lambda object sets 4 even when it
                // behaves the same, and the same object sets 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (error == null) {
                    composer.startReplaceGroup(-1047198905)
                    ComposeUtils.renderAndEnd(changed and 0xe, innerTextField, composer, false)
                } else if (!TextChecks.isBlank(state.text)) {
                    composer.startReplaceGroup(-1047060490)
                    val base = Modifier
                    val arrangement = Arrangement.Top
                    val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composer, 0)
                    val compositeKeyHash = h2_2.i(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, base)
                    val factory = j_2.b_6
                    // Column layout node holding the error message and the field
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    val fullWidth = androidx.compose.foundation.layout.o_2.e(base, 1.0f)
                    // The message is full width, and the only non-zero padding value is the fifth
                    // argument, 4.0f.
                    val messageModifier =
                        androidx.compose.foundation.layout.c_2.s(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val message = error.message
                    xe_2.b(
                        message,
                        messageModifier,
                        ThemeProvider.colors(composer).errorColor,
                        j3.z_2.V(12),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3120,
                        0,
                        131056,
                    )
                    // The field is emitted inside the same node after the message, so the message
                    // comes first in the column.
                    ComposeUtils.renderAndEndNode(changed and 0xe, innerTextField, composer, true, false)
                } else {
                    // The group is opened and then followed at once by composer.r(false), leaving
                    // it empty.
                    composer.startReplaceGroup(-1046437762)
                    composer.r(false)
                }
                Unit
            }
            // Kind 14 follows the same flow as kind 13 but reads a TextFormState and uses its own
            // group keys.
            14 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val state = first as TextFormState
                val error = state.error
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (error == null) {
                    composer.startReplaceGroup(-1354457888)
                    ComposeUtils.renderAndEnd(changed and 0xe, innerTextField, composer, false)
                } else if (!TextChecks.isBlank(state.text)) {
                    composer.startReplaceGroup(-1354310297)
                    val base = Modifier
                    val arrangement = Arrangement.Top
                    val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composer, 0)
                    val compositeKeyHash = h2_2.i(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, base)
                    val factory = j_2.b_6
                    // Column layout node holding the error message and the field
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setHash = j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    val fullWidth = androidx.compose.foundation.layout.o_2.e(base, 1.0f)
                    val messageModifier =
                        androidx.compose.foundation.layout.c_2.s(fullWidth, 0.0f, 0.0f, 0.0f, 4.0f, 7)
                    val message = error.message
                    xe_2.b(
                        message,
                        messageModifier,
                        ThemeProvider.colors(composer).errorColor,
                        j3.z_2.V(12),
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3120,
                        0,
                        131056,
                    )
                    ComposeUtils.renderAndEndNode(changed and 0xe, innerTextField, composer, true, false)
                } else {
                    composer.startReplaceGroup(-1353641441)
                    composer.r(false)
                }
                Unit
            }
            else -> {
                // The last body runs for any other kind. It shows the image of the ImageCardModel
                // in first as a full-width NetworkImage placed through the ColumnScope in p1.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The scope's change bits are computed like the query in kind 6: 4 when
                // composer.changed reports a new scope, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // With p3 16 and an unchanged scope, changed becomes 18, so shouldRender is false.
                // A changed scope gives 20, and (20 and 0x13) is 16, which is not 18.
                val shouldRender = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldRender)) {
                    val fullWidth = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    // The full-width modifier goes through ColumnScope.a with the scope and then
                    // yb0.b0_2.R before it reaches NetworkImage.
                    ImageComponentsKt.NetworkImage(
                        yb0.b0_2.R(ColumnScope.a(scope, fullWidth), null, null, 0L, 7),
                        (first as ImageCardModel).image,
                        null,
                        null,
                        0L,
                        false,
                        null,
                        composer,
                        0,
                        124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
