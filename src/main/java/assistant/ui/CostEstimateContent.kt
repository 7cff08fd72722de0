/*
 * Draws the body of the cost estimate card as a composable lambda whose output is chosen by
 * variant. Variant 0 expects a ColumnScope receiver. It emits a padded, full-width row that nests
 * a tinted icon box, a weighted text column and a trailing icon, and every layout node is set up
 * in the same fixed sequence. Variant 1 expects an AnimatedVisibilityScope receiver and passes
 * both prices on to tj0.k_2.l.
 */
package assistant.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * minPrice and maxPrice are shown exactly as given. Variant 0 selects the row layout, and every
 * other value selects the tj0.k_2.l path; for example, variant 2 behaves like variant 1.
 */
class CostEstimateContent(
    @JvmField val minPrice: String,
    @JvmField val maxPrice: String,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                receiver as ColumnScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // Skip test on the change bits. changed = 16 masks to 16, which makes
                // shouldRecompose false, while changed = 2 masks to 0 and makes it true. Bit 0 is
                // passed on separately as forceFlag.
                val shouldRecompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                val execute = composerImpl.T(forceFlag, shouldRecompose)
                val applier = composerImpl.applier
                // When composerImpl.T returns false, the whole group is passed over with
                // skipToGroupEnd, and the nodes emitted earlier are kept.
                if (execute) {
                    val runtimeMarker = androidx.compose.runtime.v_2.a
                    val modifier = Modifier
                    val fillWidth = androidx.compose.foundation.layout.o_2.e(modifier, 1.0f)
                    val densityMarker = Dp
                    val padded = androidx.compose.foundation.layout.c_2.o(fillWidth, 16f)
                    val rowAlignment = Alignment.CenterVertically
                    // Row: icon box, title and price column, trailing icon
                    val rowPolicy = f0.i1_2.a(Arrangement.Start, rowAlignment, composerImpl, 48)
                    val rowKeyHash = composerImpl.U.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = j3.s_2.d0(composerImpl, padded)
                    val nodeConstructor = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    // Each layout node follows the same order: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then set the measure
                    // policy, the composition locals, the key hash and the modifier. The composer
                    // reads its slots back in the order they were written, so this sequence has to
                    // stay the same from one composition to the next.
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
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written on first insertion or when the remembered slot value
                    // no longer equals the current hash; otherwise wd.k_2.z is not called.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composerImpl, setModifier, rowModifier)
                    val rowScope = f0.m1_2.a
                    val theme = MaterialTheme
                    // The box background combines the onInformative colour read through py.a_2.a
                    // from the theme with the value m0.i_2.a builds from 8f.
                    val boxBackground = androidx.compose.foundation.n_2.f(
                        modifier,
                        py.a_2.a(theme, composerImpl).onInformative,
                        m0.i_2.a(8f)
                    )
                    val boxPolicy = f0.l_2.d(Alignment.TopStart, false)
                    val boxKeyHash = composerImpl.U.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = j3.s_2.d0(composerImpl, boxBackground)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, boxPolicy)
                    h2_2.x(composerImpl, setLocals, boxLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        wd.k_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, boxModifier)
                    val boxScope = androidx.compose.foundation.layout.d_2.a
                    val iconModifier = androidx.compose.foundation.layout.o_2.o(modifier, 52f)
                    val iconTint = p7_2.a(composerImpl).e
                    g7_2.b(jf.BrandIcons.h, null, iconModifier, iconTint, composerImpl, 432, 0)
                    composerImpl.r(true)
                    val gap = 12f
                    // The same 12f gap is placed after the icon box and again before the trailing
                    // icon, so both sides of the text column are spaced alike.
                    f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.s(modifier, gap))
                    val weighted = rowScope.a(modifier, 1.0f, true)
                    val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val columnKeyHash = composerImpl.U.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(composerImpl, weighted)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
                    h2_2.x(composerImpl, setLocals, columnLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, columnModifier)
                    val columnScope = f0.t_2.a
                    // The title comes from the job_cost_estimated_job_cost_title string resource
                    // and is drawn in bold with colour slot f. The range below it uses Medium
                    // weight and colour slot e.
                    val title = tj0.j_2.P(composerImpl, R.string.job_cost_estimated_job_cost_title)
                    val titleStyle = py.e_2.a(theme, composerImpl).bodyMedium_Medium
                    val titleWeight = FontWeight.Bold
                    xe_2.d(
                        title, null, p7_2.a(composerImpl).f, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composerImpl, 1572864, 0, 131002
                    )
                    composerImpl.startReplaceGroup(-3961491)
                    composerImpl.r(false)
                    // Both values are joined with a spaced dash; for example, minPrice "10" and
                    // maxPrice "25" give "10 - 25". An empty value still leaves the dash in place.
                    val priceRange = "$minPrice - $maxPrice"
                    val rangeStyle = py.e_2.a(theme, composerImpl).bodyLarge_Medium
                    val rangeWeight = FontWeight.Medium
                    xe_2.d(
                        priceRange, null, p7_2.a(composerImpl).e, 0L, rangeWeight, 0L, null, 0L, 0, false, 0, 0,
                        rangeStyle, composerImpl, 1572864, 0, 131002
                    )
                    composerImpl.r(true)
                    f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.s(modifier, gap))
                    val trailingModifier = androidx.compose.foundation.layout.o_2.o(modifier, 24f)
                    val trailingTint = p7_2.a(composerImpl).f
                    g7_2.b(jf.BrandIcons.v, null, trailingModifier, trailingTint, composerImpl, 432, 0)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                receiver as AnimatedVisibilityScope
                val composer = composerArg as androidx.compose.runtime.Composer
                changedArg as Int
                val runtimeMarker = androidx.compose.runtime.v_2.a
                // This branch emits no layout of its own and delegates to tj0.k_2.l with both
                // prices, passing 0 where the other branch reads its change bits.
                tj0.k_2.l(null, minPrice, maxPrice, false, null, composer, 0, 25)
                return Unit
            }
        }
    }

}
