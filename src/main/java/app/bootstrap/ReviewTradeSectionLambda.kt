/*
 * Renders small UI blocks that depend on a single captured Boolean, with caseIndex choosing the
 * block each time invoke runs. Cases 1 to 8 read the change bits from the second argument and
 * either compose their content or call skipToGroupEnd. Cases 0, 9, 10 and the fallback instead
 * delegate straight to another composable without reading those bits. The Boolean picks the title
 * and its group key, the yes or no label, and whether error text or an information icon appears.
 * In cases 8 and 9 it is passed on as the enabled value.
 */
package app.bootstrap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.n5_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import common.ResourceStrings
import common.ToggleSection
import composesupport.ComposeSupport
import drawables.IconDrawables
import drawables.PainterDrawables
import fonts.TextWeights
import previews.PreviewLambda
import services.ServiceItemComponents
import app.compose.util.ComposeHelpers
import theme.AppTypography
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Composable content blocks that only capture one flag; [caseIndex] selects the block.
 */
@Suppress("UNCHECKED_CAST")
class ReviewTradeSectionLambda(
    val fromRegistration: Boolean,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle Int is ignored; only the flag and caseIndex are kept.
     */
    constructor(fromRegistration: Boolean, unusedFlags: Int, caseIndex: Int) : this(fromRegistration, caseIndex)

    /**
     * changedArg is cast to Int only in the branches that inspect it.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                AddressEntryComponents.AddressEntryTitle(fromRegistration, composer, h2_2.B(1))
            }

            1 -> {
                // The two values passed to composer.T come from the low bits of changed. For
                // example, changed = 2 gives 0 and false, changed = 3 gives 1 and true, and
                // changed = 0 gives 0 and true.
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val groupKey: Int
                    val titleRes: Int
                    // The group key and the title resource are chosen together, so each title is
                    // read under its own key. A true flag selects the from-registration title.
                    if (fromRegistration) {
                        groupKey = 259788083
                        titleRes = R.string.address_entry_from_registration_title
                    } else {
                        groupKey = 259907557
                        titleRes = R.string.address_entry_title
                    }
                    val title = ComposeHelpers.groupedStringResource(composer, groupKey, titleRes, composer, false)
                    xe_2.d(title, Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, p7_2.c(composer).e, composer, 48, 0, 131068)
                } else {
                    // When the branch above is not taken, skipToGroupEnd keeps the previously
                    // composed content for this group.
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The required-service error appears only when the flag is false. When it is
                    // true, an empty replace group with a different key is opened instead, so both
                    // outcomes open exactly one group before the shared call that follows.
                    if (!fromRegistration) {
                        composer.startReplaceGroup(729894028)
                        xe_2.d(ResourceStrings.string(composer, R.string.review_trade_required_service_error), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, AppTypography.typography(MaterialTheme, composer).errorText, composer, 0, 0, 131070)
                    } else {
                        composer.startReplaceGroup(726066675)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same shape as case 2, with the experience-date error message and its own
                    // pair of group keys.
                    if (!fromRegistration) {
                        composer.startReplaceGroup(2099203674)
                        xe_2.d(ResourceStrings.string(composer, R.string.review_trade_experience_date_error), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, AppTypography.typography(MaterialTheme, composer).errorText, composer, 0, 0, 131070)
                    } else {
                        composer.startReplaceGroup(2095746988)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same shape again for the rating error, with its own pair of group keys.
                    if (!fromRegistration) {
                        composer.startReplaceGroup(1778410683)
                        xe_2.d(ResourceStrings.string(composer, R.string.review_trade_rating_error), null, 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, AppTypography.typography(MaterialTheme, composer).errorText, composer, 0, 0, 131070)
                    } else {
                        composer.startReplaceGroup(1774245368)
                    }
                    composer.r(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // A true flag shows the common yes string and false shows common no, in the
                    // emphasis weight with the body style.
                    val text = ResourceStrings.string(composer, if (fromRegistration) R.string.common_yes else R.string.common_no)
                    xe_2.d(text, null, 0L, 0L, TextWeights.emphasis, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.typography(MaterialTheme, composer).body, composer, 1572864, 0, 131006)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val horizontalPadding = 8f
                    val verticalPadding = 4f
                    val paddedModifier = androidx.compose.foundation.layout.c_2.r(
                        Modifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding,
                    )
                    // The same 4f value also sets the 4.dp gap between the row's children, so
                    // changing verticalPadding changes both.
                    val spacing = Arrangement.spacedBy(verticalPadding.dp)
                    // Children are centered vertically within the row.
                    val measurePolicy = rowMeasurePolicy(spacing, Alignment.CenterVertically, composer, 54)
                    // The composite key hash, the current local map and the materialized modifier
                    // are read before the node starts, then written onto the node below.
                    val keyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = ComposeSupport.materializeModifier(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // When composer.applier is null, h2_2.m() runs and then a NullPointerException is
                    // thrown, so nothing below executes.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // On first composition a new node is created from nodeFactory; on
                    // recomposition the existing node is reused. In both cases the calls below
                    // then write the measure policy, local map, key hash and modifier onto it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is applied only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on
                    // every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, rowModifier)
                    // The row shows a credit-card icon first, then the pay-in-app chip label.
                    g7_2.b(IconDrawables.vector(R.drawable.ic_credit_card, 6, composer), null, null, 0L, composer, 48, 12)
                    xe_2.d(ResourceStrings.string(composer, R.string.payment_pay_in_app_chip), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, AppTypography.typography(MaterialTheme, composer).chipLabel, composer, 0, 0, 131070)
                    // The information icon, sized 20, is added only when the flag is true. Each
                    // branch opens its own replace group with a distinct key so Compose can tell
                    // the two layouts apart.
                    if (fromRegistration) {
                        composer.startReplaceGroup(-1627985910)
                        val iconModifier = androidx.compose.foundation.layout.o_2.o(Modifier, 20f)
                        g7_2.a(PainterDrawables.painter(R.drawable.information_circle, 0, composer), null, iconModifier, 0L, composer, 432, 8)
                    } else {
                        composer.startReplaceGroup(-1632005401)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            7 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Only the flag varies in this call; the other arguments are constants.
                    n5_2.a.a(0, 2, composer, null, fromRegistration)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val changed = changedArg as Int
                val composer = composerArg as Composer
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Uses the fixed sample item and details, with the flag as the enabled value.
                    val item = ServiceItemComponents.sampleItem
                    val details = ServiceItemComponents.sampleDetails
                    // On the first composition the slot holds Composer.Empty, so a
                    // PreviewLambda(16) is created and stored. Later recompositions get the same
                    // instance back, which keeps the callback passed to ServiceItem stable.
                    var onChange = composer.rememberedValue()
                    if (onChange === Composer.Empty) {
                        onChange = PreviewLambda(16)
                        composer.updateRememberedValue(onChange)
                    }
                    ServiceItemComponents.ServiceItem(item, details, fromRegistration, onChange as Function1<Any?, Unit>, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val composer = composerArg as Composer
                // Delegates without checking the change bits, passing h2_2.B(1) as the flags;
                // cases 0 and 10 and the fallback follow the same pattern.
                ServiceItemComponents.ServiceItemPreview(fromRegistration, composer, h2_2.B(1))
            }

            10 -> {
                val composer = composerArg as Composer
                ComposeSupport.ToggleContent(fromRegistration, composer, h2_2.B(1))
            }

            else -> {
                // Taken for caseIndex 11 and for any other value outside 0 to 10.
                val composer = composerArg as Composer
                ToggleSection.ToggleSection(fromRegistration, composer, h2_2.B(1))
            }
        }
        // Every branch ends here and returns Unit.
        return Unit
    }
}
