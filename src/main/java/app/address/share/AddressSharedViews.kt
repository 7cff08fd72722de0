/*
 * Renders a shared address as a card-like block. SharedAddressItem reads the Address out of the
 * shared message and composes AddressSharedMessage inside a full-width container built by pd_2.a.
 * AddressSharedMessage lays out a full-width, clipped, padded column in three parts: a header row
 * with an icon and a title, a line formatted with the recipient, and the text returned by
 * formatAddress(). Each function tracks its two inputs in a change bitmask and re-registers itself
 * for restart with the same arguments.
 */
package app.address.share

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.j_2
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.address.Address
import designsystem.Modifiers
import designsystem.Strings
import f0.f_2
import f0.i1_2
import app.compose.util.ComposeHelpers
import m0.i_2
import chat.smartmessage.AddressSharedMessage as SharedAddress
import theme.ThemeTypography
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * address is compared by instance and recipient by value. A new Address object with identical
 * fields still sets the changed value 4 in bits 1–3, while an equal recipient string sets 16 in
 * bits 4–6.
 */
public fun AddressSharedMessage(address: Address, recipient: String?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1554830266)
    val applier = composerImpl.applier
    val dirty = (if (composerImpl.changedInstance(address)) 4 else 2) or changed or (if (composerImpl.changed(recipient)) 32 else 16)
    // The condition is false only when (dirty and 0x13) is 18. For example, an unchanged address
    // (2) and an unchanged recipient (16) with bit 0 clear give 18, and the body is skipped.
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val emptyModifier = Modifier
        // Each modifier step wraps the previous one in order: full width, then a clip built from
        // 8f, then a color from the theme with RectangleShape, then 16f padding.
        val fullWidth = o_2.e(emptyModifier, 1.0f)
        val smallSpacing = 8f
        val clipped = Modifiers.clip(fullWidth, i_2.a(smallSpacing))
        val withBackground = n_2.f(clipped, p7_2.a(composerImpl).I, RectangleShape)
        val padding = 16f
        val columnModifier = androidx.compose.foundation.layout.c_2.o(withBackground, padding)
        // 16f is used twice: as the padding and as the gap between the header row, the recipient
        // line and the address line.
        val arrangement = f_2.g(padding)
        val columnPolicy = f0.q_2.a(arrangement, Alignment.Start, composerImpl, 6)
        val keyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = j3.s_2.d0(composerImpl, columnModifier)
        val nodeFactory = j_2.b_6
        // Same applier guard and create-or-reuse node setup as in ConfirmSharingContent.
        if (applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = j_2.f
        h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = j_2.e_4
        h2_2.x(composerImpl, setLocalMap, localMap)
        val setKeyHash = j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = j_2.d_4
        h2_2.x(composerImpl, setModifier, materializedModifier)
        // Header row: icon and title
        val rowModifier = androidx.compose.foundation.layout.c_2.s(o_2.e(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, smallSpacing, 7)
        // Icon and title are 4f apart and centered vertically in the row. The row's own modifier
        // adds full width and uses smallSpacing (8f).
        val rowPolicy = i1_2.a(f_2.g(4f), Alignment.CenterVertically, composerImpl, 54)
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
        // The icon passes 0L in the slot where ConfirmSharingContent passes a theme color.
        g7_2.b(u2.e_2.b(R.drawable.quick_action_address, 6, composerImpl), null, null, 0L, composerImpl, 48, 12)
        xe_2.d(
            Strings.getString(composerImpl, R.string.address_shared_message_title),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ThemeTypography.typography(MaterialTheme, composerImpl).subheading, composerImpl, 0, 0, 131070
        )
        composerImpl.r(true)
        // recipient may be null. It goes into the format arguments as is, and this view
        // substitutes no default.
        xe_2.d(
            Strings.getFormattedString(R.string.address_shared_message, arrayOf<Any?>(recipient), composerImpl),
            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ThemeTypography.typography(MaterialTheme, composerImpl).body, composerImpl, 0, 0, 131070
        )
        // The address line uses formatAddress() of the Address as is; no formatting is applied in
        // this view.
        xe_2.d(
            address.formatAddress(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            ThemeTypography.typography(MaterialTheme, composerImpl).detail, composerImpl, 0, 0, 131070
        )
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Restart registration re-enters AddressSharedMessage with the same address and recipient and
    // changed or 1.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            AddressSharedMessage(address, recipient, restartComposer, changed or 1)
        }
    }
}

/**
 * sharedAddress is compared by instance, so a new message object re-runs this body even if its
 * address is equal.
 */
public fun SharedAddressItem(sharedAddress: SharedAddress, recipient: String?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1658800154)
    val dirty = (if (composerImpl.changedInstance(sharedAddress)) 4 else 2) or changed or (if (composerImpl.changed(recipient)) 32 else 16)
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        // address is read once here and captured by the content lambda. The inner call therefore
        // shows the address this sharedAddress held when this body ran.
        val address = sharedAddress.address
        val cardModifier = o_2.e(Modifier, 1.0f)
        pd_2.a(
            cardModifier, p7_2.b(composerImpl).small, 0L, 0L, 0.0f, 0.0f, null,
            o1.c_2.d(
                2121652277,
                { contentComposer: Composer, contentChanged: Int ->
                    val contentComposerImpl = contentComposer
                    // The content condition is false only when (contentChanged and 0x11) is 16,
                    // meaning bit 4 is set and bit 0 is clear. For example, 16 gives false and 17
                    // gives true.
                    if (contentComposerImpl.T(contentChanged and 1, (contentChanged and 0x11) != 16)) {
                        // Passing 0 gives AddressSharedMessage no change information from this
                        // caller, so it compares address and recipient itself.
                        AddressSharedMessage(address, recipient, contentComposerImpl, 0)
                    } else {
                        contentComposerImpl.skipToGroupEnd()
                    }
                },
                composerImpl
            ),
            composerImpl, 12582918, 124
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Restart registration re-enters SharedAddressItem with the same message and recipient and
    // changed or 1.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { restartComposer: Composer, _: Int ->
            SharedAddressItem(sharedAddress, recipient, restartComposer, changed or 1)
        }
    }
}
