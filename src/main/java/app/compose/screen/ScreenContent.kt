/*
 * Turns one integer id into one of thirty composable bodies and passes the stored content action
 * into each. invoke switches on id, and any id without its own branch, including a negative one,
 * lands in the else branch. Seventeen ids forward content to a composable defined elsewhere with a
 * fixed h2_2.B argument. The other thirteen compose inline behind a test of the low bits of
 * changed and fall back to skipToGroupEnd. The inline layout branches (4, 25 and else) build
 * column nodes by hand in a fixed sequence: startReusableNode, then createNode or useNode, then
 * measure policy, local map, key hash and modifier, with one r(true) call for each node started.
 */
package app.compose.screen

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.j_2

import actions.ActionComposables
import actions.ActionLambdas

import appbar.AppBarLambdas

import app.chat.attachment.AttachmentComposables

import buttons.IconButtons

import com.ralravan.consumer.R
import com.ralravan.consumer.feature.profile.main.view.component.SettingRows
import com.ralravan.foundation.core.model.preference.ThemeMode

import common.CommonComposables

import components.ActionButtons
import app.ui.components2.ChipLambdas
import app.ui.components2.OkDialogContent
import app.ui.components2.PhotoHeaderSlots
import app.ui.components2.SurfaceLambdas

import app.room.result.UnitMarker

import dialogs.DialogComposables

import dimens.Dimens

import dividers.Dividers

import forms.FormComposables

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import home.HomeComposables

import icons.AppIcons

import labels.ThemeLabels

import lambdas.ComposableLambdas

import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnMeasure
import layout.InsetPadding

import nodes.NodeUpdates

import panels.PanelComposables

import app.compose.util.ConsumerComposeUtilsKt
import quotes.QuoteComposables
import quotes.QuoteDetailComposables
import quotes.QuoteHeaderComposables
import quotes.QuoteSectionKt

import app.attachments3.ComposeScreens

import sections.SectionComposables

import shapes.CornerShapes

import ui.compose.theme.LocalIconTokens

import toolbar.ToolbarComposables
import toolbar.ToolbarLambdas

import typography.TypographyAccess

import app.profile.state.Alignments
import app.profile.state.ElementModifier

import app.chat.actions.ActionWrapper
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

// Composable lambda whose content is picked by id; content is the action handed to the composed views.
class ScreenContent(val id: Int, val content: Function0<Unit>?) : Function2<Composer, Int, Any?> {

    // The first argument is ignored.
    constructor(unusedTag: Int, id: Int, content: Function0<Unit>?) : this(id, content)

    /**
     * Each path returns UnitMarker.instance, so the result never depends on the branch. Inline
     * branches read only the low two bits of changed. Forwarding branches ignore changed and pass
     * a constant from h2_2.B instead.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        when (id) {
            0 -> {
                // Only the low two bits of changed are tested. For example, changed = 6 gives 6
                // and 3 = 2, so hasChanges is false. With changed = 7 the bits are 3, so
                // hasChanges is true and forceFlag is 1. When composerImpl.inserting returns false, W()
                // runs in place of the body.
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                // When T returns true the branch runs its composable calls. Otherwise
                // skipToGroupEnd skips the rest of this group, so none of the calls below run on
                // that pass.
                if (composerImpl.T(forceFlag, hasChanges)) {
                    // The modifier starts from ElementModifier.Empty and takes its padding from
                    // Dimens.screenPadding. Cases 4 and 25 build theirs with the same c_2.p(…, 16)
                    // call shape.
                    val padded = c_2.p(ElementModifier.Empty, Dimens.screenPadding(composerImpl), 16)
                    // The label is read from R.string.reset_to_defaults on every composed pass.
                    // content goes in as the button's action, so a null content is handed on as
                    // null.
                    ActionButtons.TextActionButton(QuoteSectionKt.resourceString(composerImpl, R.string.reset_to_defaults), padded, false, false, null, null, content, composerImpl, 0, 60)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            1 -> {
                // content is passed on unchanged, and the incoming changed value is replaced by
                // h2_2.B(1). Ids 3, 5, 6, 8, 9, 12, 15, 17, 19 to 24 and 28 follow the same shape,
                // and id 13 uses h2_2.B(7).
                AttachmentComposables.AttachmentSection(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            2 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    // The row's value text comes from the ThemeMode read through
                    // composerImpl.j(LocalIconTokens.themeModeLocal). The as cast throws
                    // ClassCastException if that local holds any other type. content is the row's
                    // action.
                    SettingRows.SettingRow(
                        AppIcons.themeIcon, false, null,
                        R.string.profile_theme_mode_setting_title,
                        ThemeLabels.themeModeLabel(composerImpl.j(LocalIconTokens.themeModeLocal) as ThemeMode, composerImpl), content,
                        composerImpl, 0, 6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            3 -> {
                ComposeScreens.Screen(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            4 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    val padded = c_2.p(ElementModifier.Empty, Dimens.screenPadding(composerImpl), 16)
                    // This column uses Arrangements.spaced(8f) and Alignments.start. The inner
                    // column of case 25 uses the same 8f spacing.
                    val spacing = Arrangements.spaced(8f)
                    val measurePolicy = ColumnMeasure.policy(spacing, Alignments.start, composerImpl, 6)
                    // keyHash is taken before the node is started. It is then compared with
                    // rememberedValue below, so NodeUpdates.updateKeyHash runs only when the
                    // stored hash differs.
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = CommonComposables.materializeModifier(composerImpl, padded)
                    val nodeConstructor = j_2.b_6
                    // With no applier, h2_2.m() is called and a NullPointerException is thrown
                    // before startReusableNode runs, so no node has been started when the branch
                    // exits.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // inserting decides between building a new node from nodeConstructor and
                    // taking the existing one with useNode. Cases 25 and else make the same choice
                    // for each of their nodes.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // h2_2.x takes the measure policy first, then the local map, with the key hash
                    // step and the modifier after. Cases 25 and else keep this order for both of
                    // their nodes.
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    // On the first pass inserting is true, so the hash is written. On a later pass
                    // where rememberedValue still equals keyHash, both tests fail and the update
                    // is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The button is called between startReusableNode and r(true), after the
                    // column's modifier has been passed in. Its own modifier argument is null, so
                    // the padding comes only from the column's modifier.
                    ActionButtons.TextActionButton(QuoteSectionKt.resourceString(composerImpl, R.string.feature_flags_dashboard_title), null, false, false, null, null, content,
                            composerImpl, 0, 62)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            5 -> {
                DialogComposables.DialogContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            6 -> {
                HomeComposables.HomeContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            7 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    // The top bar gets an empty string as its first argument and content as its
                    // fourth. The remaining arguments are nulls and the constants 6 and 54.
                    ConsumerComposeUtilsKt.TopBar("", null, null, content, null, null, composerImpl, 6, 54)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            8 -> {
                PanelComposables.PanelContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            9 -> {
                CommonComposables.ActionScreen(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            10 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    // Ids 10, 11 and 27 make this same IconActionButton call and differ only in
                    // the icon lambda: AppBarLambdas.iconContent here, altIconContent for 11 and
                    // ChipLambdas.icon for 27.
                    ActionButtons.IconActionButton(content, null, false, null, null, null, AppBarLambdas.iconContent, composerImpl, 805306368, 510)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            11 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    ActionButtons.IconActionButton(content, null, false, null, null, null, AppBarLambdas.altIconContent, composerImpl, 805306368, 510)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            12 -> {
                FormComposables.FormContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            13 -> {
                CommonComposables.ActionView(content, composer, h2_2.B(7))
                return UnitMarker.instance
            }

            14 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    // Ids 14 and 16 share this ClickableIcon call. Only the icon lambda differs:
                    // ActionLambdas.iconContent here and ToolbarLambdas.iconContent for 16.
                    IconButtons.ClickableIcon(content, null, false, null, null, null, ActionLambdas.iconContent, composerImpl, 1572864, 62)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            15 -> {
                ActionComposables.ActionContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            16 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    IconButtons.ClickableIcon(content, null, false, null, null, null, ToolbarLambdas.iconContent, composerImpl, 1572864, 62)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            17 -> {
                ToolbarComposables.ToolbarAction(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            18 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    // changed(content) stores content in the composer's slot and reports whether
                    // it differs from the value stored on the previous pass. An unchanged content
                    // therefore keeps the same ActionWrapper instance.
                    val actionChanged = composerImpl.changed(content)
                    var remembered = composerImpl.rememberedValue()
                    // Wrap the action again only when it changed or nothing was remembered yet.
                    if (actionChanged || remembered === Composer.Empty) {
                        remembered = ActionWrapper(8, content)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Unlike id 17, which forwards content itself with h2_2.B(1), this call passes
                    // the remembered wrapper and the constant 0. The cast checks only Function0 at
                    // run time, because the type argument is erased.
                    ToolbarComposables.ToolbarAction(remembered as Function0<Unit>, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            19 -> {
                SectionComposables.SectionContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            20 -> {
                QuoteComposables.SectionList(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            21 -> {
                QuoteComposables.SectionDetails(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            22 -> {
                QuoteComposables.SectionSummary(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            23 -> {
                QuoteComposables.SectionActions(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            24 -> {
                QuoteDetailComposables.DetailContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            25 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                val shouldCompose = composerImpl.T(forceFlag, hasChanges)
                // The applier is read before shouldCompose is tested, but it is used only inside
                // the composing branch.
                val applier = composerImpl.applier
                if (shouldCompose) {
                    val empty = ElementModifier.Empty
                    val top = Arrangements.top
                    val start = Alignments.start
                    // The outer column has no padding and no spacing: it uses Arrangements.top,
                    // Alignments.start and a plain ElementModifier.Empty.
                    val measurePolicy = ColumnMeasure.policy(top, start, composerImpl, 0)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = CommonComposables.materializeModifier(composerImpl, empty)
                    val nodeConstructor = j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, measurePolicy)
                    val setLocalMap = j_2.e_4
                    h2_2.x(composerImpl, setLocalMap, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, materialized)
                    // The divider is the first call after the outer node's modifier is passed in,
                    // so it comes before the padded inner column.
                    Dividers.HorizontalLine(0.0f, 0, 7, 0L, composerImpl, null)
                    val fullWidth = o_2.e(empty, 1.0f)
                    val padding = Dimens.screenPadding(composerImpl)
                    // The inner modifier is built inside out: full width from o_2.e(empty, 1.0f),
                    // then c_2.p with the screen padding and 16, then InsetPadding.pad around the
                    // result.
                    val innerModifier = InsetPadding.pad(c_2.p(fullWidth, padding, 16))
                    val innerPolicy = ColumnMeasure.policy(Arrangements.spaced(8f), start, composerImpl, 6)
                    val innerKeyHash = composerImpl.U.hashCode()
                    val innerLocalMap = composerImpl.currentCompositionLocalMap
                    val innerMaterialized = CommonComposables.materializeModifier(composerImpl, innerModifier)
                    // The second node is started before any r(true) call for the first. It reuses
                    // nodeConstructor and the setter values read from j_2 for the outer node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, innerPolicy)
                    h2_2.x(composerImpl, setLocalMap, innerLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        NodeUpdates.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, innerMaterialized)
                    // The close button, labelled from R.string.common_close, is the only call
                    // between the inner node's modifier and the closing r(true) calls. It receives
                    // content as its action.
                    ActionButtons.FilledActionButton(QuoteSectionKt.resourceString(composerImpl, R.string.common_close), null, null, null, false, false, null, null, content, composerImpl, 0,
                            510)
                    // The two r(true) calls match the two startReusableNode calls in this branch.
                    // Removing either one leaves the counts unequal.
                    composerImpl.r(true)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            26 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    val backAction = content
                    // The two startReplaceGroup keys differ by one, which gives the null path and
                    // the non-null path separate groups. When content is null, the group is empty.
                    // Both paths reach the same r(false).
                    if (backAction == null) {
                        composerImpl.startReplaceGroup(1416932828)
                    } else {
                        composerImpl.startReplaceGroup(1416932829)
                        // The literal "appBarBackButton" is applied to an empty modifier, and the
                        // result becomes the back icon's modifier.
                        val tagged = androidx.compose.ui.platform.j_2.a(ElementModifier.Empty, "appBarBackButton")
                        IconButtons.ClickableIcon(backAction, tagged, false, null, null, null, SurfaceLambdas.backIcon, composerImpl, 1572912, 60)
                    }
                    composerImpl.r(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            27 -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.T(forceFlag, hasChanges)) {
                    ActionButtons.IconActionButton(content, null, false, null, null, null, ChipLambdas.icon, composerImpl, 805306368, 510)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }

            28 -> {
                QuoteHeaderComposables.HeaderContent(content, composer, h2_2.B(1))
                return UnitMarker.instance
            }

            else -> {
                val hasChanges = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                val shouldCompose = composerImpl.T(forceFlag, hasChanges)
                val applier = composerImpl.applier
                if (shouldCompose) {
                    val empty = ElementModifier.Empty
                    val fullWidth = o_2.e(empty, 1.0f)
                    val top = Arrangements.top
                    val start = Alignments.start
                    // The outer column gets full width through o_2.e(empty, 1.0f) and uses
                    // Arrangements.top with no spacing.
                    val measurePolicy = ColumnMeasure.policy(top, start, composerImpl, 0)
                    val keyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = CommonComposables.materializeModifier(composerImpl, fullWidth)
                    val nodeConstructor = j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, measurePolicy)
                    val setLocalMap = j_2.e_4
                    h2_2.x(composerImpl, setLocalMap, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, materialized)
                    val columnScope = ColumnContentScope.instance
                    val innerWidth = o_2.e(empty, 1.0f)
                    // The 16f value is reused as the c_2.o argument, the inner column's spacing,
                    // the CornerShapes.rounded argument and the third argument of both text
                    // modifiers.
                    val spacing = 16f
                    // columnScope.fillSpace(…, true) wraps the padded full-width modifier. That
                    // result goes to y1_2.b together with y1_2.a(composerImpl) and true.
                    val scrollModifier = y1_2.b(columnScope.fillSpace(c_2.o(innerWidth, spacing), true), y1_2.a(composerImpl),
                            true)
                    val innerPolicy = ColumnMeasure.policy(Arrangements.spaced(spacing), start, composerImpl, 6)
                    val innerKeyHash = composerImpl.U.hashCode()
                    val innerLocalMap = composerImpl.currentCompositionLocalMap
                    val innerMaterialized = CommonComposables.materializeModifier(composerImpl, scrollModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, innerPolicy)
                    h2_2.x(composerImpl, setLocalMap, innerLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        NodeUpdates.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, innerMaterialized)
                    // The header block gets c_2.f(empty, 2.25625f, false) as its modifier,
                    // CornerShapes.rounded(16f) as its shape and the y field of
                    // p7_2.a(composerImpl) as headerColor. Its content comes from
                    // PhotoHeaderSlots.content.
                    val headerModifier = c_2.f(empty, 2.25625f, false)
                    val headerShape = CornerShapes.rounded(spacing)
                    // MaterialTheme is held only to pass to TypographyAccess.styles, which
                    // supplies titleStyle and bodyStyle for the two texts below.
                    val theme = MaterialTheme
                    val headerColor = p7_2.a(composerImpl).y
                    pd_2.a(headerModifier, headerShape, headerColor, 0L, 0.0f, 0.0f, null, PhotoHeaderSlots.content, composerImpl, 12582918, 120)
                    val titleModifier = c_2.s(empty, 0.0f, spacing, 0.0f, 0.0f, 13)
                    // The title and body strings come from no_trades_found_title and
                    // no_trades_found_body_simple. The two calls differ only in the string and the
                    // style, and use the same c_2.s arguments.
                    xe_2.d(QuoteSectionKt.resourceString(composerImpl, R.string.no_trades_found_title), titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, TypographyAccess.styles(theme, composerImpl).titleStyle, composerImpl, 48, 0, 131068)
                    val bodyModifier = c_2.s(empty, 0.0f, spacing, 0.0f, 0.0f, 13)
                    xe_2.d(QuoteSectionKt.resourceString(composerImpl, R.string.no_trades_found_body_simple), bodyModifier, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, TypographyAccess.styles(theme, composerImpl).bodyStyle, composerImpl, 48, 0, 131068)
                    // This r(true) comes after the title and body, so the pd_2.a call that follows
                    // runs after the inner node's calls and outside them.
                    composerImpl.r(true)
                    // This is the only place the else branch uses content. It is wrapped in
                    // OkDialogContent and passed through ComposableLambdas.rememberLambda with the
                    // fixed key -1691922606 as this block's content.
                    pd_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(-1691922606, OkDialogContent(content), composerImpl), composerImpl,
                            12582912, 127)
                    // This r(true) matches the first startReusableNode of this branch, the one for
                    // the outer column.
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return UnitMarker.instance
            }
        }
    }
}
