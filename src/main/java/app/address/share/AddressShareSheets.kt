/*
 * Builds the address sharing confirmation shown in a bottom sheet. ShareSheet opens
 * BottomSheets.BottomSheet and hands it onCancel plus a BottomSheetLambda created with index 0.
 * That lambda draws ConfirmSharingContent with the same onShare and onCancel.
 * ConfirmSharingContent lays out a centered icon, title and message, then a divider, then a row
 * with the share and cancel buttons, which call onShare and onCancel directly. Both functions fold
 * the change state of their two callbacks into a bitmask that decides between drawing and
 * skipToGroupEnd, and both register themselves for restart when the composer returns a scope.
 */
package app.address.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import app.ui.components2.Buttons
import com.ralravan.consumer.R
import designsystem.BottomSheets
import designsystem.Strings
import dimens.Dimens
import dividers.Dividers
import f0.f_2
import f0.i1_2
import f0.m1_2
import h3.w_2
import app.compose.util.ComposeHelpers
import theme.ThemeTypography
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * onCancel reaches the caller by two routes: as the third argument of BottomSheet, and through
 * BottomSheetLambda to the cancel button. The caller therefore receives the same callback from
 * either path.
 */
public fun ShareSheet(onShare: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(2131874095)
    // Each callback gets a 3-bit slot. onShare uses bits 1–3 (4 if its instance changed, 2 if not)
    // and onCancel uses bits 4–6 (32 or 16). changedInstance compares by reference, so a freshly
    // created lambda counts as changed even when it does the same thing.
    val dirty = (if (composerImpl.changedInstance(onShare)) 4 else 2) or changed or (if (composerImpl.changedInstance(onCancel)) 32 else 16)
    // (dirty and 0x13) equals 18 only when both callbacks are unchanged and bit 0 is clear. For
    // example, 2 or 16 gives 18, so the condition is false. A new onShare gives 4 or 16 = 20, and
    // 20 and 0x13 = 16, so the condition is true and the sheet is drawn.
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        // dirty shl 3 and 0x380 moves onCancel's bits 4–6 up to bits 7–9, which is the slot of the
        // third argument, where onCancel is passed. 0x30000000 sets bits 28–29, which lie in the
        // slot of the tenth argument, the content lambda.
        BottomSheets.BottomSheet(
            null, null, onCancel, 0L, null, null, null, null, null,
            o1.c_2.d(-1458164863, BottomSheetLambda(0, onShare, onCancel), composerImpl),
            composerImpl, dirty shl 3 and 0x380 or 0x30000000, 507
        )
    } else {
        // Reached when the condition above is false; skipToGroupEnd keeps the previously composed
        // sheet without re-running its content.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart scope is kept, and then nothing is attached.
    // Otherwise the lambda re-enters ShareSheet with the same callbacks and changed or 1, which
    // sets the bit read as dirty and 1.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            ShareSheet(onShare, onCancel, restartComposer, changed or 1)
        }
    }
}

/**
 * Emits three nested layout nodes: the outer column, an inner centered column, and the button row.
 * Each goes through the same create-or-reuse step followed by the same four property setters.
 */
public fun ConfirmSharingContent(onShare: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(881283517)
    val applier = composerImpl.applier
    // Same bit layout as in ShareSheet. The share and cancel buttons later receive shifted copies
    // of these slots.
    val dirty = (if (composerImpl.changedInstance(onShare)) 4 else 2) or changed or (if (composerImpl.changedInstance(onCancel)) 32 else 16)
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val emptyModifier = Modifier
        // Outer column: icon with texts, divider, buttons row
        val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        // The hash is taken before the node starts and is later compared with rememberedValue().
        // The key-hash setter therefore runs only while inserting, or when the hash differs from
        // the remembered one.
        val keyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val columnModifier = j3.s_2.d0(composerImpl, emptyModifier)
        val nodeFactory = j_2.b_6
        // Nodes cannot be created without an applier. When it is missing, the call throws
        // NullPointerException before any node is started.
        if (applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On the first composition inserting is true and a node is built from nodeFactory. On
        // later passes the existing node is reused, and only its properties are set again below.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // The four setters looked up here (measure policy, composition locals, key hash, modifier)
        // are reused unchanged for the inner column and the row.
        val setMeasurePolicy = j_2.f
        h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = j_2.e_4
        h2_2.x(composerImpl, setLocalMap, localMap)
        val setKeyHash = j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = j_2.d_4
        h2_2.x(composerImpl, setModifier, columnModifier)
        // 16f is both the gap between icon, title and message and a value in the inner column's
        // modifier.
        val spacing = 16f
        // Inner column: icon, title and message
        val innerModifier = androidx.compose.foundation.layout.c_2.q(emptyModifier, 0.0f, spacing, 1)
        val centerHorizontally = Alignment.CenterHorizontally
        val innerPolicy = f0.q_2.a(f_2.g(spacing), centerHorizontally, composerImpl, 54)
        val innerKeyHash = composerImpl.U.hashCode()
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = j3.s_2.d0(composerImpl, innerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, setMeasurePolicy, innerPolicy)
        h2_2.x(composerImpl, setLocalMap, innerLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
        }
        h2_2.x(composerImpl, setModifier, innerMaterialized)
        val icon = u2.e_2.b(R.drawable.ic_house_size_xl, 6, composerImpl)
        g7_2.b(icon, null, null, p7_2.a(composerImpl).f, composerImpl, 48, 4)
        // The title passes null in the slot where the message passes w_2(centerAlign). Of the two
        // texts, only the message gets that value.
        xe_2.d(
            Strings.getString(composerImpl, R.string.confirm_address_sharing_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ThemeTypography.typography(MaterialTheme, composerImpl).heading, composerImpl, 0, 0, 131070
        )
        val message = Strings.getString(composerImpl, R.string.confirm_address_sharing_message)
        val messageStyle = ThemeTypography.typography(MaterialTheme, composerImpl).body
        val centerAlign = w_2.e
        xe_2.d(message, null, 0L, 0L, null, 0L, w_2(centerAlign), 0L, 0, false, 0, 0, messageStyle, composerImpl, 0, 0, 130046)
        composerImpl.r(true)
        Dividers.Divider(0.0f, 0, 7, 0L, composerImpl, null)
        // Buttons row
        val horizontalPadding = Dimens.horizontalPadding(composerImpl)
        val rowSpacing = 8f
        val rowModifier = androidx.compose.foundation.layout.c_2.p(emptyModifier, horizontalPadding, rowSpacing)
        val rowPolicy = i1_2.a(f_2.g(rowSpacing), Alignment.Top, composerImpl, 6)
        val rowKeyHash = composerImpl.U.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = j3.s_2.d0(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
        h2_2.x(composerImpl, setLocalMap, rowLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        h2_2.x(composerImpl, setModifier, rowMaterialized)
        val rowScope = m1_2.a
        // The share and cancel modifiers come from identical calls with 1.0f and true, so the two
        // buttons receive equal modifiers.
        val shareModifier = rowScope.a(emptyModifier, 1.0f, true)
        // dirty shl 15 and 0x70000 moves onShare's bits 1–3 up to bits 16–18. That is the slot of
        // PrimaryButton's sixth argument, where onShare is passed. For example, a changed onShare
        // (4) becomes 0x20000.
        Buttons.PrimaryButton(
            Strings.getString(composerImpl, R.string.share), shareModifier, false, false, null, onShare,
            composerImpl, dirty shl 15 and 0x70000, 28
        )
        val cancelModifier = rowScope.a(emptyModifier, 1.0f, true)
        // onCancel's change bits (4–6) are shifted by 24 into bits 28–30 of the mask handed to
        // SecondaryButton.
        Buttons.SecondaryButton(
            Strings.getString(composerImpl, R.string.common_cancel), cancelModifier, null, null, false, false, null,
            null, onCancel, composerImpl, dirty shl 24 and 0x70000000, 508
        )
        composerImpl.r(true)
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Same restart registration as ShareSheet, re-entering ConfirmSharingContent with changed or
    // 1.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            ConfirmSharingContent(onShare, onCancel, restartComposer, changed or 1)
        }
    }
}
