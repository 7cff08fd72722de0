/*
 * Packs up to two object arguments, two ints and a type tag into one (Composer, Int) callback, and
 * invoke picks the composable to run from the tag. The secondary constructors fix tags 8, 2, 4 and
 * 6 with typed arguments; the other tags come only through the primary constructor, and any tag
 * outside 0 to 8 falls to the summary branch. Most branches hand their fields straight to a shared
 * composable, casting the stored arguments back to the expected types. Branches 5 and 8 instead
 * build their layout inline, creating or reusing nodes and setting policy, locals, key hash and
 * modifier in a fixed order.
 */
package app.chat.attachment

import android.net.Uri
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.j_2
import app.ui.components2.Buttons
import card.CardModel
import cardui.CardViews
import chat.ChatComponents
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.DisputeInfo
import com.ralravan.consumer.core.model.DisputeStatus
import com.ralravan.consumer.core.ui.component.image.ImageViews
import common.CommonUi
import counter.Counters
import dimens.Dimens
import io.getstream.chat.android.models.Attachment
import label.Labels
import androidx.compose.ui.Modifier
import shared.ItemModel
import shared.NodeOutlines
import summary.SummaryModel
import theme.AppTheme
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * All fields are read-only, so an instance runs the same call every time; a cast in invoke throws
 * ClassCastException when the arguments do not fit the tag.
 */
class ContentLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val firstInt: Int,
    private val secondInt: Int,
    private val type: Int
) : (Composer, Int) -> Unit {

    /**
     * Builds the tag 8 lambda; firstArg becomes the clear action and secondArg the next action
     * read in branch 8.
     */
    constructor(firstInt: Int, secondInt: Int, firstArg: Function0<*>, secondArg: Function0<*>) :
        this(firstArg, secondArg, firstInt, secondInt, 8)

    /**
     * Tag 2: the Uri and the Function1 go to ImageViews.UriImage, with firstInt passed first and
     * secondInt passed with its lowest bit set.
     */
    constructor(firstInt: Int, firstArg: Uri, secondArg: Function1<*, *>, secondInt: Int) :
        this(firstArg, secondArg, firstInt, secondInt, 2)

    /**
     * Tag 4: the Int before secondInt is dropped, so only firstInt, the string, the action and
     * secondInt reach Labels.LabelAction.
     */
    constructor(firstInt: Int, firstArg: String, secondArg: Function0<*>, ignored: Int, secondInt: Int) :
        this(firstArg, secondArg, firstInt, secondInt, 4)

    /**
     * Tag 6: firstArg may be null, which the Int? cast in branch 6 accepts; the unnamed Int is
     * discarded.
     */
    constructor(firstArg: Int?, firstInt: Int, secondArg: Function0<*>, ignored: Int, secondInt: Int) :
        this(firstArg, secondArg, firstInt, secondInt, 6)

    /**
     * changed is read only by branches 5 and 8; the other branches ignore it and pass their stored
     * ints on, usually with the lowest bit forced through firstInt or 1 or secondInt or 1, so 4
     * becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            // Tag 0 is reachable only through the primary constructor.
            0 -> {
                ChatComponents.AttachmentContent(
                    firstArg as Attachment, secondArg as j0.f0_2, firstInt, composer, h2_2.B(secondInt or 1)
                )
            }
            1 -> {
                // Tag 1 hands secondArg over as the card's Modifier and secondInt as the last
                // argument.
                CardViews.CardView(firstArg as CardModel, secondArg as Modifier, composer, h2_2.B(firstInt or 1), secondInt)
            }
            2 -> {
                ImageViews.UriImage(firstInt, firstArg as Uri, secondArg as Function1<*, *>, composer, h2_2.B(secondInt or 1))
            }
            3 -> {
                ChatComponents.ItemContent(
                    firstArg as ItemModel, secondArg as Function1<*, *>, composer, h2_2.B(firstInt or 1), secondInt
                )
            }
            4 -> {
                // Unlike the other delegating branches, this passes the fixed value h2_2.B(1) and
                // hands secondInt on as the last argument.
                Labels.LabelAction(firstInt, firstArg as String, secondArg as Function0<*>, composer, h2_2.B(1), secondInt)
            }
            5 -> {
                // Shows a dispute box whose title and text come from the resource ids firstInt and
                // secondInt, plus a resolve button while the dispute is open.
                val dispute = firstArg as DisputeInfo
                val onResolve = secondArg as Function0<*>
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The body runs only when T returns true for the lowest bit of changed and for
                // whether the low two bits differ from 2; for changed = 2 the inputs are 0 and
                // false, for changed = 0 they are 0 and true. When it returns false,
                // skipToGroupEnd keeps what was composed before.
                val shouldCompose = composerImpl.T(changed and 1, (changed and 3) != 2)
                val applier = composerImpl.applier
                if (shouldCompose) {
                    val modifierCompanion = Modifier
                    val fillWidth = o_2.e(modifierCompanion, 1.0f)
                    val padded = androidx.compose.foundation.layout.c_2.o(fillWidth, 12f)
                    val spacing = f0.f_2.g(8f)
                    val alignStart = Alignment.Start
                    val columnPolicy = f0.q_2.a(spacing, alignStart, composerImpl, 6)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeModifier = j3.s_2.d0(composerImpl, padded)
                    val nodeFactory = j_2.b_6
                    // A null applier stops here with a NullPointerException, before any node is
                    // started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // A fresh node is created from nodeFactory only while inserting; on
                    // recomposition the existing node is reused and the setters below update it in
                    // place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = j_2.f
                    h2_2.x(composerImpl, setPolicy, columnPolicy)
                    val setLocalMap = j_2.e_4
                    h2_2.x(composerImpl, setLocalMap, localMap)
                    val setKeyHash = j_2.g
                    // The key hash is written on insert or when the remembered value no longer
                    // matches, so recompositions with an unchanged key skip this write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, nodeModifier)
                    // Title and description column
                    val textPolicy = f0.q_2.a(f0.f_2.g(6f), alignStart, composerImpl, 6)
                    val textKeyHash = composerImpl.U.hashCode()
                    val textLocalMap = composerImpl.currentCompositionLocalMap
                    val textModifier = j3.s_2.d0(composerImpl, modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setPolicy, textPolicy)
                    h2_2.x(composerImpl, setLocalMap, textLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                        NodeOutlines.updateCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, textModifier)
                    // Here firstInt and secondInt are string resource ids, not counts.
                    val title = CommonUi.resourceString(composerImpl, firstInt)
                    val theme = MaterialTheme
                    xe_2.d(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(theme, composerImpl).titleStyle, composerImpl, 0, 0, 131070
                    )
                    xe_2.d(
                        CommonUi.resourceString(composerImpl, secondInt), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(theme, composerImpl).subtitleStyle, composerImpl, 0, 0, 131070
                    )
                    // Each branch calls r(true) once for every startReusableNode and r(false) once
                    // for every startReplaceGroup; adding a node or group needs its matching call
                    // or the counts go out of balance.
                    composerImpl.r(true)
                    // Both arms open a replace group under different keys, so the two outcomes
                    // stay distinct; only OPEN shows the resolve button, and every other status
                    // leaves the group empty.
                    if (dispute.status == DisputeStatus.OPEN) {
                        composerImpl.startReplaceGroup(1154881090)
                        Buttons.SecondaryButton(
                            CommonUi.resourceString(composerImpl, R.string.job_details_booking_dispute_box_dispute_open_resolve_button),
                            null, null, null, false, false, null, null, onResolve, composerImpl, 0, 510
                        )
                    } else {
                        composerImpl.startReplaceGroup(1138192302)
                    }
                    // Matches whichever replace group the status check opened.
                    composerImpl.r(false)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                // Passes the fixed value h2_2.B(385) rather than one built from the stored ints.
                Counters.CounterContent(firstArg as Int?, firstInt, secondArg as Function0<*>, composer, h2_2.B(385), secondInt)
            }
            7 -> {
                // Here firstArg is a Function1 rather than a model.
                CommonUi.EventContent(firstArg as Function1<*, *>, secondArg as Modifier, composer, h2_2.B(firstInt or 1), secondInt)
            }
            8 -> {
                // Shows the selected-trades panel: a plural heading for firstInt, a hint formatted
                // with secondInt, and a row with clear and next buttons.
                val onClear = firstArg as Function0<*>
                val onNext = secondArg as Function0<*>
                val composerImpl = composer as androidx.compose.runtime.Composer
                val shouldCompose = composerImpl.T(changed and 1, (changed and 3) != 2)
                val applier = composerImpl.applier
                if (shouldCompose) {
                    val modifierCompanion = Modifier
                    val fillWidth = o_2.e(modifierCompanion, 1.0f)
                    // Horizontal padding comes from Dimens at compose time; vertical padding is
                    // fixed at 16f.
                    val padded = androidx.compose.foundation.layout.c_2.p(fillWidth, Dimens.horizontalPadding(composerImpl), 16f)
                    val spacing = 8f
                    val columnArrangement = f0.f_2.g(spacing)
                    val columnPolicy = f0.q_2.a(columnArrangement, Alignment.Start, composerImpl, 6)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeModifier = j3.s_2.d0(composerImpl, padded)
                    val nodeFactory = j_2.b_6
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
                    val setPolicy = j_2.f
                    h2_2.x(composerImpl, setPolicy, columnPolicy)
                    val setLocalMap = j_2.e_4
                    h2_2.x(composerImpl, setLocalMap, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, nodeModifier)
                    // firstInt picks the plural form and is also its format argument, so 1 and 3
                    // can read differently.
                    val countText = CommonUi.pluralResourceString(
                        R.plurals.search_results_selected_trades_count, firstInt, arrayOf<Any?>(firstInt), composerImpl
                    )
                    val countModifier = o_2.e(modifierCompanion, 1.0f)
                    val theme = MaterialTheme
                    val headingStyle = AppTheme.typography(theme, composerImpl).headingStyle
                    val textAlign = h3.w_2.e
                    xe_2.d(
                        countText, countModifier, 0L, 0L, null, 0L, h3.w_2(textAlign), 0L, 0, false, 0, 0,
                        headingStyle, composerImpl, 48, 0, 130044
                    )
                    val hintModifier = o_2.e(modifierCompanion, 1.0f)
                    val hintStyle = AppTheme.typography(theme, composerImpl).hintStyle
                    xe_2.d(
                        CommonUi.formattedResourceString(R.string.selected_trades_hint, arrayOf<Any?>(secondInt), composerImpl),
                        hintModifier, 0L, 0L, null, 0L, h3.w_2(textAlign), 0L, 0, false, 0, 0,
                        hintStyle, composerImpl, 48, 0, 130044
                    )
                    // Button row
                    val rowModifier = o_2.e(modifierCompanion, 1.0f)
                    // The row reuses the 8f spacing of the outer column and the same node setters,
                    // aligning its children to the top.
                    val rowPolicy = f0.i1_2.a(f0.f_2.g(spacing), Alignment.Top, composerImpl, 6)
                    val rowKeyHash = composerImpl.U.hashCode()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowNodeModifier = j3.s_2.d0(composerImpl, rowModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setPolicy, rowPolicy)
                    h2_2.x(composerImpl, setLocalMap, rowLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        NodeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, rowNodeModifier)
                    val rowScope = f0.m1_2.a
                    // Both buttons get the same rowScope.a arguments, so they are laid out alike.
                    val clearModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    Buttons.SecondaryButton(
                        CommonUi.resourceString(composerImpl, R.string.common_clear_all), clearModifier,
                        null, null, false, false, null, null, onClear, composerImpl, 0, 508
                    )
                    val nextModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    // Next receives firstInt <= secondInt, so with secondInt 5 the flag is true
                    // for 3 or 5 and false for 6.
                    Buttons.PrimaryButton(
                        CommonUi.resourceString(composerImpl, R.string.btn_next), nextModifier,
                        firstInt <= secondInt, false, null, null, onNext, composerImpl, 0, 56
                    )
                    composerImpl.r(true)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Tags outside 0 to 8 land here, so a wrong tag fails with a ClassCastException
                // unless firstArg happens to be a SummaryModel.
                CommonUi.SummaryContent(
                    firstArg as SummaryModel, secondArg as Function0<*>, composer, h2_2.B(firstInt or 1), secondInt
                )
            }
        }
    }
}
