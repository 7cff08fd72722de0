/*
 * Implements one Function3 whose integer state picks which body runs when invoke(p1, p2, p3) is
 * called: states 0 to 15 run inline, 16 to 22 go to the private methods, and any other value runs
 * the sort-option body in the else branch. Each body casts primary and secondary to the types it
 * needs. In every branch except state 8, p2 is the Composer and p3 an Int of change bits, while p1
 * is padding, a lazy item scope, a UI value or unused. Those branches first merge or test the
 * change bits and, when composer.T returns false, call composer.skipToGroupEnd() instead of
 * emitting. Several bodies pass another lambda object through o1.c_2.d as nested content, and
 * state 0 does so with a new instance of this class in state 1, handing its padding on as primary.
 */
package app.marketing.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.dispatch2.x_2

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState


import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ConsumerModel
import com.ralravan.consumer.core.model.payment.PaymentCompleteType
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.model.trade.TradeSkill
import com.ralravan.consumer.core.model.trade.service.ServiceCategorySummary
import com.ralravan.consumer.feature.profile.main.view.component.ProfileComponentLambda
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import com.ralravan.consumer.feature.searchhome.view.component.SearchHomeComponents

import f0.b1_2
import f0.f_2
import f0.i1_2
import f0.m1_2
import f0.t_2

import h3.j0_2

import app.common.j_2

import assistant.ui.d0_2
import assistant.ui.o0_2

import app.solmeria.e_2

import app.soldelin.l0_2
import app.soldelin.m0_2

import app.renvimex.m_2


import app.attachments3.b0_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Composable content bodies grouped into one three-argument function; [state] selects the body,
 * [primary] and [secondary] are its captured values.
 */
class ComposeContentLambda(
    @JvmField val state: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Arguments are taken in reverse order: the first goes to secondary and the second to primary,
     * and state is fixed at 8. An object made this way only runs the state-8 branch of invoke,
     * which reads no Composer, so its p3 must be a qm0.j_2 rather than a change-bit Int.
     */
    constructor(secondary: (Any?) -> Unit, primary: Any?) : this(8, primary, secondary)

    /**
     * State 16. Casts primary to e_2 and secondary to a one-argument callback, and takes p1 as the
     * b1_2 padding. It then calls pd_2.a with colour p7_2.a(composer).n and content d0_2(3,
     * uiState, onAction) wrapped by o1.c_2.d under a fixed key. States 3, 10 and 12 follow the
     * same shape with other content lambdas, and state 11 also swaps the colour field.
     */
    private fun contentSurface(p1: Any?, p2: Any?, p3: Any?): Any {
        val uiState = primary as e_2
        val onAction = secondary as (Any?) -> Unit
        val innerPadding = p1 as b1_2
        val composer = p2 as Composer
        var changed = p3 as Int
        // Bits 1 and 2 (mask 6) carry what the caller knows about innerPadding. When both are
        // clear, the padding is compared with composer.changed and the result is stored as 4 for
        // changed or 2 for unchanged. With changed = 16 and an unchanged padding, the merge gives
        // 18, which matches the test below and lets the body skip. With changed = 0, the merge
        // gives 2, and 2 and 0x13 = 2 still differs from 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // composer.T gets the low bit of changed and whether the bits under 0x13 differ from 18.
        // Worked values: 18 gives (0, false); 20, where the padding changed, gives 20 and 0x13 =
        // 16, so (0, true); 19 gives (1, true). When composer.T returns false, the else branch
        // calls skipToGroupEnd and nothing below is emitted.
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            // o_2.d with 1.0f is applied to Modifier before the padding is added, while
            // paddedContentColumn adds the padding first. Modifier order matters in Compose, so
            // the two bodies are not interchangeable. The trailing 12582912 and 122 go to pd_2.a
            // unchanged in all four bodies of this shape.
            val modifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
            pd_2.a(modifier, null, p7_2.a(composer).n, 0L, 0.0f, 0.0f, null,
                o1.c_2.d(-1895397739, d0_2(3, uiState, onAction), composer), composer, 12582912, 122)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * State 17. Draws one column with a title, a gap, body text, a primary button and a review
     * button. p1 is ignored, so the skip test looks only at bit 0 and the 0x11 mask: changed = 16
     * matches and gives composer.T false as its second argument, while 0 or 17 make it true. Two
     * click lambdas are remembered. The button lambda depends on the identity of viewModel, and
     * the review lambda depends on the equality of onLeaveReview.
     */
    private fun tradeEssentialsCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = primary as j_2
        val onLeaveReview = secondary as () -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            val verticalPadding = 12f
            // The 12f vertical padding is reused for the o_2.f size handed to f0.h2_2.b below the
            // title, so changing it moves both the column's padding and that gap.
            val columnModifier = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, verticalPadding, 1)
            val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            // The hash of composer.U is taken before the node is opened and is compared further
            // down with the remembered value. The same capture happens for each emitted node in
            // this file, each with its own local.
            val hash = composer.U.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composer, columnModifier)
            val factory = androidx.compose.ui.node.j_2.b_6
            // h2_2.m() is called when composer.applier is null, before g0 opens the node. Every body
            // that emits a node repeats this check.
            if (composer.applier == null) {
                h2_2.m()
            }
            // startReusableNode opens the column. createNode builds a new node from factory only
            // while inserting, and useNode takes the existing one on later passes. The h2_2.x
            // calls after it carry the measure policy, the composition locals and the materialized
            // modifier, in that order, with the hash check between the locals and the modifier.
            // Every node in this file repeats that order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, locals)
            val setHash = androidx.compose.ui.node.j_2.g
            // wd.k_2.z runs when composer.inserting is true or the value from composer.O() differs from
            // hash. An unchanged hash on a later pass skips it.
            if (composer.inserting || composer.rememberedValue() != hash) {
                wd.k_2.z(hash, composer, hash, setHash)
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
            // The 16f horizontal value is shared by the title, the body text and the review
            // button; the primary button gets 4f instead.
            val horizontalPadding = 16f
            val titlePadding = androidx.compose.foundation.layout.c_2.q(modifier, horizontalPadding, 0.0f, 2)
            val theme = MaterialTheme
            // The title passes b0_2.R a colour from py.a_2.a with 0.1f given to Color.b. The body
            // text and the review button build theirs the same way, and the review button takes
            // its source colour from p7_2.a(composer).f.
            val titleModifier = b0_2.R(titlePadding, null, null, Color.b(py.a_2.a(theme, composer).i, 0.1f), 3)
            val icon = u2.e_2.b(R.drawable.information_circle, 6, composer)
            oy.b_2.a(tj0.j_2.P(composer, R.string.trade_profile_essentials_title), titleModifier, icon, 0L, 0L, 0L,
                null, 0L, 0L, 0, false, 0, 0, null, py.e_2.a(theme, composer).bodyLarge_Medium, composer, 0, 0, 262136)
            f0.h2_2.b(composer, o_2.f(modifier, verticalPadding))
            val bodyModifier = b0_2.R(androidx.compose.foundation.layout.c_2.q(modifier, horizontalPadding, 0.0f, 2),
                null, null, Color.b(py.a_2.a(theme, composer).i, 0.1f), 3)
            xe_2.d(tj0.j_2.P(composer, R.string.trade_profile_essentials_body), bodyModifier, 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, py.e_2.a(theme, composer).u, composer, 0, 0, 131068)
            val buttonPadding = androidx.compose.foundation.layout.c_2.q(modifier, 4f, 0.0f, 2)
            val readOnlyLocal = kf.g_2.a
            // readOnlyLocal is read through composer.j for this button. When it is true, tj0.j_2.y
            // gets 0.0f and buttonEnabled is false. When it is false, tj0.j_2.y gets 1.0f and the
            // button is enabled. The review button reads it once more, and all these reads happen
            // in the same composition pass.
            val buttonModifier = tj0.j_2.y(buttonPadding, if (composer.j(readOnlyLocal) as Boolean) 0.0f else 1.0f)
            val buttonEnabled = !(composer.j(readOnlyLocal) as Boolean)
            val buttonContainer = py.a_2.a(theme, composer).f
            val buttonColors = androidx.compose.material3.d0_2.e(buttonContainer, 0L, composer, 13)
            // changedInstance compares by identity, so a new view model object rebuilds onClick
            // even when it is equal to the old one. The review callback below uses changed, which
            // compares by equality.
            val viewModelChanged = composer.changedInstance(viewModel)
            // The cached onClick is replaced only when composer.h(viewModel) is true or the stored
            // value equals Composer.Empty.
            var onClick = composer.rememberedValue()
            if (viewModelChanged || onClick == Composer.Empty) {
                // The remembered lambda is ProfileComponentLambda built with viewModel and 3;
                // loadReviewsBannerCard builds the same class with 5 for its own button.
                onClick = ProfileComponentLambda(viewModel, 3)
                composer.updateRememberedValue(onClick)
            }
            // ze.g_2.k takes the remembered onClick, the modifier adjusted by tj0.j_2.y,
            // buttonEnabled, the colours from d0_2.e and the content vt.f_2.b; the two trailing
            // ints pass through unchanged.
            ze.g_2.k(onClick as () -> Unit, buttonModifier, buttonEnabled, null, buttonColors, null, vt.f_2.b,
                composer, 805306368, 488)
            val reviewModifier = b0_2.R(androidx.compose.foundation.layout.c_2.q(modifier, horizontalPadding, 0.0f, 2),
                null, null, Color.b(p7_2.a(composer).f, 0.1f), 3)
            val reviewLabel = tj0.j_2.P(composer, R.string.btn_leave_a_review)
            val reviewEnabled = !(composer.j(readOnlyLocal) as Boolean)
            val callbackChanged = composer.changed(onLeaveReview)
            var onReviewClick = composer.rememberedValue()
            // onReviewClick is rebuilt only when composer.f(onLeaveReview) is true or the stored
            // value equals Composer.Empty.
            if (callbackChanged || onReviewClick == Composer.Empty) {
                // pu.a_2 is built with 14 and onLeaveReview and stored as the review click.
                // Because the check is equality based, passing an equal callback keeps the old
                // wrapper.
                onReviewClick = pu.a_2(14, onLeaveReview)
                composer.updateRememberedValue(onReviewClick)
            }
            ze.g_2.j(reviewLabel, reviewModifier, reviewEnabled, false, null, onReviewClick as () -> Unit, composer,
                0, 24)
            // This composer.r(true) follows the last child of the column. Across the file, the
            // r(true) calls pair with the startReusableNode calls in reverse order, one per node.
            composer.r(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * State 18. Casts primary to a list and secondary to a MutableState, then draws a column whose
     * modifier passes p7_2.a(composer).p and RectangleShape to n_2.f. Each list element becomes
     * one clickable row showing the skill name with its item count, plus a chevron icon unless the
     * read-only local is true. An empty list still emits the column and the replace group around
     * the loop, just with no rows.
     */
    private fun skillListCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val skills = primary as List<*>
        val selectedSkill = secondary as MutableState
        val composer = p2 as Composer
        val changed = p3 as Int
        val shouldRender = composer.T(changed and 1, (changed and 0x11) != 16)
        val applier = composer.applier
        if (shouldRender) {
            val modifier = Modifier
            val cardModifier = n_2.f(modifier, p7_2.a(composer).p, RectangleShape)
            val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.U.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composer, cardModifier)
            val factory = androidx.compose.ui.node.j_2.b_6
            if (applier == null) {
                h2_2.m()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, locals)
            val setHash = androidx.compose.ui.node.j_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                wd.k_2.z(hash, composer, hash, setHash)
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
            // The loop runs inside one replace group, which the r(false) after it closes. Each row
            // then has its own nested groups for the chevron and for the trailing call, so the
            // group count per row stays fixed whichever branches are taken.
            composer.startReplaceGroup(-649945512)
            // Each element is cast to TradeSkill as it is reached, so a list holding any other
            // type fails at that row. Remembered click lambdas are matched by call position, not
            // by skill. Reordering the list therefore makes changedInstance report a change at
            // each moved position and rebuild those lambdas.
            skills.forEachIndexed { index, element ->
                val skill = element as TradeSkill
                val rowBase = o_2.e(Modifier, 1.0f)
                val readOnlyLocal = kf.g_2.a
                val clickEnabled = !(composer.j(readOnlyLocal) as Boolean)
                // onClick is rebuilt only when composer.h(skill) is true or the stored value
                // equals Composer.Empty. selectedSkill is captured but is not part of that check.
                val skillChanged = composer.changedInstance(skill)
                var onClick = composer.rememberedValue()
                if (skillChanged || onClick == Composer.Empty) {
                    onClick = vc0.b_2(5, skill, selectedSkill)
                    composer.updateRememberedValue(onClick)
                }
                // The remembered lambda is attached to the full-width row base before c_2.p adds
                // 16f and 12f. clickEnabled mirrors the read-only local: a false local enables
                // clicks.
                val clickableModifier = androidx.compose.foundation.b0_2.c(rowBase, clickEnabled, null,
                    onClick as () -> Unit, 14)
                val rowModifier = androidx.compose.foundation.layout.c_2.p(clickableModifier, 16f, 12f)
                val rowPolicy = i1_2.a(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val rowHash = composer.U.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = j3.s_2.d0(composer, rowModifier)
                val rowFactory = androidx.compose.ui.node.j_2.b_6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                h2_2.x(composer, androidx.compose.ui.node.j_2.f, rowPolicy)
                h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, rowLocals)
                val setRowHash = androidx.compose.ui.node.j_2.g
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    wd.k_2.z(rowHash, composer, rowHash, setRowHash)
                }
                h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, rowMaterialized)
                val spacing = 8f
                val textModifier = b0_2.R(androidx.compose.foundation.layout.c_2.s(Modifier, 0.0f, 0.0f, spacing,
                    0.0f, 11), null, null, 0L, 7)
                // The row text is formatted from a resource with two arguments, the skill name and
                // the size of skill.items; for a skill with 3 items the arguments are (name, 3).
                xe_2.d(tj0.j_2.O(R.string.trade_profile_skill_and_count_separator,
                    arrayOf<Any?>(skill.name, skill.items.size), composer),
                    textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, py.e_2.a(MaterialTheme, composer).u, composer,
                    0, 0, 131068)
                // The chevron branch and the empty branch open groups with different keys so the
                // composer can tell them apart when the read-only local flips. The r(false) that
                // follows closes whichever was opened, and the r(true) after it closes the row
                // node.
                if (!(composer.j(readOnlyLocal) as Boolean)) {
                    composer.startReplaceGroup(-1271090195)
                    val chevronModifier = androidx.compose.foundation.layout.c_2.s(Modifier, spacing, 0.0f, 0.0f,
                        0.0f, 14)
                    g7_2.a(u2.b_2.a(R.drawable.ic_chevron, 0, composer), null, chevronModifier, 0L, composer, 432, 8)
                } else {
                    composer.startReplaceGroup(-1275470836)
                }
                composer.r(false)
                composer.r(true)
                // tj0.f_2.n(0, 1, composer, null) runs after each row except the last: with 3
                // skills it runs for indexes 0 and 1, and with 1 skill not at all. Both branches
                // open a group, so the r(false) below always has one to close.
                if (index < skills.size - 1) {
                    composer.startReplaceGroup(2065210093)
                    tj0.f_2.n(0, 1, composer, null)
                } else {
                    composer.startReplaceGroup(2060485352)
                }
                composer.r(false)
            }
            composer.r(false)
            composer.r(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * State 19. Draws a column whose children are spaced by f_2.g(12f), which replaces
     * Arrangement.Top and changes the flag passed to f0.q_2.a from 0 to 6. The children are a
     * header, a body line, a primary button backed by ProfileComponentLambda(viewModel, 5) and a
     * full-width secondary button that forwards to onAction through l0_2(2, onAction). Both click
     * lambdas are remembered, the first by viewModel identity and the second by onAction equality.
     */
    private fun loadReviewsBannerCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = primary as j_2
        val onAction = secondary as (Any?) -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            val modifier = Modifier
            // The same 12f value sets both the column's vertical padding and the spacing between
            // its children.
            val spacing = 12f
            val columnModifier = androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, spacing, 1)
            val arrangement = f_2.g(spacing)
            val measurePolicy = f0.q_2.a(arrangement, Alignment.Start, composer, 6)
            val hash = composer.U.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composer, columnModifier)
            val factory = androidx.compose.ui.node.j_2.b_6
            if (composer.applier == null) {
                h2_2.m()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, locals)
            val setHash = androidx.compose.ui.node.j_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                wd.k_2.z(hash, composer, hash, setHash)
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
            val horizontalPadding = 16f
            val headerModifier = androidx.compose.foundation.layout.c_2.q(modifier, horizontalPadding, 0.0f, 2)
            val header = tj0.j_2.P(composer, R.string.consumer_profile_load_reviews_banner_header)
            val theme = MaterialTheme
            // The header uses the bodyLarge_Medium style from py.e_2.a, and the body line below
            // uses field i of that same object; both get the 16f horizontal padding.
            xe_2.d(header, headerModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, py.e_2.a(theme, composer).bodyLarge_Medium,
                composer, 48, 0, 131068)
            val bodyModifier = androidx.compose.foundation.layout.c_2.q(modifier, horizontalPadding, 0.0f, 2)
            xe_2.d(tj0.j_2.P(composer, R.string.consumer_profile_load_reviews_banner_body), bodyModifier, 0L, 0L,
                null, 0L, null, 0L, 0, false, 0, 0, py.e_2.a(theme, composer).i, composer, 48, 0, 131068)
            val buttonModifier = androidx.compose.foundation.layout.c_2.q(modifier, 4f, 0.0f, 2)
            val buttonContainer = py.a_2.a(theme, composer).f
            val buttonColors = androidx.compose.material3.d0_2.e(buttonContainer, 0L, composer, 13)
            val viewModelChanged = composer.changedInstance(viewModel)
            var onClick = composer.rememberedValue()
            if (viewModelChanged || onClick == Composer.Empty) {
                onClick = ProfileComponentLambda(viewModel, 5)
                composer.updateRememberedValue(onClick)
            }
            // The primary button receives wi.a_2.b as content together with 805306416 and 492. The
            // secondary button below uses wi.a_2.c from the same holder.
            ze.g_2.k(onClick as () -> Unit, buttonModifier, false, null, buttonColors, null, wi.a_2.b, composer,
                805306416, 492)
            // The secondary button's modifier first takes the full width through o_2.e and then
            // the 16f horizontal padding, whereas the primary button gets only 4f.
            val secondaryModifier = androidx.compose.foundation.layout.c_2.q(o_2.e(modifier, 1.0f),
                horizontalPadding, 0.0f, 2)
            val callbackChanged = composer.changed(onAction)
            var onSecondaryClick = composer.rememberedValue()
            if (callbackChanged || onSecondaryClick == Composer.Empty) {
                onSecondaryClick = l0_2(2, onAction)
                composer.updateRememberedValue(onSecondaryClick)
            }
            ze.g_2.c(onSecondaryClick as () -> Unit, secondaryModifier, false, null, null, null, null, wi.a_2.c,
                composer, 805306416, 508)
            composer.r(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * State 20. Hands the ConsumerModel and its one-argument callback to m_2.b with flags 0; p1 is
     * ignored and nothing else is drawn here.
     */
    private fun consumerModelItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val model = primary as ConsumerModel
        val onAction = secondary as (Any?) -> Unit
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            m_2.b(model, onAction, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * State 21. Hands the PaymentCompleteType and the ne.a_2 handler to ym.f_2.c with flags 0; p1
     * is ignored.
     */
    private fun paymentCompleteItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val type = primary as PaymentCompleteType
        val handler = secondary as ne.a_2
        val composer = p2 as Composer
        val changed = p3 as Int
        if (composer.T(changed and 1, (changed and 0x11) != 16)) {
            ym.f_2.c(type, handler, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * State 22. Takes the padding from p1 and draws a column whose modifier applies that padding
     * before o_2.d with 1.0f. The column node is emitted whatever the state, but its content is
     * drawn only when screenState.a is a wr.m_2; any other value leaves an empty replace group
     * inside it.
     */
    private fun paddedContentColumn(p1: Any?, p2: Any?, p3: Any?): Any {
        val screenState = primary as wr.i_2
        val onAction = secondary as (Any?) -> Unit
        val innerPadding = p1 as b1_2
        val composer = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        if (composer.T(changed and 1, (changed and 0x13) != 18)) {
            val columnModifier = o_2.d(androidx.compose.foundation.layout.c_2.n(Modifier, innerPadding), 1.0f)
            val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.U.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = j3.s_2.d0(composer, columnModifier)
            val factory = androidx.compose.ui.node.j_2.b_6
            if (composer.applier == null) {
                h2_2.m()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
            h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, locals)
            val setHash = androidx.compose.ui.node.j_2.g
            if (composer.inserting || composer.rememberedValue() != hash) {
                wd.k_2.z(hash, composer, hash, setHash)
            }
            h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
            val columnScope = t_2.a
            // The two group keys keep the content branch and the empty branch apart, and each
            // branch closes its own group with r(false) before the column's r(true).
            if (screenState.a is wr.m_2) {
                composer.startReplaceGroup(-1248816857)
                // xr.f_2.b receives the column scope t_2.a as its first argument, a null modifier,
                // the narrowed wr.m_2 value and the callback, with flag 6.
                xr.f_2.b(columnScope, null, screenState.a as wr.m_2, onAction, composer, 6)
                composer.r(false)
            } else {
                composer.startReplaceGroup(-1248811614)
                composer.r(false)
            }
            composer.r(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on state. Values 0 to 15 run inline, and 16 to 22 call the private methods with
     * the same three arguments. Every other value, including negatives and anything above 22,
     * falls to the sort-option body in the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (state) {
            // State 0 is the outer half of a pair. It takes the padding as p1 and passes tj0.j_2.b
            // the field a of screenState plus a content lambda. That lambda is a new
            // ComposeContentLambda in state 1, with the padding as primary and the same callback
            // as secondary. The state-1 body then expects its own p1 to be the nl.m_2 UI value.
            0 -> {
                val screenState = primary as nl.j_2
                val onAction = secondary as (Any?) -> Unit
                val paddingValues = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    tj0.j_2.b(screenState.a, null, null, null,
                        o1.c_2.d(-411530824, ComposeContentLambda(1, paddingValues, onAction), composer), composer,
                        24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val paddingValues = primary as b1_2
                val onAction = secondary as (Any?) -> Unit
                val ui = p1 as nl.m_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Here the caller's knowledge of ui lives in bits 1 and 2, and bit 3 (value 8)
                    // picks the comparison. With bit 3 clear, ui is compared by equality through
                    // composer.changed; with bit 3 set, it is compared by identity through
                    // changedInstance. So changed = 0 uses changed(ui) and changed = 8 uses
                    // changedInstance(ui), and either way 4 or 2 is then or-ed in.
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(ui) else composer.changedInstance(ui)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // When ui equals nl.l_2.a, ScreenContent.loading is shown; when ui is an
                    // nl.k_2, ScreenContent.loaded is shown. Both get the primary padding applied
                    // to Modifier. Any other ui value reaches the throw of the value returned by
                    // x_2.t.
                    if (ui == nl.l_2.a) {
                        composer.startReplaceGroup(-344128686)
                        ScreenContent.loading(androidx.compose.foundation.layout.c_2.n(Modifier, paddingValues),
                            composer, 0)
                        composer.r(false)
                    } else {
                        if (ui !is nl.k_2) {
                            throw x_2.t(-344129597, composer, false)
                        }
                        composer.startReplaceGroup(-2077961300)
                        ScreenContent.loaded(androidx.compose.foundation.layout.c_2.n(Modifier, paddingValues), ui,
                            onAction, composer, (changed shl 3) and 0x70)
                        composer.r(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 2. Draws a box with f0.l_2.d(Alignment.TopStart, false) over a full-size,
            // padded modifier and picks its content from screenState.a. An nr.f_2 value calls
            // tj0.k_2.l with null and false arguments, and an nr.e_2 value calls or.a_2.a with a
            // remembered wrapper around onAction. Any other value leaves an empty group. The box
            // node itself is emitted in all three cases.
            2 -> {
                val screenState = primary as nr.b_2
                val onAction = secondary as (Any?) -> Unit
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val boxModifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
                    val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
                    val hash = composer.U.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, boxModifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, locals)
                    val setHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        wd.k_2.z(hash, composer, hash, setHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    val content = screenState.a
                    if (content is nr.f_2) {
                        composer.startReplaceGroup(-1224911607)
                        tj0.k_2.l(null, null, null, false, null, composer, 0, 31)
                        composer.r(false)
                    } else if (content is nr.e_2) {
                        composer.startReplaceGroup(-1224908799)
                        val loaded = screenState.a as nr.e_2
                        val callbackChanged = composer.changed(onAction)
                        var onEvent = composer.rememberedValue()
                        // The wrapper nc0.r(11, onAction) is rebuilt only when onAction compares
                        // unequal to the previous one or nothing has been stored yet; otherwise
                        // the stored wrapper goes to or.a_2.a.
                        if (callbackChanged || onEvent == Composer.Empty) {
                            onEvent = nc0.r(11, onAction)
                            composer.updateRememberedValue(onEvent)
                        }
                        or.a_2.a(loaded, onEvent as (Any?) -> Unit, composer, 0)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(682886452)
                        composer.r(false)
                    }
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 3. Same shape as contentSurface: a full-size, padded modifier, surface colour
            // p7_2.a(composer).n, and a content lambda kt.b_2(23, screenState, onAction) wrapped
            // under its own key.
            3 -> {
                val screenState = primary as nu.e_2
                val onAction = secondary as (Any?) -> Unit
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
                    pd_2.a(modifier, null, p7_2.a(composer).n, 0L, 0.0f, 0.0f, null,
                        o1.c_2.d(1380874101, kt.b_2(23, screenState, onAction), composer), composer, 12582912, 122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 4. p1 is a LazyItemScope, and this body draws a box whose modifier comes from
            // LazyItemScope.c and whose measure policy comes from wd.k_2.l with fixed arguments.
            // Inside, emptyState picks the model handed to tj0.j_2.f: qs.p_2.a builds gf.g_2 and
            // qs.q_2.a builds gf.f_2, both wired to onAction. Any other qs.r value throws
            // NoWhenBranchMatchedException after the box node has been opened.
            4 -> {
                val emptyState = primary as qs.r
                val onAction = secondary as oi.a_2
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The item scope is the first parameter here, so its change bits are merged
                    // the same way padding is merged elsewhere: an unknown state is resolved
                    // through composer.changed(itemScope) into 4 or 2.
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val boxModifier = LazyItemScope.c(itemScope, Modifier)
                    val measurePolicy = wd.k_2.l(0.0f, -0.7f, false)
                    val hash = composer.U.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, boxModifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, locals)
                    val setHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        wd.k_2.z(hash, composer, hash, setHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    val emptyContent: gf.e_2 = when (emptyState) {
                        qs.p_2.a -> gf.g_2(null, onAction, null, 5, null)
                        qs.q_2.a -> gf.f_2(null, onAction, null, 0, 0, null, 61, null)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    tj0.j_2.f(emptyContent, null, composer, 0, 2)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 5. Also takes a LazyItemScope. The modifier comes from LazyItemScope.a with
            // null and 7, and SearchHomeComponents.sectionContent receives section.a and section.c
            // with the callback; no other field of the section is read.
            5 -> {
                val section = primary as ps.a_2
                val onAction = secondary as (Any?) -> Unit
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = LazyItemScope.a(itemScope, Modifier, null, 7)
                    SearchHomeComponents.sectionContent(section.a, section.c, onAction, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 6. Draws a job submission summary as nested columns. The outer column has no
            // padding and holds an inner column, padded by 16f and spaced by 12f, followed by a
            // trade list. The inner column holds the heading, optional summary items, an optional
            // description, a details column spaced by 8f, and then a sub-heading block. The three
            // trade-related blocks are each gated by the same check that submission.h is not
            // empty.
            6 -> {
                val submission = primary as ae.c_2
                val onAction = secondary as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = composer.T(changed and 1, (changed and 0x11) != 16)
                val applier = composer.applier
                if (shouldRender) {
                    val modifier = Modifier
                    val start = Alignment.Start
                    val outerPolicy = f0.q_2.a(Arrangement.Top, start, composer, 0)
                    val outerHash = composer.U.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = j3.s_2.d0(composer, modifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node setter fields and factory are read once and reused for the inner
                    // and details columns, so all three nodes are built and updated through the
                    // same setters.
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocals, outerLocals)
                    val setHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        wd.k_2.z(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, outerMaterialized)
                    val padding = 16f
                    val innerModifier = androidx.compose.foundation.layout.c_2.o(modifier, padding)
                    val spacing = 12f
                    val innerPolicy = f0.q_2.a(f_2.g(spacing), start, composer, 6)
                    val innerHash = composer.U.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = j3.s_2.d0(composer, innerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, innerPolicy)
                    h2_2.x(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        wd.k_2.z(innerHash, composer, innerHash, setHash)
                    }
                    h2_2.x(composer, setModifier, innerMaterialized)
                    val heading = tj0.j_2.P(composer, R.string.assistant_job_submission_heading)
                    // The heading and sub-heading pass a FontWeight explicitly, while the
                    // description passes null weight. All three take their style from
                    // p7_2.c(composer) and their colour from p7_2.a(composer).q.
                    val headingStyle = p7_2.c(composer).f
                    val headingWeight = FontWeight.SemiBold
                    xe_2.d(heading, null, p7_2.a(composer).q, 0L, headingWeight, 0L, null, 0L, 0, false, 0, 0,
                        headingStyle, composer, 1572864, 0, 131002)
                    val summaryItems = submission.g
                    val assignedTrades = submission.h
                    // An empty summary list skips o0_2.d but still opens and closes a replace
                    // group, so the group structure matches in both cases. The key of this empty
                    // branch is reused by the empty description and sub-heading branches.
                    if (!summaryItems.isEmpty()) {
                        composer.startReplaceGroup(529072817)
                        o0_2.d(submission.g, composer, 0)
                    } else {
                        composer.startReplaceGroup(525807835)
                    }
                    composer.r(false)
                    // The description is shown only when submission.c has at least one character;
                    // an empty string takes the empty-group branch.
                    if (submission.c.length > 0) {
                        composer.startReplaceGroup(529234172)
                        val description = submission.c
                        val descriptionStyle = p7_2.c(composer).n
                        xe_2.d(description, null, p7_2.a(composer).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            descriptionStyle, composer, 0, 0, 131066)
                    } else {
                        composer.startReplaceGroup(525807835)
                    }
                    composer.r(false)
                    val smallSpacing = 8f
                    val detailsPolicy = f0.q_2.a(f_2.g(smallSpacing), start, composer, 6)
                    val detailsHash = composer.U.hashCode()
                    val detailsLocals = composer.currentCompositionLocalMap
                    val detailsMaterialized = j3.s_2.d0(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, detailsPolicy)
                    h2_2.x(composer, setLocals, detailsLocals)
                    if (composer.inserting || composer.rememberedValue() != detailsHash) {
                        wd.k_2.z(detailsHash, composer, detailsHash, setHash)
                    }
                    h2_2.x(composer, setModifier, detailsMaterialized)
                    val categoryLabel = tj0.j_2.P(composer, R.string.assistant_job_submission_label_category)
                    val category = submission.d
                    // Each details row goes through o0_2.b with a label string, a value, an icon
                    // and a null modifier. The category row uses submission.d and jf.BrandIcons.a,
                    // and the location row uses submission.e.b() and the ic_location drawable.
                    o0_2.b(categoryLabel, category, jf.BrandIcons.a(composer), null, composer, 0)
                    val locationLabel = tj0.j_2.P(composer, R.string.assistant_job_submission_label_location)
                    val location = submission.e.b()
                    o0_2.b(locationLabel, location, u2.e_2.b(R.drawable.ic_location, 6, composer), null, composer, 0)
                    if (!assignedTrades.isEmpty()) {
                        composer.startReplaceGroup(1035605836)
                        val tradesLabel = tj0.j_2.P(composer, R.string.assistant_job_submission_label_trades_assigned)
                        // submission.f is used both as the plural quantity and as the only format
                        // argument, so with 3 assigned trades the plural lookup gets quantity 3
                        // and the array (3). The row is gated by submission.h being non-empty, but
                        // its number comes from submission.f.
                        val tradeCount = submission.f
                        val formatArgs = arrayOf<Any?>(tradeCount)
                        o0_2.b(tradesLabel,
                            tj0.j_2.F(R.plurals.assistant_professionals_assigned, tradeCount, formatArgs, composer),
                            jf.BrandIcons.c(composer), null, composer, 0)
                    } else {
                        composer.startReplaceGroup(1031222033)
                    }
                    composer.r(false)
                    composer.r(true)
                    // This block comes after the details column's r(true), so the ck.c_2.d call
                    // and the sub-heading belong to the inner column, below the details.
                    if (!assignedTrades.isEmpty()) {
                        composer.startReplaceGroup(530815606)
                        ck.c_2.d(0.0f, 6, 6, 0L, composer,
                            androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13))
                        val subHeading = tj0.j_2.P(composer,
                            R.string.assistant_job_submission_sub_heading_assigned_trades)
                        val subHeadingStyle = p7_2.c(composer).h
                        val subHeadingWeight = FontWeight.Medium
                        xe_2.d(subHeading, null, p7_2.a(composer).q, 0L, subHeadingWeight, 0L, null, 0L, 0, false, 0,
                            0, subHeadingStyle, composer, 1572864, 0, 131002)
                    } else {
                        composer.startReplaceGroup(525807835)
                    }
                    composer.r(false)
                    composer.r(true)
                    // The list block runs after the inner column's r(true), so the list sits in
                    // the outer column, outside the inner column's 16f padding. Its own
                    // contentPadding from c_2.d gets 16f for three of its values and 0f for one.
                    if (!assignedTrades.isEmpty()) {
                        composer.startReplaceGroup(-409509840)
                        val arrangement = f_2.g(spacing)
                        val contentPadding = androidx.compose.foundation.layout.c_2.d(padding, 0f, padding, padding)
                        // Unlike ||, or evaluates both sides, so
                        // composer.changedInstance(submission) and composer.changed(onAction) are
                        // both called on each pass. Compose records compared values in slots, and
                        // skipping one call on some passes would shift the later slots.
                        val inputsChanged = composer.changedInstance(submission) or composer.changed(onAction)
                        var listContent = composer.rememberedValue()
                        if (inputsChanged || listContent == Composer.Empty) {
                            // listContent is n0.e1_2 built with 18, submission and onAction. It is
                            // rebuilt when submission is a different object or onAction compares
                            // unequal; otherwise the stored one is reused and passed to j2.f_2.j.
                            listContent = n0.e1_2(18, submission, onAction)
                            composer.updateRememberedValue(listContent)
                        }
                        j2.f_2.j(null, null, contentPadding, arrangement, null, null, false, null,
                            listContent as (Any?) -> Unit, composer, 24576, 491)
                    } else {
                        composer.startReplaceGroup(-415069659)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 7. Passes screenState.a to tj0.l_2.c with a full-size modifier padded by
            // contentPadding and a content lambda aq.g_2(6, onAction) wrapped under its own key.
            7 -> {
                val screenState = primary as rx.e_2
                val onAction = secondary as (Any?) -> Unit
                val contentPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(contentPadding)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    tj0.l_2.c(screenState.a,
                        androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), contentPadding), null,
                        o1.c_2.d(-1130017549, aq.g_2(6, onAction), composer), composer, 3072, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 8 draws nothing and reads no change bits. p1 and p2 are ignored, primary is
            // passed on without a cast, and p3 is cast to qm0.j_2 rather than Int. tj0.d_2.D
            // receives them in the order callback, primary, p3.
            8 -> {
                val onUndelivered = secondary as (Any?) -> Unit
                val context = p3 as qm0.j_2
                tj0.d_2.D(onUndelivered, primary, context)
                return Unit
            }
            // State 9. Draws a row for a ServiceCategorySummary. The row holds a column, sized
            // with rowScope.a(modifier, 1.0f, true), containing a header row and a description; a
            // chevron follows the column when the read-only local is false. The header row holds
            // the name-with-count text and then the optional label. secondary is read as a
            // nullable String.
            9 -> {
                val summary = primary as ServiceCategorySummary
                val label = secondary as String?
                val composer = p2 as Composer
                val changed = p3 as Int
                val shouldRender = composer.T(changed and 1, (changed and 0x11) != 16)
                val applier = composer.applier
                if (shouldRender) {
                    val modifier = Modifier
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.q(modifier, 0.0f, padding, 1), padding, 0.0f, 12f,
                        0.0f, 10)
                    val rowPolicy = i1_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowHash = composer.U.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = j3.s_2.d0(composer, rowModifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocals, rowLocals)
                    val setHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        wd.k_2.z(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, rowMaterialized)
                    val rowScope = m1_2.a
                    val columnModifier = rowScope.a(modifier, 1.0f, true)
                    val spacing = 8f
                    val columnPolicy = f0.q_2.a(f_2.g(spacing), Alignment.Start, composer, 6)
                    val columnHash = composer.U.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    h2_2.x(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        wd.k_2.z(columnHash, composer, columnHash, setHash)
                    }
                    h2_2.x(composer, setModifier, columnMaterialized)
                    val headerModifier = o_2.e(modifier, 1.0f)
                    val headerPolicy = i1_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 54)
                    val headerHash = composer.U.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = j3.s_2.d0(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, headerPolicy)
                    h2_2.x(composer, setLocals, headerLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        wd.k_2.z(headerHash, composer, headerHash, setHash)
                    }
                    h2_2.x(composer, setModifier, headerMaterialized)
                    val nameModifier = b0_2.R(rowScope.a(modifier, 1.0f, true), null, null, 0L, 7)
                    // The name text is formatted from summary.name and summary.count, so a summary
                    // with count 4 gets the arguments (name, 4).
                    val nameText = tj0.j_2.O(R.string.bookable_services_category_summary_name_count,
                        arrayOf<Any?>(summary.name, summary.count), composer)
                    val theme = MaterialTheme
                    xe_2.d(nameText, nameModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        py.e_2.a(theme, composer).s, composer, 0, 0, 131068)
                    // A null label only opens and closes an empty group, and a present label opens
                    // a group with a different key and draws the text. Each branch closes its own
                    // group before the header row's r(true).
                    if (label == null) {
                        composer.startReplaceGroup(-763821170)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(-763821169)
                        xe_2.d(label,
                            b0_2.R(androidx.compose.foundation.layout.c_2.s(modifier, spacing, 0.0f, 0.0f, 0.0f, 14),
                                null, null, 0L, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            py.e_2.a(theme, composer).u, composer, 0, 0, 131068)
                        composer.r(false)
                    }
                    composer.r(true)
                    val descriptionModifier = b0_2.R(modifier, null, null, 0L, 7)
                    val description = summary.description
                    val descriptionStyle = py.e_2.a(theme, composer).k
                    val descriptionColor = p7_2.a(composer).s
                    // The description is drawn in colour p7_2.a(composer).s and passes j0_2.c and
                    // 2 to xe_2.d. Unlike the name text, it gets no weight call on its modifier.
                    xe_2.d(description, descriptionModifier, descriptionColor, 0L, null, 0L, null, 0L, j0_2.c, false,
                        2, 0, descriptionStyle, composer, 0, 24960, 110584)
                    // This r(true) closes the column, so the chevron block that follows sits
                    // beside the column inside the outer row, and the final r(true) closes that
                    // row.
                    composer.r(true)
                    // The read-only local is read inline here. A true value opens an empty group
                    // with another key, and a false value draws the ic_chevron icon with c_2.s
                    // given 8f.
                    if (!(composer.j(kf.g_2.a) as Boolean)) {
                        composer.startReplaceGroup(604544712)
                        val chevronModifier = androidx.compose.foundation.layout.c_2.s(modifier, spacing, 0.0f, 0.0f,
                            0.0f, 14)
                        g7_2.a(u2.b_2.a(R.drawable.ic_chevron, 0, composer), null, chevronModifier, 0L, composer, 432,
                            8)
                    } else {
                        composer.startReplaceGroup(600193335)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 10. Same shape as contentSurface, with content d0_2(1, screenState, onAction);
            // states 12 and 16 use d0_2 with 2 and 3.
            10 -> {
                val screenState = primary as sp.e_2
                val onAction = secondary as (Any?) -> Unit
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
                    pd_2.a(modifier, null, p7_2.a(composer).n, 0L, 0.0f, 0.0f, null,
                        o1.c_2.d(485815171, d0_2(1, screenState, onAction), composer), composer, 12582912, 122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 11. Same shape, but the surface colour is p7_2.a(composer).J instead of n, and
            // the content lambda uq.b_2 takes the state and callback first and 1 last.
            11 -> {
                val screenState = primary as tq.i_2
                val onAction = secondary as (Any?) -> Unit
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
                    pd_2.a(modifier, null, p7_2.a(composer).J, 0L, 0.0f, 0.0f, null,
                        o1.c_2.d(-112564375, uq.b_2(screenState, onAction, 1), composer), composer, 12582912, 122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val screenState = primary as st.q_2
                val onAction = secondary as (Any?) -> Unit
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val modifier = androidx.compose.foundation.layout.c_2.n(o_2.d(Modifier, 1.0f), innerPadding)
                    pd_2.a(modifier, null, p7_2.a(composer).n, 0L, 0.0f, 0.0f, null,
                        o1.c_2.d(-1911352694, d0_2(2, screenState, onAction), composer), composer, 12582912, 122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 13. Hands the vt.c_2 content and the callback to vt.t_2.b with flags 0; p1 is
            // ignored.
            13 -> {
                val content = primary as vt.c_2
                val onAction = secondary as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    vt.t_2.b(content, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 14. Hands the SolmeRex value and the callback to m0_2.a with flags 0; p1 is
            // ignored.
            14 -> {
                val profile = primary as SolmeRex
                val onAction = secondary as (Any?) -> Unit
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    m0_2.a(profile, onAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // State 15. Here primary is a column scope, not a UI state. columnScope.b gets a
            // full-width modifier with Alignment.CenterHorizontally. we.b_2.a then receives that
            // modifier together with the results of content.e(), content.a() and content.b(),
            // evaluated in that order.
            15 -> {
                val columnScope = primary as t_2
                val content = secondary as ul.l_2
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = o_2.e(Modifier, 1.0f)
                    val alignment = Alignment.CenterHorizontally
                    we.b_2.a(columnScope.b(modifier, alignment), content.e(), content.a(), content.b(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return contentSurface(p1, p2, p3)
            17 -> return tradeEssentialsCard(p1, p2, p3)
            18 -> return skillListCard(p1, p2, p3)
            19 -> return loadReviewsBannerCard(p1, p2, p3)
            20 -> return consumerModelItem(p1, p2, p3)
            21 -> return paymentCompleteItem(p1, p2, p3)
            22 -> return paddedContentColumn(p1, p2, p3)
            else -> {
                // Sort-option body for any state outside 0 to 22. The label is looked up through
                // tj0.j_2.P with algorithm.displayName, the same call the other bodies use with
                // R.string ids. The click lambda yn.b_2(1, algorithm, selected) is remembered on
                // algorithm.ordinal through the Int overload of composer.changed. selected is
                // captured but not compared, so a new MutableState with the same algorithm keeps
                // the earlier lambda.
                val algorithm = primary as SortAlgorithm
                val selected = secondary as MutableState
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val label = tj0.j_2.P(composer, algorithm.displayName)
                    // selected.value is cast to a non-null SortAlgorithm, so a null value throws
                    // NullPointerException and any other type throws ClassCastException, both
                    // before anything is drawn. With a matching enum value, isSelected is true for
                    // exactly that option.
                    val isSelected = (selected.value as SortAlgorithm) == algorithm
                    val algorithmChanged = composer.changed(algorithm.ordinal)
                    var onClick = composer.rememberedValue()
                    if (algorithmChanged || onClick == Composer.Empty) {
                        onClick = yn.b_2(1, algorithm, selected)
                        composer.updateRememberedValue(onClick)
                    }
                    // tj0.j_2.r receives 0, the composer, the click lambda, the label and the
                    // selected flag, in that order.
                    tj0.j_2.r(0, composer, onClick as () -> Unit, label, isSelected)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
