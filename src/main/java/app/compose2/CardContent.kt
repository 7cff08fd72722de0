/*
 * Supplies the composable content for a trade card from one BulkTrade, using one Function3 class
 * whose role field picks what invoke emits. Each branch takes the composer from the second
 * argument and a changed bit mask from the third. It then either emits content or calls
 * skipToGroupEnd. The role 1 body opens three layout nodes in turn: the outer column, a row, and
 * the inner details column. Inside the row it hands AppCard a new CardContent with role 2, so the
 * logo comes from this class's own else branch.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import card.AppCard
import com.ralravan.consumer.core.ui.component.image.NetworkImage
import common.withLegacyRoundedBorder
import composeutil.endNodes
import f0.f_2
import f0.i1_2
import h3.j0_2
import h3.w_2
import images.ImageDefaults
import app.model2.BulkTrade
import model.setCompositeKeyHash
import skills.SkillItem
import app.theme4.SpacingDefaults
import typography.TypographyDefaults
import app.attachments3.b0_2
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

// Composable content logic for trade cards.

/**
 * Composable content lambdas for a trade card.
 *
 * @param data The trade shown by the card.
 * @param role Dictates which visual component this instance of the class renders.
 * - 0: a skill item for the given index
 * - 1: the card body with the optional badge, logo, business name and review summary
 * - any other value: the logo image
 */
class CardContent(private val data: BulkTrade, private val role: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * The three arguments are untyped to fit Function3 and are cast in each branch, so values of
     * other types throw ClassCastException. Any role other than 0 or 1, including the 2 used for
     * the logo, falls to the else branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        when (role) {
            0 -> {
                // Renders a single skill of the trade
                val index = arg1 as Int
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // A result of 0 from (changed and 6) means the caller supplied no change bits for
                // the index, so they are worked out here. If composer.changed(index) is true, 4 is
                // ORed in; otherwise 2 is. For example, changed 0 with a new index becomes 4.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(index)) 4 else 2
                }
                val composerImpl = composer
                // The second argument is true unless the masked bits equal 18. For changed 4 the
                // mask gives 4, so it is true. For changed 18 or 50 the mask gives 18, so it is
                // false. The value from T chooses between drawing the skill and skipToGroupEnd.
                if (composerImpl.T(changed and 1, changed and 0x13 != 18)) {
                    val skillModifier = c_2.o(Modifier, 8f)
                    // The index must lie within data.skills, or the lookup throws.
                    SkillItem(6, composerImpl, data.skills[index], skillModifier)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                // Renders the card body: optional badge, logo, business name and review summary
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer
                // This follows the role 0 pattern but masks with 0x11 against 16, because this
                // branch adds no change bits of its own. Changed 16 gives false, while changed 0
                // or 17 gives true.
                val shouldRender = composerImpl.T(changed and 1, changed and 0x11 != 16)
                val applier = composerImpl.applier
                if (shouldRender) {
                    val modifier = Modifier
                    val horizontalPadding = SpacingDefaults.getHorizontalPadding(composerImpl)
                    val spacing = 8f
                    val contentModifier = c_2.p(modifier, horizontalPadding, spacing)
                    val columnArrangement = f_2.g(spacing)
                    val horizontalAlignment = Alignment.Start
                    // The spacing value of 8 is used three times: in the outer padding, in this
                    // column arrangement, and in the gap after the logo card. Changing it moves
                    // all three.
                    val columnPolicy = f0.q_2.a(columnArrangement, horizontalAlignment, composerImpl, 6)
                    val columnKeyHash = composerImpl.U.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = j3.s_2.d0(composerImpl, contentModifier)
                    val nodeConstructor = j_2.b_6
                    // The applier is checked only here, before the first node. The row and details
                    // nodes later start without checking it again.
                    if (applier == null) {
                        h2_2.m()
                    }
                    // Each of the three nodes follows the same order. The node is started, then
                    // created when inserting or reused otherwise. Then its measure policy,
                    // composition locals, key hash and modifier are set. Its children are emitted
                    // only after that.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
                    val setLocals = j_2.e_4
                    h2_2.x(composerImpl, setLocals, columnLocals)
                    val setKeyHash = j_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, so an unchanged node keeps its stored hash on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, columnModifier)

                    val badgeText = data.jobRequestTitle
                    val reviews = data.reviewsSummary
                    // A null badgeText records an empty replace group and no badge. The two
                    // branches use different keys, 1748619781 and 1748619782, so the composer can
                    // tell which branch ran on the previous pass. Each branch ends with r(false).
                    if (badgeText == null) {
                        composerImpl.startReplaceGroup(1748619781)
                        composerImpl.r(false)
                    } else {
                        // Badge text drawn inside a bordered background
                        composerImpl.startReplaceGroup(1748619782)
                        val innerModifier = c_2.q(
                            o_2.w(b0_2.R(modifier, null, null, 0L, 7)),
                            4f,
                            0f,
                            2
                        )

                        val badgeColor = p7_2.a(composerImpl).h
                        val badgeModifier = withLegacyRoundedBorder(
                            innerModifier,
                            p7_2.a(composerImpl).h,
                            0f,
                            badgeColor,
                            c_2.c(2f, 2, 0f),
                            composerImpl,
                            2
                        )
                        val badgeStyle = TypographyDefaults.typography(MaterialTheme, composerImpl).v

                        xe_2.d(
                            badgeText,
                            badgeModifier,
                            p7_2.a(composerImpl).i,
                            0L,
                            null,
                            0L,
                            w_2(w_2.c),
                            0L,
                            j0_2.c,
                            false,
                            1,
                            0,
                            badgeStyle,
                            composerImpl,
                            0,
                            24960,
                            109560
                        )

                        composerImpl.r(false)
                    }

                    // Row holding the logo card and the details column
                    val rowPolicy = i1_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    // The node constructor and the four setters taken for the outer column are
                    // reused here. Only the row's policy, key hash, locals and modifier are new.
                    val rowKeyHash = composerImpl.U.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = j3.s_2.d0(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
                    h2_2.x(composerImpl, setLocals, rowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, rowModifier)

                    // The content lambda is a new CardContent with role 2, which reaches the else
                    // branch and draws the logo inside this card. The card's own modifier is built
                    // with 48f.
                    AppCard(
                        b0_2.R(o_2.o(modifier, 48f), null, null, 0L, 7),
                        null,
                        null,
                        null,
                        null,
                        o1.c_2.d(-1446649544, CardContent(data, 2), composerImpl),
                        composerImpl,
                        196608,
                        30
                    )
                    // This sits between the logo card and the details column and uses the same 8
                    // spacing.
                    f0.h2_2.b(composerImpl, o_2.s(modifier, spacing))

                    // The details column is nested in the row and stacks its children from the
                    // top, with the same start alignment as the outer column.
                    val detailsPolicy = f0.q_2.a(Arrangement.Top, horizontalAlignment, composerImpl, 0)
                    val detailsKeyHash = composerImpl.U.hashCode()
                    val detailsLocals = composerImpl.currentCompositionLocalMap
                    val detailsModifier = j3.s_2.d0(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, detailsPolicy)
                    h2_2.x(composerImpl, setLocals, detailsLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                        setCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, detailsModifier)

                    // Business name
                    val nameModifier = b0_2.R(modifier, null, null, 0L, 7)
                    xe_2.d(
                        data.name,
                        nameModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        j0_2.c,
                        false,
                        1,
                        0,
                        TypographyDefaults.typography(MaterialTheme, composerImpl).p,
                        composerImpl,
                        0,
                        24960,
                        110588
                    )
                    f0.h2_2.b(composerImpl, o_2.f(modifier, 4f))

                    // Review score and number of reviews
                    val reviewsModifier = b0_2.R(modifier, null, null, 0L, 7)
                    val meanScore = reviews.meanScore
                    // A null meanScore shows as 0. With meanScore null and totalReviews 12 the
                    // label reads "0 (12)"; with 4.5 it reads "4.5 (12)".
                    val score: Number = meanScore ?: 0
                    xe_2.d(
                        "$score (${reviews.totalReviews})",
                        reviewsModifier,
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
                        p7_2.c(composerImpl).labelSmall,
                        composerImpl,
                        0,
                        0,
                        131068
                    )

                    // No node is closed between the three startReusableNode calls above and this
                    // call, which takes one true flag for each of them.
                    endNodes(composerImpl, true, true, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Renders the trade logo filling the card width
                arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                val composerImpl = composer
                // This uses the same mask as role 1 because the logo content is also invoked with
                // a ColumnScope first. The receiver is only cast, not used.
                if (composerImpl.T(changed and 1, changed and 0x11 != 16)) {
                    val logoModifier = o_2.d(Modifier, 1.0f)
                    NetworkImage(
                        logoModifier,
                        data.logoUrl,
                        null,
                        ImageDefaults.placeholder(composerImpl),
                        0L,
                        false,
                        null,
                        composerImpl,
                        6,
                        116
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
