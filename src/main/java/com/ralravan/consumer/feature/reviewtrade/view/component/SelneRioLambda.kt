/*
 * Draws parts of the trade review screen as a composable lambda, where kind selects both the part
 * and the type that data must have. Kind 0 treats data as ReviewTradeDetails and passes a
 * ReviewTradeHeaderDetails built from its solmeRex to
 * ReviewTradeComposables.ReviewTradeActionButton. Kind 1 treats data as that header type and emits
 * a row node that holds the trade logo and a column with the name text and ReviewSummary. Any
 * other kind treats data as a nullable image URL and shows it with NetworkImage and a themed
 * placeholder. Each branch composes only when composer.T allows it and otherwise calls
 * skipToGroupEnd.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralravan.consumer.core.model.TradeReviews
import com.ralravan.consumer.core.ui.component.image.NetworkImage
import composenode.CompositeKeyHashes
import f0.i1_2
import f0.m1_2
import imageplaceholder.SearchVariantColors
import app.attachments3.ComposeScreens
import reviewsummary.ReviewSummary
import app.theme4.SpacingDefaults
import review.validation.ReviewTradeDetails
import app.theme3.LocalShapes
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * data is held as Any? and cast inside invoke, and scope is cast the same way in each branch.
 * Pairing a kind with data or a scope of another type therefore throws ClassCastException during
 * composition.
 */
class SelneRioLambda(private val data: Any?, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composerArg: Composer, changedArg: Int) {
        when (kind) {
            0 -> {
                // Both casts run before the skip check, so mismatched data or scope fails even on
                // a recomposition that would otherwise be skipped.
                val details = data as ReviewTradeDetails
                scope as LazyItemScope
                val composer = composerArg
                // Unlike LazyItemLambda, this lambda does not consult the scope's change bits. The
                // second argument is false only when the bits under 0x11 equal 16, for example
                // changedArg 16 or 18.
                if (composer.T(changedArg and 1, (changedArg and 0x11) != 16)) {
                    val modifierCompanion = Modifier
                    // The value from SpacingDefaults.getHorizontalPadding goes in the second and
                    // fourth positions, with 16f and 0f in the others. The trailing 8 is passed
                    // through unchanged.
                    val headerModifier = androidx.compose.foundation.layout.c_2.s(
                        modifierCompanion,
                        SpacingDefaults.getHorizontalPadding(composer),
                        16f,
                        SpacingDefaults.getHorizontalPadding(composer),
                        0f,
                        8
                    )
                    val solmeRex = details.solmeRex
                    // The review figures are copied from solmeRex.reviewsSummary into a new
                    // TradeReviews each time this branch composes.
                    ReviewTradeComposables.ReviewTradeActionButton(
                        ReviewTradeHeaderDetails(
                            solmeRex.logoUrl,
                            solmeRex.name,
                            TradeReviews(
                                solmeRex.reviewsSummary.totalReviews,
                                solmeRex.reviewsSummary.meanScore
                            )
                        ),
                        headerModifier,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val header = data as ReviewTradeHeaderDetails
                scope as ColumnScope
                val composer = composerArg
                val shouldCompose = composer.T(changedArg and 1, (changedArg and 0x11) != 16)
                // The applier is read before the skip check but is only examined on the compose
                // path. A null applier calls h2_2.m() and then throws NullPointerException, so no
                // node is started without one.
                val applier = composer.applier
                if (shouldCompose) {
                    val modifierCompanion = Modifier
                    val fillWidth = androidx.compose.foundation.layout.o_2.e(modifierCompanion, 1f)
                    val smallSpacing = 8f
                    val largeSpacing = 12f
                    val rowModifier = androidx.compose.foundation.layout.c_2.p(fillWidth, largeSpacing, smallSpacing)
                    val rowArrangement = f0.f_2.g(largeSpacing)
                    val rowPolicy = i1_2.a(rowArrangement, Alignment.Top, composer, 6)
                    val rowKeyHash = composer.U.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = j3.s_2.d0(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // A new node is created only while the composer is inserting, and on
                    // recomposition the existing node is reused. Either way, the policy, locals
                    // and materialized modifier are then applied to it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocals, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is pushed to the node only on insertion or when it differs from
                    // the remembered value, so an unchanged hash causes no update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, rowMaterialized)

                    // The logo is the first child of the row. The column after it goes through the
                    // same node steps and reuses nodeFactory and the setter values read for the
                    // row.
                    val rowScope = m1_2.a
                    val logoModifier = ComposeScreens.decorate(modifierCompanion, null, null, 0L, 7)
                    ReviewTradeComposables.TradeLogo(0, composer, header.logoUrl, logoModifier)

                    // Name and review summary column taking the remaining row width
                    val columnModifier = rowScope.a(modifierCompanion, 1f, true)
                    // The column's arrangement takes smallSpacing (8f), where the row's
                    // arrangement took largeSpacing (12f).
                    val columnPolicy = f0.q_2.a(f0.f_2.g(smallSpacing), Alignment.Start, composer, 6)
                    val columnKeyHash = composer.U.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    h2_2.x(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, setModifier, columnMaterialized)

                    val nameModifier = ComposeScreens.decorate(modifierCompanion, null, null, 0L, 7)
                    // The name is styled with cardTitle from LocalShapes.getShapes, and the
                    // remaining text arguments are zeros and nulls.
                    xe_2.d(
                        header.name,
                        nameModifier,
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
                        LocalShapes.getShapes(MaterialTheme, composer).cardTitle,
                        composer,
                        0,
                        0,
                        131068
                    )
                    // ReviewSummary is the column's second child, after the name.
                    ReviewSummary(header.tradeReviews, null, 0L, composer, 0)
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // The cast to String? accepts null, so only non-null data of another type throws
                // here.
                val imageUrl = data as String?
                scope as ColumnScope
                val composer = composerArg
                if (composer.T(changedArg and 1, (changedArg and 0x11) != 16)) {
                    val imageModifier = androidx.compose.foundation.layout.o_2.d(Modifier, 1f)
                    val url = imageUrl ?: ""
                    // The placeholder resource comes from SearchVariantColors.placeholderResId for
                    // the current composition.
                    NetworkImage(
                        imageModifier,
                        url,
                        null,
                        SearchVariantColors.placeholderResId(composer),
                        0L,
                        false,
                        null,
                        composer,
                        6,
                        116
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
