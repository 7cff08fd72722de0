/*
 * Implements a two-argument function whose caseIndex picks one of fifteen composable bodies, each
 * reading three untyped captures cast to the types that body needs. invoke takes a Composer and an
 * int of change flags. Every body first tests the flags' low two bits: most pass the result to T
 * together with bit 0, and the rest check composer.skipping when the bits equal 2; a negative
 * outcome skips to the group end. Seven bodies emit a layout node in one sequence: prepare the
 * measure policy, key hash, composition locals and materialized modifier; create or reuse the
 * node; set its properties; run the child content inside it. Values kept across passes live in the
 * composer's slots, so those reads must stay in the same order on every pass.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chat.compose

import androidx.compose.foundation.d2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.y1_2
import androidx.compose.material3.bc_2
import androidx.compose.material3.jf_2
import androidx.compose.material3.k2_2
import androidx.compose.material3.k4_2
import androidx.compose.material3.l4_2
import androidx.compose.material3.m4_2
import androidx.compose.material3.n2_2
import androidx.compose.material3.r4_2
import androidx.compose.material3.s2_2
import androidx.compose.material3.ub_2
import androidx.compose.material3.v9_2
import androidx.compose.material3.w7_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.e1_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.j_2

import f0.b1_2
import f0.i1_2

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Message

import app.scroll.f0_2

import java.util.Arrays

import app.bootstrap.GestureCallback
import app.chat.actions.MessageAction
import app.chat.compose3.ChatComposeUtils
import app.chat.content.ContentArguments
import app.chat.content.ContentFactory
import app.chat.model.UserState
import app.chat.panel.ContentCallback
import app.chat.theme.ThemeColors
import app.compose.util.ContentInvoker
import app.model2.ValueHelpers
import app.ui.handlers.LayoutCallback

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

import app.compat3.p3_2

import y.h1_2
import y.r1_2

import y1.t1_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r
import androidx.compose.material3.a
import androidx.compose.material3.i
import androidx.compose.material3.t
import y1.a

/**
 * Composable content bodies, selected by [caseIndex], each invoked with a composer and its change flags.
 */
class ComposableBlock(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Each call casts composerObject to Composer and changed to Number, so both must be non-null
     * values of those types. The captures are cast only inside the selected branch, so a capture
     * of the wrong type fails only when that branch runs.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        // Branches 0 to 13 are matched exactly; every other caseIndex, negative values included,
        // runs the else branch.
        when (caseIndex) {
            0 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                // Only the low two bits of flags decide this: flags 6 gives 6 and 3 = 2, so
                // shouldRun is false, while flags 5 gives 1, so shouldRun is true.
                val shouldRun = (flags and 3) != 2
                // forceFlag keeps only bit 0, so flags 5 yields 1 and flags 6 yields 0.
                val forceFlag = flags and 1
                val composerImpl = composer
                // Rendering happens only when T returns true for these two values; otherwise the
                // branch skips to the group end, and the content emitted by an earlier pass stays
                // in place.
                if (composerImpl.T(forceFlag, shouldRun)) {
                    // The captures are passed as Modifier, ContentState and ContentCallback,
                    // followed by the composer and two zero ints.
                    StateContent.render(
                        capturedFirst as Modifier,
                        capturedSecond as ContentState,
                        capturedThird as ContentCallback,
                        composerImpl,
                        0,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // This branch does not consult T: it skips only when the low bits equal 2 and
                // composer.skipping is true, so flags 2 on a composer that is not skipping still
                // renders.
                val composer = composerObject as Composer
                // Because && short-circuits, C() is called only when the low bits equal 2.
                // Otherwise the content is invoked without ever casting composer to Composer.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The lambda receives the State's current value cast to a nullable List, so
                    // null passes through but a non-list value throws. It also receives the result
                    // of k() on the f0_2 capture, the composer and 0.
                    val content = capturedFirst as (Any?, Any?, Any?, Any?) -> Any?
                    content(
                        (capturedThird as State).getValue() as List<*>?,
                        (capturedSecond as f0_2).k(),
                        composer,
                        0
                    )
                }
            }
            2 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captures arrive as activity, text and callback, but k takes 0, the
                    // composer, the callback and then the text, so argument order differs from
                    // capture order.
                    val activity = capturedFirst as MediaPreviewActivity
                    val text = capturedSecond as String
                    val onAction = capturedThird as () -> Any?
                    activity.k(0, composer, onAction, text)
                }
            }
            3 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    val columnScope = capturedFirst as ColumnScope
                    // The sized modifier is c_2.n applied to the Modifier companion with k_2.g,
                    // before alignment is added through the scope.
                    val sizedModifier = androidx.compose.foundation.layout.c_2.n(
                        Modifier,
                        androidx.compose.material3.k_2.g
                    )
                    // Alignment depends on whether the optional content is present
                    val alignment = if ((capturedSecond as Function2<*, *, *>?) == null) {
                        Alignment.Start
                    } else {
                        Alignment.CenterHorizontally
                    }
                    // capturedFirst is cast to ColumnScope and then to f0.t_2, so it must be an
                    // instance of both.
                    val alignedModifier = (columnScope as f0.t_2).b(sizedModifier, alignment)
                    val content = capturedThird as (Any?, Any?) -> Any?
                    val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
                    // keyHash is taken before the node starts; it is written to the node only when
                    // inserting or when the remembered slot differs from it.
                    val keyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composerImpl, alignedModifier)
                    val nodeFactory = j_2.b_6
                    // With no applier nothing can be emitted: h2_2.m() runs and a
                    // NullPointerException is thrown, so none of the node setup below happens.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // startReusableNode must come before createNode or useNode, and the h2_2.x
                    // calls that follow act on the node chosen here.
                    composerImpl.startReusableNode()
                    // While inserting, a new node is built from nodeFactory; on recomposition the
                    // existing node is reused, so the same layout object persists across passes.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Node properties are applied in a fixed order: measure policy, composition
                    // locals, key hash, then the materialized modifier.
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    // Because of ||, the slot is read only when not inserting. A stored 7 against
                    // a keyHash of 9 triggers applyKeyHash, while 9 against 9 does not.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The child content runs inside the node just set up; invokeAndClose receives
                    // 0, the content, the composer and true.
                    ContentInvoker.invokeAndClose(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val source = capturedFirst as l4_2
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    // capturedFirst is cast first to l4_2 and then to m4_2, so the captured object
                    // must be an instance of both; b() and a() are read on every pass that
                    // renders.
                    val state = source as m4_2
                    // n2_2.a.a receives both state values, the s2_2 capture, a modifier sized
                    // through c_2.n with k4_2.f, the c field of the k2_2 capture, the composer and
                    // a fixed int.
                    n2_2.a.a(
                        state.b(),
                        state.a(),
                        capturedSecond as s2_2,
                        androidx.compose.foundation.layout.c_2.n(Modifier, k4_2.f),
                        (capturedThird as k2_2).c,
                        composerImpl,
                        199680
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    // The modifier is built inside out: c_2.q on the captured Modifier with 0.0f,
                    // w7_2.d and 1, then c_2.t with IntrinsicSize.Max, then y1_2.b with the d2_2
                    // capture and true.
                    val modifier = y1_2.b(
                        androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.c_2.q(
                                capturedFirst as Modifier,
                                0.0f,
                                w7_2.d,
                                1
                            ),
                            IntrinsicSize.Max
                        ),
                        capturedSecond as d2_2,
                        true
                    )
                    val content = capturedThird as o1.b_2
                    val arrangement = Arrangement.Top
                    // Unlike the other node branches, this measure policy is produced with the
                    // composer: f0.q_2.a takes Arrangement.Top, Alignment.Start, the composer and
                    // 0.
                    val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 0)
                    val keyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composerImpl, modifier)
                    val nodeFactory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The child content is invoked with f0.t_2.a and 6, and r(true) is called only
                    // after the child has run.
                    content.invoke(f0.t_2.a, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val state = capturedFirst as State
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    val layoutModifier = h0_2.f(Modifier, "indicator")
                    // changed(state) is read before rememberedValue because both walk the
                    // composer's slots in order; the block check relies on that pairing.
                    val stateChanged = composerImpl.changed(state)
                    var block = composerImpl.rememberedValue()
                    // The stored block is rebuilt and written back with n0 whenever f reports that
                    // state changed, or when O() returns Composer.Empty. Otherwise the block from an
                    // earlier pass is reused.
                    if (stateChanged || block === androidx.compose.runtime.Composer.Empty) {
                        block = r4_2(state, 2)
                        composerImpl.updateRememberedValue(block)
                    }
                    // The chain starts from the modifier tagged "indicator", applies the
                    // remembered block through a_2.a, then n_2.f with the v9_2 capture's c field
                    // and the t1_2 capture. The result goes to f0.l_2.a with the composer and 0.
                    f0.l_2.a(
                        androidx.compose.foundation.n_2.f(
                            androidx.compose.ui.graphics.a_2.a(layoutModifier, block as (Any?) -> Any?),
                            (capturedSecond as v9_2).c,
                            capturedThird as t1_2
                        ),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    // This branch only forwards its captures, cast to a two-argument function, an
                    // o1.b_2 and a b1_2, to bc_2.b with the composer and 0.
                    bc_2.b(
                        capturedFirst as (Any?, Any?) -> Any?,
                        capturedSecond as o1.b_2,
                        capturedThird as b1_2,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    // Three slots are read in a fixed order: coroutine scope, ub_2 state, measure
                    // policy. Each value is created only when its slot holds Composer.Empty and is
                    // kept after that.
                    var scopeValue = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (scopeValue === empty) {
                        // The scope comes from v0_2.h with EmptyCoroutineContext and the composer.
                        scopeValue = v0_2.h(EmptyCoroutineContext, composerImpl)
                        composerImpl.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val sharedState = capturedThird as h1_2
                    var stateValue = composerImpl.rememberedValue()
                    if (stateValue === empty) {
                        // ub_2 is built once from the remembered scope and the h1_2 capture; an
                        // h1_2 captured in a later pass does not replace the stored instance.
                        stateValue = ub_2(scope, sharedState)
                        composerImpl.updateRememberedValue(stateValue)
                    }
                    val scopedState = stateValue as ub_2
                    val layoutModifier = androidx.compose.foundation.layout.c_2.i(Modifier, IntrinsicSize.Min)
                    // Both captured contents are listed in this order, wrapped through e_2 with 1
                    // and then through o1.b_2 with a fixed key and true. This wrapper is rebuilt
                    // on every pass that renders.
                    val contents = listOf<Function2<*, *, *>>(
                        capturedFirst as Function2<*, *, *>,
                        capturedSecond as o1.b_2
                    )
                    val combined = androidx.compose.ui.contentcapture.e_2(contents, 1)
                    val layoutContent = o1.b_2(1271844412, true, combined)
                    var policyValue = composerImpl.rememberedValue()
                    if (policyValue === empty) {
                        // The policy is built from the stored ub_2, so policy and state share one
                        // instance for as long as the slot lives.
                        policyValue = e1_2(scopedState)
                        composerImpl.updateRememberedValue(policyValue)
                    }
                    val measurePolicy = policyValue as MeasurePolicy
                    val keyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composerImpl, layoutModifier)
                    val nodeFactory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // layoutContent runs inside the node through p_2.x with 0, the composer and
                    // true.
                    androidx.constraintlayout.motion.widget.p_2.x(0, layoutContent, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    val modifierCompanion = Modifier
                    val gestureState = capturedFirst as r1_2
                    // A new GestureCallback of the r1_2 capture and 4 is created on every
                    // rendering pass, and withGestureHandler receives it along with p3_2.a.
                    val gestureModifier = ChatComposeUtils.withGestureHandler(
                        modifierCompanion,
                        p3_2.a,
                        GestureCallback(gestureState, 4)
                    )
                    val content = capturedSecond as o1.b_2
                    val contentScope = capturedThird as jf_2
                    val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
                    val keyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composerImpl, gestureModifier)
                    val nodeFactory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The child content gets the jf_2 capture as its first argument and 6; r(true)
                    // follows it.
                    content.invoke(contentScope, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    val ownerName = capturedFirst as String
                    val memberName = capturedSecond as String
                    val capturedArguments = capturedThird as Array<Any?>
                    // Arrays.copyOf with the array's own size makes a shallow copy: i3.a_2.c gets
                    // a separate array holding the same element objects. An empty array yields an
                    // empty spread.
                    val arguments = Arrays.copyOf(capturedArguments, capturedArguments.size)
                    i3.a_2.c(ownerName, memberName, composerImpl, *arguments)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = composerObject as Composer
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val user = (capturedFirst as UserState).user
                    val message = capturedSecond as Message
                    val onAction = capturedThird as (Any?) -> Any?
                    val composerImpl = composer
                    // The three remembered actions sit inside a replace group opened with a fixed
                    // key; r(false) comes once the third slot is settled and before messageContent
                    // runs.
                    composerImpl.startReplaceGroup(149246052)
                    // The first slot is read directly, while the second and third go through
                    // ValueHelpers.nextRememberedValue, each with its own int and false.
                    var firstValue = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstValue === empty) {
                        // MessageAction objects with 10, 11 and 12 are created once per slot and
                        // then reused, so the callbacks passed below keep their identity across
                        // passes.
                        firstValue = MessageAction(10)
                        composerImpl.updateRememberedValue(firstValue)
                    }
                    val firstAction = firstValue as (Any?) -> Any?
                    var secondValue = ValueHelpers.nextRememberedValue(149249540, composerImpl, false)
                    if (secondValue === empty) {
                        secondValue = MessageAction(11)
                        composerImpl.updateRememberedValue(secondValue)
                    }
                    val secondAction = secondValue as (Any?) -> Any?
                    var thirdValue = ValueHelpers.nextRememberedValue(149247908, composerImpl, false)
                    if (thirdValue === empty) {
                        thirdValue = MessageAction(12)
                        composerImpl.updateRememberedValue(thirdValue)
                    }
                    val thirdAction = thirdValue as (Any?) -> Any?
                    composerImpl.r(false)
                    // messageContent gets the message before the user and the captured callback
                    // fourth. The remembered actions go fifth, sixth and tenth, and every other
                    // optional argument is null; the composer and two fixed ints come last.
                    ChatComposeUtils.messageContent(
                        message,
                        user,
                        null,
                        onAction,
                        firstAction,
                        secondAction,
                        null,
                        null,
                        null,
                        thirdAction,
                        null,
                        null,
                        null,
                        composerImpl,
                        805527552,
                        7620
                    )
                }
            }
            12 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                // This branch skips only when the low bits are 2 and composer.skipping is true; T
                // is not used.
                if ((flags and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val leading = capturedFirst as (Any?, Any?, Any?) -> Any?
                    val message = capturedSecond as Message
                    val trailing = capturedThird as (Any?, Any?, Any?) -> Any?
                    val modifierCompanion = Modifier
                    val arrangement = Arrangement.Start
                    // The measure policy comes from i1_2.a with Arrangement.Start and
                    // Alignment.Top, and the node takes the bare Modifier companion.
                    val measurePolicy = i1_2.a(arrangement, Alignment.Top, composer, 0)
                    val keyHash = h2_2.i(composer)
                    val composerImpl = composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composer, modifierCompanion)
                    val nodeFactory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    // leading runs before trailing with the same message and 0, so leading's
                    // output is emitted first inside the node; r(true) follows both.
                    leading.invoke(message, composer, 0)
                    trailing.invoke(message, composer, 0)
                    composerImpl.r(true)
                }
            }
            13 -> {
                val composer = composerObject as Composer
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val forceFlag = flags and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, shouldRun)) {
                    val target = capturedFirst as Modifier
                    val observedState = capturedSecond as MutableState
                    // LayoutCallback(13, observedState) is created once and stored, so later
                    // passes keep the first MutableState even if a different one is captured.
                    var callback = composerImpl.rememberedValue()
                    if (callback === androidx.compose.runtime.Composer.Empty) {
                        callback = LayoutCallback(13, observedState)
                        composerImpl.updateRememberedValue(callback)
                    }
                    // h0_2.g combines the captured Modifier with the remembered callback, and the
                    // result becomes the node's modifier.
                    val observedModifier = h0_2.g(target, callback as (Any?) -> Any?)
                    val content = capturedThird as o1.b_2
                    // This branch passes true where the other TopStart policies pass false.
                    val measurePolicy = f0.l_2.d(Alignment.TopStart, true)
                    // keyHash here is the hash code of composerImpl.U, not the h2_2.i result used
                    // by the other node branches; it is still compared with the remembered slot
                    // below.
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composerImpl, observedModifier)
                    val nodeFactory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The o1.b_2 content runs inside the node through p_2.x with 0, the composer
                    // and true.
                    androidx.constraintlayout.motion.widget.p_2.x(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerObject as Composer
                // This branch serves every caseIndex above 13 or below 0 and skips only when the
                // low bits are 2 and composer.skipping is true.
                if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierCompanion = Modifier
                    // The modifier is built inside out: a background from n_2.f with the theme's
                    // backgroundColor and RectangleShape, then o_2.e with 1.0f, then o_2.c with
                    // 1.0f. The theme colour is read on every pass that renders.
                    val sizedModifier = androidx.compose.foundation.layout.o_2.c(
                        androidx.compose.foundation.layout.o_2.e(
                            androidx.compose.foundation.n_2.f(
                                modifierCompanion,
                                ThemeColors.current(composer).backgroundColor,
                                RectangleShape
                            ),
                            1.0f
                        ),
                        1.0f
                    )
                    val factory = capturedFirst as ContentFactory
                    val arguments = capturedSecond as ContentArguments
                    // The List<*> cast accepts any list, an empty one included, and fails only for
                    // a value that is not a list.
                    val items = capturedThird as List<*>
                    val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
                    val keyHash = h2_2.i(composer)
                    val composerImpl = composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ChatComposeUtils.withComposeModifier(composer, sizedModifier)
                    val nodeFactory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ValueHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    // factory.content receives the first argument, the items, then the second,
                    // third and fourth arguments and the composer, all inside the node set up
                    // above; r(true) follows.
                    factory.content(
                        arguments.first,
                        items,
                        arguments.second,
                        arguments.third,
                        arguments.fourth,
                        composer
                    )
                    composerImpl.r(true)
                }
            }
        }
        // Unit is returned after whichever branch ran, whether it rendered or skipped.
        return Unit
    }
}
