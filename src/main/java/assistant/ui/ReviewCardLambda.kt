/*
 * Supplies the body of a review card for one Trade2 as a three-argument lambda that reads its
 * second argument as the Composer and its third as an Int of flags. With kind 0 it emits a column
 * node holding the trade name, a rating row with a star icon and a score, and, for a non-blank
 * location, a row with a pin icon and the location. Any other kind makes a single pd_2.a call
 * whose content is a ReviewItemContentLambda over the same review. Every node goes through the
 * same steps: start it, then create or reuse it, then pass the policy, the composition-local map
 * and the materialized modifier to h2_2.x.
 */
package assistant.ui

import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.font.FontWeight
import assistant.AssistantContent.Trade2
import app.common.ChatFormatter

import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * kind is fixed at construction: 0 selects the detailed layout and every other value selects the
 * container branch. The first lambda argument is never read.
 */
class ReviewCardLambda(val review: Trade2, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer1 = p2 as Composer
                val scope = p3 as Int
                // changed is false only when the masked flags equal exactly 16. Scope 16 gives 16
                // and 0x11 = 16, so false, while 0, 1 or 17 give true; it goes with bit 0 of scope
                // to composer1.T, whose result picks composing or skipToGroupEnd.
                val changed = scope and 0x11 != 16
                val applier = composer1.applier
                if (composer1.T(scope and 1, changed)) {
                    val largeDp = 16f
                    // largeDp (16) is passed to the column's modifier and to both icon modifiers;
                    // smallDp (4) goes through f0.f_2.g for the column and for each row.
                    val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, largeDp)
                    val smallDp = 4f
                    // Column holding the trade name, the rating row and the optional location row
                    val columnPolicy = f0.q_2.a(f0.f_2.g(smallDp), Alignment.Start, composer1, 6)
                    // The hash is taken before the node starts and compared below with the
                    // remembered value, so the wd.k_2.z call runs on first insertion or whenever
                    // the two differ.
                    val compositeKeyHash = composer1.U.hashCode()
                    val localMap = composer1.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer1, modifier)
                    val nodeFactory = j_2.b_6
                    // A missing applier throws before startReusableNode, so the exception comes
                    // before any node is started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // On first composition a new node comes from nodeFactory; on recomposition the
                    // existing node is used instead.
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    h2_2.x(composer1, j_2.f, columnPolicy)
                    h2_2.x(composer1, j_2.e_4, localMap)
                    if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer1, compositeKeyHash, j_2.g)
                    }
                    h2_2.x(composer1, j_2.d_4, materialized)
                    val name = review.name
                    val location = review.location
                    val titleStyle = p7_2.c(composer1).i
                    val bold = FontWeight.Medium
                    val ellipsis = h3.j0_2.c
                    xe_2.d(
                        name, null, p7_2.a(composer1).q, 0L, bold, 0L, null, 0L, ellipsis, false, 1, 0,
                        titleStyle, composer1, 1572864, 24960, 110522
                    )

                    // Rating row: star icon and formatted score
                    val centerVertically = Alignment.CenterVertically
                    // The rating row repeats the column's node steps with its own hash and map,
                    // passing the plain Modifier and the same nodeFactory.
                    val rowPolicy = f0.i1_2.a(f0.f_2.g(smallDp), centerVertically, composer1, 54)
                    val compositeKeyHash1 = composer1.U.hashCode()
                    val localMap1 = composer1.currentCompositionLocalMap
                    val materialized1 = j3.s_2.d0(composer1, Modifier)
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory)
                    } else {
                        composer1.useNode()
                    }
                    h2_2.x(composer1, j_2.f, rowPolicy)
                    h2_2.x(composer1, j_2.e_4, localMap1)
                    if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash1) {
                        wd.k_2.z(compositeKeyHash1, composer1, compositeKeyHash1, j_2.g)
                    }
                    h2_2.x(composer1, j_2.d_4, materialized1)
                    val star = u2.e_2.b(R.drawable.ic_star_solid, 6, composer1)
                    val starTint = p7_2.a(composer1).a
                    g7_2.b(
                        star, null, androidx.compose.foundation.layout.o_2.o(Modifier, largeDp), starTint,
                        composer1, 432, 0
                    )
                    // The resource gets two arguments in this order: the score text from
                    // ChatFormatter.formatNumber, then the raw reviewCount.
                    val score = tj0.j_2.O(
                        R.string.assistant_trade_review_score,
                        arrayOf<Any?>(ChatFormatter.formatNumber(review.reviewScore), review.reviewCount),
                        composer1
                    )
                    val scoreStyle = p7_2.c(composer1).l
                    xe_2.d(
                        score, null, p7_2.a(composer1).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        scoreStyle, composer1, 0, 0, 131066
                    )
                    composer1.r(true)

                    // Location row, only shown for a non-blank location
                    if (location != null && !location.isBlank()) {
                        composer1.startReplaceGroup(-322000792)
                        val rowPolicy2 = f0.i1_2.a(f0.f_2.g(smallDp), centerVertically, composer1, 54)
                        val compositeKeyHash2 = composer1.U.hashCode()
                        val localMap2 = composer1.currentCompositionLocalMap
                        val materialized2 = j3.s_2.d0(composer1, Modifier)
                        composer1.startReusableNode()
                        if (composer1.inserting) {
                            composer1.createNode(nodeFactory)
                        } else {
                            composer1.useNode()
                        }
                        h2_2.x(composer1, j_2.f, rowPolicy2)
                        h2_2.x(composer1, j_2.e_4, localMap2)
                        if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash2) {
                            wd.k_2.z(compositeKeyHash2, composer1, compositeKeyHash2, j_2.g)
                        }
                        h2_2.x(composer1, j_2.d_4, materialized2)
                        val pin = u2.e_2.b(R.drawable.ic_location, 6, composer1)
                        val pinTint = p7_2.a(composer1).s
                        g7_2.b(
                            pin, null, androidx.compose.foundation.layout.o_2.o(Modifier, largeDp), pinTint,
                            composer1, 432, 0
                        )
                        val locationStyle = p7_2.c(composer1).l
                        xe_2.d(
                            location, null, p7_2.a(composer1).s, 0L, null, 0L, null, 0L, ellipsis, false, 1, 0,
                            locationStyle, composer1, 0, 24960, 110586
                        )
                        composer1.r(true)
                    } else {
                        // This branch starts its group and adds no children.
                        composer1.startReplaceGroup(-332079884)
                    }
                    composer1.r(false)
                    composer1.r(true)
                } else {
                    // Skipping emits nothing new for this call.
                    composer1.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p2 as Composer
                val scope = p3 as Int
                val changed = scope and 0x11 != 16
                if (composer.T(scope and 1, changed)) {
                    // The shape is built from 12 and the colour from p7_2.a(composer).A with 0.1
                    // passed alongside it.
                    val shape = m0.i_2.a(12)
                    // The content lambda is wrapped with the fixed key 1079302000 and gets this
                    // same review, so the container and its content always show one Trade2.
                    pd_2.a(
                        null,
                        shape,
                        Color.b(p7_2.a(composer).A, 0.1f),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        o1.c_2.d(1079302000, ReviewItemContentLambda(review), composer),
                        composer,
                        12582912,
                        121
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
