/*
 * Supplies the content that a bottom sheet draws, and the two actions it forwards depend on index.
 * With index 0, as built by ShareSheet, primaryAction becomes onShare and secondaryAction becomes
 * onCancel of ConfirmSharingContent. With any other index the content is drawn inline as one
 * centered column: an icon, a title, a description and two full-width buttons. In that case
 * primaryAction is bound to dismissing and secondaryAction to proceeding.
 */
package app.address.share

import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.a
import app.ui.components2.Buttons
import com.ralravan.consumer.R
import designsystem.Strings
import androidx.compose.foundation.layout.ColumnScope
import h3.w_2
import app.compose.util.ComposeHelpers
import theme.ThemeTypography
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Bottom sheet content: [index] 0 shows the address sharing confirmation,
 * any other value shows the account deletion confirmation.
 */
public class BottomSheetLambda(
    public val index: Int,
    public val primaryAction: () -> Unit,
    public val secondaryAction: () -> Unit,
) : (ColumnScope, () -> Unit, Composer, Int) -> Unit {

    /**
     * Both branches use the same condition, which is false only when (changed and 0x81) is 128.
     * For example, 128 gives false, while 129 or 0 gives true.
     */
    public override fun invoke(scope: ColumnScope, action: () -> Unit, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, (changed and 0x81) != 128)) {
                    // Passing 0 leaves ConfirmSharingContent to compare primaryAction and
                    // secondaryAction itself, and its own restart scope handles later changes.
                    ConfirmSharingContent(primaryAction, secondaryAction, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, (changed and 0x81) != 128)) {
                    val centerHorizontally = Alignment.CenterHorizontally
                    // 16f is the gap between the column's items and is also passed to both padding
                    // calls that build columnModifier.
                    val spacing = 16f
                    val arrangement = f0.f_2.g(spacing)
                    val emptyModifier = Modifier
                    val columnModifier = androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.q(emptyModifier, spacing, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, spacing, 7
                    )
                    val columnPolicy = f0.q_2.a(arrangement, centerHorizontally, composerImpl, 54)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composerImpl, columnModifier)
                    val nodeFactory = j_2.b_6
                    // Same applier guard as the share content: without an applier,
                    // NullPointerException is thrown before the node starts.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // The first composition creates the column node; later passes reuse it and
                    // only set its properties again.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, columnPolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materializedModifier)
                    val icon = u2.b_2.a(R.drawable.ic_remove_user, 0, composerImpl)
                    g7_2.a(icon, null, null, p7_2.a(composerImpl).f, composerImpl, 48, 4)
                    val title = Strings.getString(composerImpl, R.string.account_delete_confirmation_title)
                    val titleStyle = ThemeTypography.typography(MaterialTheme, composerImpl).heading
                    // centerAlign is passed, together with the mask 16744447, into the same
                    // TextStyle.a call for both the heading and the body style. The title and the
                    // description are therefore built alike.
                    val centerAlign = w_2.e
                    xe_2.d(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.a(titleStyle, 0L, 0L, null, null, 0L, 0L, null, centerAlign, 0, 0L, null, null, 16744447),
                        composerImpl, 0, 0, 131070
                    )
                    xe_2.d(
                        Strings.getString(composerImpl, R.string.account_delete_confirmation_description),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.a(
                            ThemeTypography.typography(MaterialTheme, composerImpl).body,
                            0L, 0L, null, null, 0L, 0L, null, centerAlign, 0, 0L, null, null, 16744447
                        ),
                        composerImpl, 0, 0, 131070
                    )
                    // Dismiss is the tertiary button and calls primaryAction. Proceed is the
                    // secondary button and calls secondaryAction. Swapping the two actions when
                    // constructing BottomSheetLambda would swap what each button does.
                    Buttons.TertiaryButton(
                        Strings.getString(composerImpl, R.string.account_delete_confirmation_button_dismiss),
                        o_2.e(emptyModifier, 1.0f),
                        false, false, null, null, primaryAction, composerImpl, 48, 60
                    )
                    // The proceed button gets full width like the dismiss button, so the two stack
                    // at equal width within the centered column.
                    Buttons.SecondaryButton(
                        Strings.getString(composerImpl, R.string.account_delete_confirmation_button_proceed),
                        o_2.e(emptyModifier, 1.0f),
                        null, null, false, false, null, null, secondaryAction, composerImpl, 48, 508
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
