/*
 * Composes the assistant screen. AssistantBody shows welcome content while the session has no
 * messages and MessageList otherwise. It also keeps two remembered effects, one keyed on the
 * session, list state, last message and haptics, the other on keyboard visibility. MessageList
 * remembers the index of the last message for each metadata id. It builds the list item content
 * from the session, those indices and selectedTrades, and emits LoadingPlaceholder after the list
 * in the same node. Each function compares its parameters with changed or changedInstance and
 * packs the results into a dirty bit set. When every slot reads unchanged, the else branch calls
 * skipToGroupEnd. Each function then stores a value built from its original arguments on the scope
 * returned by endRestartGroup.
 */
@file:JvmName("AssistantContent")

package app.ui.components

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.layout.q0_2
import androidx.compose.material3.p7_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.function.l_2
import app.function.p_2

import com.ralravan.consumer.core.model.assistant.AssistantSession

import f0.t_2

import lazy.list.e0_2
import lazy.list.j0_2

import message.AssistantMessage
import message.MessageWithMetadata

import app.collections2.f0_2
import app.collections2.w_2

import app.compat3.y2_2

import androidx.compose.ui.Modifier

import welcome.AssistantWelcome

import y1.d0_2
import y1.u_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import y1.i

fun AssistantBody(
    modifier: Modifier,
    userFirstName: String,
    session: AssistantSession,
    selectedTrades: Map<*, *>,
    onUserInteraction: l_2,
    composer: Composer,
    changed: Int,
) {
    val messages = session.messages
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(995173392)
    // Each parameter owns a three-bit slot from bit 1 upward. The values 2, 16, 128, 1024 and 8192
    // mean the parameter is unchanged, and double those mean changed. modifier has no check of its
    // own, so its slot holds only what the caller put into changed.
    val dirty = changed or (if (composerImpl.changed(userFirstName)) 32 else 16) or
        (if (composerImpl.changedInstance(session)) 256 else 128) or
        (if (composerImpl.changedInstance(selectedTrades)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onUserInteraction)) 16384 else 8192)
    // 0x2493 keeps bit 0 plus the low bit of each of the five slots, and the result equals 9362
    // only when every slot reads unchanged. With only session changed, dirty is 2|16|256|1024|8192
    // = 9490, which masks to 9234, so the second argument is true.
    if (composerImpl.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        val listState = j0_2.a(0, 3, composerImpl)
        val keyboardVisible = qf.e_2.c(composerImpl)
        val haptics = composerImpl.j(y2_2.l) as g2.a_2
        val lastMessage = f0_2.V(messages) as AssistantMessage?
        val messageCount: Int = messages.size
        val scrollKeysChanged = composerImpl.changedInstance(session) or composerImpl.changed(listState) or
            composerImpl.changedInstance(lastMessage) or composerImpl.changedInstance(haptics)
        var scrollEffect = composerImpl.rememberedValue()
        // The effect is rebuilt only when a key changed or the slot holds the empty marker Composer.Empty.
        // Otherwise the stored one is reused.
        if (scrollKeysChanged || scrollEffect === androidx.compose.runtime.Composer.Empty) {
            // The effect captures session, listState, lastMessage and haptics, which are exactly
            // the keys checked above. Dropping one of those keys would let the remembered instance
            // keep an old value.
            scrollEffect = a90.e0_2(session, listState, lastMessage, haptics, null, 25)
            composerImpl.updateRememberedValue(scrollEffect)
        }
        v0_2.e(messageCount, lastMessage, scrollEffect as p_2, composerImpl)
        // The keyboard state is read here, during composition. It is passed to v0_2.d together
        // with an effect that also captures the state object itself.
        val keyboardShown = keyboardVisible.getValue() as Boolean
        val keyboardKeysChanged = composerImpl.changed(keyboardVisible) or composerImpl.changedInstance(session) or composerImpl.changed(listState)
        var keyboardEffect = composerImpl.rememberedValue()
        if (keyboardKeysChanged || keyboardEffect === androidx.compose.runtime.Composer.Empty) {
            keyboardEffect = n0.v_2(session, listState, keyboardVisible, null, 9)
            composerImpl.updateRememberedValue(keyboardEffect)
        }
        v0_2.d(composerImpl, keyboardEffect as p_2, keyboardShown)
        if (messages.isEmpty()) {
            // No messages yet: show the welcome content
            composerImpl.startReplaceGroup(-947583251)
            val companion = Modifier
            val fillModifier = androidx.compose.foundation.layout.o_2.d(companion, 1.0f)
            val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
            val compositeKeyHash = composerImpl.U.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materializedModifier = j3.s_2.d0(composerImpl, fillModifier)
            val constructor = androidx.compose.ui.node.j_2.b_6
            // A missing applier ends the call through h2_2.m() and a thrown NullPointerException
            // before any node is started. The same guard comes before each node built in these
            // files.
            if (composerImpl.applier == null) {
                h2_2.m()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // On first composition a node is created with constructor. On later passes the
            // existing node is reused and only the properties below are written.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
            // The hash is written only on insertion or when the remembered value differs from the
            // current hash, so an unchanged hash costs no write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
            f0.h2_2.b(composerImpl, t_2.a.c(companion, true))
            // session.id is turned into a String, so AssistantWelcome receives a plain value
            // rather than the session.
            val sessionId = session.id.toString()
            // The flags keep the modifier and userFirstName bits (0x7e). They shift
            // onUserInteraction's slot from bits 13-15 down to bits 10-12, its fourth position
            // here. sessionId is new, so its slot stays zero.
            AssistantWelcome(
                modifier, userFirstName, sessionId, onUserInteraction, composerImpl,
                (dirty and 0x7e) or ((dirty shr 3) and 0x1c00)
            )
            composerImpl.r(true)
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceGroup(-947226906)
            // 0xff8e drops bit 0 and bits 4-6, the userFirstName slot, which becomes listState's
            // slot in MessageList and is checked there afresh. The session, selectedTrades and
            // onUserInteraction bits keep their positions.
            MessageList(modifier, listState, session, selectedTrades, onUserInteraction, composerImpl, 0xff8e and dirty)
            composerImpl.r(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The stored value captures the original changed, not dirty.
        scope.d = ac0.h_2(modifier, userFirstName, session, selectedTrades, onUserInteraction, changed, 13)
    }
}

/**
 * Passes modifier through o_2.e with 1.0f and o_2.f with 20f, then draws the result with a brush
 * built from four colour stops. modifier is the only parameter that is compared.
 */
fun LoadingPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1959173021)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    // The masked value equals 2 only when modifier is unchanged and bit 0 is clear. A changed
    // modifier gives 4, so the second argument is true.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        val fillWidth = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
        val sized = androidx.compose.foundation.layout.o_2.f(fillWidth, 20f)
        // Vertical fade from transparent into the theme colour
        val colors = arrayOf(
            d0_2(Color.i),
            d0_2(Color.b(p7_2.a(composerImpl).n, 0.3f)),
            d0_2(Color.b(p7_2.a(composerImpl).n, 0.7f)),
            d0_2(Color.b(p7_2.a(composerImpl).n, 0.95f)),
        )
        val brush = u_2.a_2.a(u_2.a, w_2.h(*colors))
        f0.l_2.a(androidx.compose.foundation.n_2.e(sized, brush), composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = bd0.d0_2(modifier, changed, 17)
    }
}

fun MessageList(
    modifier: Modifier,
    listState: e0_2,
    session: AssistantSession,
    selectedTrades: Map<*, *>,
    onUserInteraction: l_2,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2120540008)
    // listState is always compared. modifier, session, selectedTrades and onUserInteraction are
    // compared only when the caller left their slot bits zero.
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.changed(listState)) 32 else 16)
    // 0x180 covers bits 7-8 of session's slot. AssistantBody always sets 128 or 256 there, so this
    // comparison runs only for callers that pass zero.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(session)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(selectedTrades)) 2048 else 1024)
    }
    val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changedInstance(onUserInteraction)) 16384 else 8192) else dirty
    if (composerImpl.T(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
        val focusManager = composerImpl.j(y2_2.i) as w1.l_2
        // Only session.messages is compared, so the indices are recomputed when the list changes
        // even if the session object stays the same.
        val messagesChanged = composerImpl.changed(session.messages)
        var lastIndices = composerImpl.rememberedValue()
        if (messagesChanged || lastIndices === androidx.compose.runtime.Composer.Empty) {
            // Position of the last message for each metadata id
            val lastIndexById = LinkedHashMap<Any?, Int>()
            session.messages.forEachIndexed { index, message ->
                if (message is MessageWithMetadata) {
                    lastIndexById[message.metadata.id] = index
                }
            }
            lastIndices = f0_2.x0(lastIndexById.values)
            composerImpl.updateRememberedValue(lastIndices)
        }
        // The remembered slot is cast to Set<*>, so a value of another type there would throw
        // ClassCastException.
        val lastMessageIndices = lastIndices as Set<*>
        val fillModifier = androidx.compose.foundation.layout.o_2.d(modifier, 1.0f)
        val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = j3.s_2.d0(composerImpl, fillModifier)
        val constructor = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
        val boxScope = androidx.compose.foundation.layout.d_2.a
        val companion = Modifier
        val rememberedSource = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The remembered slot is reused unless it holds Composer.Empty, in which case a6.x_2.b
        // supplies the interaction source.
        val interactionSource = (if (rememberedSource === empty) a6.x_2.b(composerImpl) else rememberedSource) as d0.j_2
        val focusManagerChanged = composerImpl.changedInstance(focusManager)
        var onBackgroundClick = composerImpl.rememberedValue()
        // The click action captures focusManager, so it is rebuilt whenever a different focus
        // manager instance arrives.
        if (focusManagerChanged || onBackgroundClick === empty) {
            onBackgroundClick = FocusManagerAction(focusManager, 0)
            composerImpl.updateRememberedValue(onBackgroundClick)
        }
        // Clicks on the list itself have no indication
        val clickableModifier = b0_2.b(companion, interactionSource, null, false, null, onBackgroundClick as bn0.a_2, 28)
        val arrangement = f0.f_2.g(0f)
        val contentPadding = androidx.compose.foundation.layout.c_2.e(0f, 0f, 0f, 20f, 7)
        // (dirty2 and 0xe000) == 16384 holds when onUserInteraction's slot reads changed (bit 14
        // alone). A new callback then rebuilds the items without another changedInstance call,
        // while the other three keys are compared directly.
        val itemsChanged = ((dirty2 and 0xe000) == 16384) or
            (composerImpl.changedInstance(session) or composerImpl.changedInstance(lastMessageIndices) or composerImpl.changedInstance(selectedTrades))
        var itemsContent = composerImpl.rememberedValue()
        if (itemsChanged || itemsContent === empty) {
            // The item content captures session, the index set, selectedTrades and
            // onUserInteraction, matching the keys above.
            itemsContent = q0_2(session, lastMessageIndices, selectedTrades, onUserInteraction, 19)
            composerImpl.updateRememberedValue(itemsContent)
        }
        // (dirty2 and 0x70) forwards listState's slot bits unchanged into the same slot of
        // j2.f_2.h, together with the constant 0x6180.
        j2.f_2.h(
            clickableModifier, listState, contentPadding, false, arrangement, null, null, false, null,
            itemsContent as l_2, composerImpl, (dirty2 and 0x70) or 0x6180, 488
        )
        // This is emitted after the list in the same node and aligned through boxScope with
        // Alignment.BottomCenter.
        LoadingPlaceholder(boxScope.a(companion, Alignment.BottomCenter), composerImpl, 0)
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // As in the other functions, the stored value captures the original changed rather than
        // dirty2.
        scope.d = a0.r(modifier, listState, session, selectedTrades, onUserInteraction, changed)
    }
}
