/*
 * Packs one of six composable bodies into a single Function2 object. Each public constructor
 * stores its arguments in enabled and four untyped slots and tags them with a kind from 0 to 5.
 * invoke casts the slots back according to that kind, taking p1 as the Composer and p2 as the
 * changed flags. Kinds 1 and 3 forward to other composables, kinds 0 and 2 emit layout nodes
 * directly, kind 4 checks a message and kind 5 drives a submit button. The slot order differs
 * between constructors, so each branch of invoke must read the slots in the order its constructor
 * wrote them.
 */
package com.ralravan.consumer.feature.profile.main.view.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.t5_2
import androidx.compose.material3.v3_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.accompanist.permissions.PermissionState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.feature.evmedex.util.EvmeDexReason
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeComponents
import f0.i1_2
import f0.m1_2
import f0.t_2
import lazy.list.e0_2
import app.navigation7.r
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U

/**
 * Section content lambda. The [kind] selects which body runs.
 */
class ProfileSectionContent private constructor(
    val kind: Int,
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 2 stores state, context, onEvent and permission in first through fourth, in parameter
     * order.
     */
    constructor(
        state: cl.j_2,
        context: Context,
        onEvent: Function1<*, *>,
        permission: PermissionState,
        enabled: Boolean,
    ) : this(2, enabled, state, context, onEvent, permission)

    /**
     * Kind 4 stores category, message, onEvent and navigation in first through fourth, in
     * parameter order.
     */
    constructor(
        category: SelectedCategory,
        enabled: Boolean,
        message: MutableState<*>,
        onEvent: Function1<*, *>,
        navigation: yu.c_2,
    ) : this(4, enabled, category, message, onEvent, navigation)

    /**
     * Kind 3 stores onClick before text, so first is onClick and second is text. Branch 3 of
     * invoke reads them in that swapped order.
     */
    constructor(
        text: String,
        enabled: Boolean,
        onClick: Function0<*>,
        modifier: Modifier,
        content: Function2<*, *, *>,
        changed: Int,
    ) : this(3, enabled, onClick, text, modifier, content)

    /**
     * Kind 5 stores onSubmit, reason, reasonText and submitEnabled in first through fourth. It is
     * served by the else branch of invoke.
     */
    constructor(
        enabled: Boolean,
        onSubmit: Function1<*, *>,
        reason: MutableState<*>,
        reasonText: MutableState<*>,
        submitEnabled: State<*>,
    ) : this(5, enabled, onSubmit, reason, reasonText, submitEnabled)

    /**
     * Kind 0 keeps showCard in the enabled field and stores subtitle third and titleRes fourth,
     * the reverse of the parameter order. Branch 0 reads them back the same way.
     */
    constructor(
        showCard: Boolean,
        icon: ImageVector?,
        title: String?,
        titleRes: Int?,
        subtitle: String?,
    ) : this(0, showCard, icon, title, subtitle, titleRes)

    /**
     * Kind 1 stores items, onItemClick, listState and modifier in first through fourth, in
     * parameter order.
     */
    constructor(
        enabled: Boolean,
        items: List<*>,
        onItemClick: Function1<*, *>,
        listState: e0_2,
        modifier: Modifier,
        changed: Int,
    ) : this(1, enabled, items, onItemClick, listState, modifier)

    /**
     * The primary constructor is private, so kind can only be one of the six values the
     * constructors set, and the else branch runs only for kind 5. Every branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val icon = first as ImageVector?
                val title = second as String?
                val titleRes = fourth as Int?
                val subtitle = third as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                // Bit 0 of changed, and whether its low two bits differ from 2, go to T. A false
                // result sends the branch to skipToGroupEnd, leaving the earlier output in place.
                val shouldRun = composerImpl.T(changed and 1, (changed and 3) != 2)
                val applier = composerImpl.applier
                if (shouldRun) {
                    val centerVertically = Alignment.CenterVertically
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.c_2.q(modifier, 12f, 0.0f, 2)
                    // The row's measure policy comes from Arrangement.Start with CenterVertically.
                    // Its modifier is resolved by j3.s_2.d0 before the node is opened.
                    val rowPolicy = i1_2.a(Arrangement.Start, centerVertically, composerImpl, 48)
                    val rowHash = composerImpl.U.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = j3.s_2.d0(composerImpl, rowModifier)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    // A null applier makes h2_2.m run and then throws NullPointerException before
                    // any node is started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Opens the row node. A new node is created only while inserting; otherwise
                    // the existing one is reused. This node stays open until the final r(true) of
                    // this branch.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composerImpl, setLocals, rowLocals)
                    val setHash = androidx.compose.ui.node.j_2.g
                    // The composite hash is written only on insert, or when it differs from the
                    // remembered value, so an unchanged hash is not set again on each
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        wd.k_2.z(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composerImpl, setModifier, rowMaterialized)
                    val rowScope = m1_2.a
                    // Here enabled carries showCard. When it is true, the card shows
                    // ProfileButtonsSingletons.cardContent, and the icon argument is not drawn at
                    // all.
                    if (enabled) {
                        composerImpl.startReplaceGroup(747807122)
                        val cardColor = p7_2.a(composerImpl).B
                        val cardColors = p0_2.a(cardColor, 0L, 0L, 0L, composerImpl, 0, 14)
                        val sizeModifier = o_2.o(modifier, 62f)
                        val circle = m0.i_2.a
                        val clipped = tj0.k_2.D(sizeModifier, circle)
                        val border = n_2.a(p7_2.a(composerImpl).B, 1f)
                        val cardModifier = yb0.b0_2.R(n_2.h(clipped, border.a, border.b, circle), null, null, 0L, 7)
                        r.b(cardModifier, null, cardColors, null, null, ProfileButtonsSingletons.cardContent, composerImpl, 196608, 26)
                        composerImpl.r(false)
                    } else {
                        composerImpl.startReplaceGroup(748685693)
                        // Null and non-null icon open groups with different keys, 748685692 and
                        // 748685693, so switching between them replaces the group content instead
                        // of updating it in place.
                        if (icon == null) {
                            composerImpl.startReplaceGroup(748685692)
                            composerImpl.r(false)
                        } else {
                            composerImpl.startReplaceGroup(748685693)
                            val iconModifier = o_2.o(modifier, 24f)
                            g7_2.b(icon, null, iconModifier, p7_2.a(composerImpl).f, composerImpl, 432, 0)
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                    }
                    // The text column goes through rowScope.a with 1.0f and true, which places it
                    // in the row between the leading card or icon and the trailing chevron.
                    val columnModifier = rowScope.a(androidx.compose.foundation.layout.c_2.o(modifier, 16f), 1.0f, true)
                    val columnPolicy = f0.q_2.a(f0.f_2.g(2f), Alignment.Start, composerImpl, 6)
                    val columnHash = composerImpl.U.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composerImpl, columnModifier)
                    // A second node, nested inside the row that is still open, reusing the row's
                    // node constructor and setters.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
                    h2_2.x(composerImpl, setLocals, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        wd.k_2.z(columnHash, composerImpl, columnHash, setHash)
                    }
                    h2_2.x(composerImpl, setModifier, columnMaterialized)
                    // title and titleRes are checked separately. If both are non-null, both lines
                    // render with title first; if both are null, the column holds at most the
                    // subtitle.
                    if (title == null) {
                        composerImpl.startReplaceGroup(2021994737)
                    } else {
                        composerImpl.startReplaceGroup(2021994738)
                        xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, py.e_2.a(MaterialTheme, composerImpl).q, composerImpl, 0, 0, 131070)
                    }
                    composerImpl.r(false)
                    if (titleRes == null) {
                        composerImpl.startReplaceGroup(2022212791)
                    } else {
                        composerImpl.startReplaceGroup(2022212792)
                        // tj0.j_2.P turns titleRes into the string that xe_2.d shows, using the
                        // same style as title.
                        xe_2.d(
                            tj0.j_2.P(composerImpl, titleRes),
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
                            py.e_2.a(MaterialTheme, composerImpl).q,
                            composerImpl,
                            0,
                            0,
                            131070,
                        )
                    }
                    composerImpl.r(false)
                    if (subtitle == null) {
                        composerImpl.startReplaceGroup(2022457288)
                    } else {
                        composerImpl.startReplaceGroup(2022457289)
                        // The subtitle gets its own style, u, and passes color s from p7_2 as the
                        // third argument, where the other texts pass 0L.
                        val subtitleStyle = py.e_2.a(MaterialTheme, composerImpl).u
                        xe_2.d(
                            subtitle,
                            null,
                            p7_2.a(composerImpl).s,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            subtitleStyle,
                            composerImpl,
                            0,
                            0,
                            131066,
                        )
                    }
                    composerImpl.r(false)
                    // This r(true) pairs with the column's startReusableNode, and the one after
                    // the chevron pairs with the row's. So the chevron is emitted into the row
                    // after the column.
                    composerImpl.r(true)

                    val chevron = u2.b_2.a(R.drawable.ic_chevron, 0, composerImpl)
                    g7_2.a(
                        chevron,
                        "chevron",
                        null,
                        p7_2.a(composerImpl).f,
                        composerImpl,
                        48,
                        4,
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            // Forwards the slots to SearchHomeComponents.SearchItemsList with h2_2.B(1) as flags
            // instead of the incoming p2.
            1 -> {
                val items = first as List<*>
                val onItemClick = second as Function1<*, *>
                val listState = third as e0_2
                val modifier = fourth as Modifier
                val composer = p1 as Composer
                // p2 is only cast here; its value is not passed on.
                p2 as Int

                SearchHomeComponents.SearchItemsList(enabled, items, onItemClick, listState, modifier, composer, h2_2.B(1))
                return Unit
            }

            // Builds a column with an image, a title and a subtitle from the job_notifications
            // strings, then an inner column holding an enable button and a skip button.
            2 -> {
                val state = first as cl.j_2
                val context = second as Context
                val onEvent = third as Function1<*, *>
                val permission = fourth as PermissionState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                val shouldRun = composerImpl.T(changed and 1, (changed and 3) != 2)
                val applier = composerImpl.applier
                if (shouldRun) {
                    val modifier = Modifier
                    val fillWidth = o_2.d(modifier, 1.0f)
                    val spacing = 16f
                    // The outer column starts full width through o_2.d, then goes through c_2.p
                    // with ry.c_2.b and the 16 spacing, and then through y1_2.b with y1_2.a and
                    // true. The same 16 is the gap between the column's children.
                    val columnModifier = y1_2.b(
                        androidx.compose.foundation.layout.c_2.p(fillWidth, ry.c_2.b(composerImpl), spacing),
                        y1_2.a(composerImpl),
                        true,
                    )
                    val arrangement = f0.f_2.g(spacing)
                    val start = Alignment.Start
                    val columnPolicy = f0.q_2.a(arrangement, start, composerImpl, 6)
                    val columnHash = composerImpl.U.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composerImpl, columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    // Same null-applier rule as in kind 0: the throw happens before the column
                    // node is started.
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
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composerImpl, setLocals, columnLocals)
                    val setHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        wd.k_2.z(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composerImpl, setModifier, columnMaterialized)
                    val columnScope = t_2.a
                    val imageModifier = o_2.e(modifier, 1.0f)
                    val contentScale = androidx.compose.ui.layout.o_2.d
                    n_2.c(
                        u2.b_2.a(R.drawable.img_notification, 0, composerImpl),
                        null,
                        imageModifier,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composerImpl,
                        25008,
                        104,
                    )
                    val title = tj0.j_2.P(composerImpl, R.string.job_notifications_title)
                    val theme = MaterialTheme
                    xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, py.e_2.a(theme, composerImpl).e, composerImpl, 0, 0, 131070)
                    xe_2.d(
                        tj0.j_2.P(composerImpl, R.string.job_notifications_subtitle),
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
                        py.e_2.a(theme, composerImpl).k,
                        composerImpl,
                        0,
                        0,
                        131070,
                    )
                    // f0.h2_2.b is given columnScope.c(modifier, true) and is placed between the
                    // subtitle and the button column.
                    f0.h2_2.b(composerImpl, columnScope.c(modifier, true))
                    val buttonsModifier = o_2.e(modifier, 1.0f)
                    // The inner button column uses a gap of 8. It is opened inside the outer
                    // column and stays open until the first of the two r(true) calls below.
                    val buttonsPolicy = f0.q_2.a(f0.f_2.g(8f), start, composerImpl, 6)
                    val buttonsHash = composerImpl.U.hashCode()
                    val buttonsLocals = composerImpl.currentCompositionLocalMap
                    val buttonsMaterialized = j3.s_2.d0(composerImpl, buttonsModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, buttonsPolicy)
                    h2_2.x(composerImpl, setLocals, buttonsLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsHash) {
                        wd.k_2.z(buttonsHash, composerImpl, buttonsHash, setHash)
                    }
                    h2_2.x(composerImpl, setModifier, buttonsMaterialized)

                    val enableText = tj0.j_2.P(composerImpl, R.string.job_notifications_enable_button)
                    // The state type picks the enable button's look: cl.e_2 sets inProgress and
                    // cl.f_2 sets completed, and any other state leaves both false. inProgress is
                    // also passed as the skip button's fifth argument.
                    val inProgress = state is cl.e_2
                    val completed = state is cl.f_2

                    // The enable callback is rebuilt only when context, onEvent, permission or
                    // enabled changes, or when the slot still holds Composer.Empty; otherwise the
                    // remembered one is reused.
                    val enableChanged = composerImpl.changedInstance(context) or composerImpl.changed(onEvent) or composerImpl.changed(permission) or composerImpl.changed(enabled)
                    var onEnable = composerImpl.rememberedValue()
                    if (enableChanged || onEnable === androidx.compose.runtime.Composer.Empty) {
                        onEnable = t5_2(context, onEvent, permission, enabled)
                        composerImpl.updateRememberedValue(onEnable)
                    }
                    ze.g_2.d(enableText, null, inProgress, completed, null, null, onEnable as Function0<*>, composerImpl, 0, 50)

                    val skipText = tj0.j_2.P(composerImpl, R.string.btn_skip)
                    // The skip callback depends only on onEvent, so it is rebuilt just when
                    // onEvent changes or the slot still holds Composer.Empty. v3_2 gets 26 along
                    // with onEvent.
                    val skipChanged = composerImpl.changed(onEvent)
                    var onSkip = composerImpl.rememberedValue()
                    if (skipChanged || onSkip === androidx.compose.runtime.Composer.Empty) {
                        onSkip = v3_2(26, onEvent)
                        composerImpl.updateRememberedValue(onSkip)
                    }
                    ze.g_2.h(skipText, null, null, null, inProgress, false, null, null, onSkip as Function0<*>, composerImpl, 0, 478)
                    // The first r(true) pairs with the button column and the second with the outer
                    // column, in the reverse order of opening.
                    composerImpl.r(true)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            // Reads first as onClick and second as text, matching the constructor's swap. The
            // flags passed on are h2_2.B(385), not p2.
            3 -> {
                val text = second as String
                val onClick = first as Function0<*>
                val modifier = third as Modifier
                val content = fourth as Function2<*, *, *>
                val composer = p1 as Composer
                p2 as Int

                rj.f_2.n(text, enabled, onClick, modifier, content, composer, h2_2.B(385))
                return Unit
            }

            4 -> {
                val category = first as SelectedCategory
                val message = second as MutableState<String>
                val onEvent = third as Function1<*, *>
                val navigation = fourth as yu.c_2
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                // Same test on p2 as in kinds 0 and 2: the body runs or the group is skipped.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val error: String?
                    if (message.value.length > 0 && message.value.length > 500) {
                        composerImpl.startReplaceGroup(-642009458)
                        error = tj0.j_2.O(R.string.error_exceeds_message_limit, arrayOf<Any>(10, 500), composerImpl)
                        composerImpl.r(false)
                    } else {
                        composerImpl.startReplaceGroup(-641900524)
                        composerImpl.r(false)
                        error = null
                    }

                    val categoryName = category.name
                    val currentMessage: String = message.value
                    // The setter writes the new text straight into message. It is rebuilt only
                    // when the message state object itself changes, not when its text changes.
                    val messageChanged = composerImpl.changed(message)
                    var onMessageChange = composerImpl.rememberedValue()
                    if (messageChanged || onMessageChange === androidx.compose.runtime.Composer.Empty) {
                        onMessageChange = { text: String -> message.value = text }
                        composerImpl.updateRememberedValue(onMessageChange)
                    }
                    val onValueChange = onMessageChange as Function1<*, *>

                    // j70.b_2.k gets the category's name, the current text, enabled, the setter,
                    // the error or null, onEvent and navigation, with 0 as flags.
                    j70.b_2.k(categoryName, currentMessage, enabled, onValueChange, error, onEvent, navigation, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }

            else -> {
                // Kind 5 slots are read in constructor order; the generic casts are not checked at
                // runtime.
                val onSubmit = first as (String) -> Unit
                val reason = second as MutableState<EvmeDexReason?>
                val reasonText = third as MutableState<String>
                val submitEnabled = fourth as State<Boolean>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Each composition overwrites reasonText with the selected reason's label, or
                    // with an empty string when reason is null. Any other value put into
                    // reasonText is therefore replaced the next time this branch composes.
                    val selected = reason.value
                    val label: String?
                    if (selected == null) {
                        composerImpl.startReplaceGroup(-1982952416)
                        composerImpl.r(false)
                        label = null
                    } else {
                        composerImpl.startReplaceGroup(-1982952415)
                        label = tj0.j_2.P(composerImpl, selected.label)
                        composerImpl.r(false)
                    }

                    reasonText.value = label ?: ""

                    val modifier = Modifier
                    val horizontalPadding = ry.c_2.b(composerImpl)
                    // The submit button is padded horizontally by ry.c_2.b and by 16 on the other
                    // axis, through c_2.p.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.p(modifier, horizontalPadding, 16f)
                    val submitText = tj0.j_2.P(composerImpl, R.string.btn_submit)
                    val isSubmitEnabled = submitEnabled.value
                    // The click lambda reads reasonText.value when clicked rather than when built,
                    // so it only needs rebuilding when onSubmit changes. It submits whatever label
                    // was last written above.
                    val submitChanged = composerImpl.changed(onSubmit)
                    var onClick = composerImpl.rememberedValue()
                    if (submitChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = { onSubmit(reasonText.value) }
                        composerImpl.updateRememberedValue(onClick)
                    }

                    // submitEnabled.value goes third and enabled fourth, the same positions that
                    // carry inProgress and completed for kind 2's enable button.
                    ze.g_2.d(submitText, buttonModifier, isSubmitEnabled, enabled, null, null, onClick as Function0<*>, composerImpl, 0, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
