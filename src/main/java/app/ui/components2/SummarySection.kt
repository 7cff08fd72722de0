/*
 * Lays out a summary card as a column. A small pointer shaped by ArrowShape and filled with the
 * container color comes first. A full-width container of the same color follows, and its content
 * shows header, body and footer with the resolved ReplyBoxColors. The column node is emitted
 * directly through the composer.
 */
@file:JvmName("SummarySection")

package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.content.CardContentLambdas
import app.restart.RestartLambdas
import app.support.ComposeSupport
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.A
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.r
import androidx.compose.runtime.s

// Shape of the small pointer drawn above the card
@JvmField
val ArrowShape = m0.f_2(ShapeLambdas(3))

fun SectionCard(
    header: String,
    body: String?,
    footer: String,
    modifier: Modifier,
    colors: ReplyBoxDefaults.ReplyBoxColors?,
    composer: Composer,
    changed: Int
) {
    val composer2 = composer
    composer2.startRestartGroup(-1965964765)
    // Header, body and footer fill bits 4 or 2, 32 or 16, and 256 or 128, and 0x2000 is always
    // set; unchanged values give 0x2092, which equals 9362 under mask 0x2493 only when changed
    // adds 0x400 and leaves bit 1 clear.
    val dirty = changed or (if (composer2.changed(header)) 4 else 2) or (if (composer2.changed(body)) 32 else 16) or
        (if (composer2.changed(footer)) 256 else 128) or 0x2000
    var resolvedColors = colors
    if (composer2.T(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer2.Y()
        // When bit 1 of changed is set and A() returns false, colors stays as passed; otherwise it
        // is rebuilt from fields I, q, p and s of p7_2.a(composer2).
        if ((changed and 1) != 0 && !composer2.A()) {
            composer2.skipToGroupEnd()
        } else {
            val containerColor = p7_2.a(composer2).I
            val questionContainerColor = p7_2.a(composer2).q
            // The question text takes surface (p), which contrasts with its onSurface (q) fill.
            val questionContentColor = p7_2.a(composer2).p
            val footerContainerColor = p7_2.a(composer2).s
            resolvedColors = ReplyBoxDefaults.ReplyBoxColors(
                containerColor,
                questionContainerColor,
                questionContentColor,
                footerContainerColor
            )
        }
        composer2.s()
        val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer2, 0)
        val compositeKeyHash = composer2.U.hashCode()
        val localMap = composer2.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composer2, modifier)
        val factory = androidx.compose.ui.node.j_2.b_6
        // A null applier ends here, with h2_2.m called and a NullPointerException thrown.
        if (composer2.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        composer2.startReusableNode()
        // During insertion the node is created from factory; otherwise the node already in place
        // is reused.
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        h2_2.x(composer2, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composer2, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        // The key hash is written only on insertion or when the remembered value differs.
        if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
            ComposeSupport.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composer2, androidx.compose.ui.node.j_2.d_4, materialized)
        val companion = Modifier
        // Emitted before the card in a Top-arranged column, the pointer comes first and shares the
        // card's containerColor.
        f0.l_2.a(
            androidx.compose.foundation.n_2.f(
                androidx.compose.foundation.layout.o_2.p(
                    androidx.compose.foundation.layout.c_2.s(companion, 16f, 0.0f, 0.0f, 0.0f, 14),
                    32f,
                    14f
                ),
                resolvedColors!!.containerColor,
                ArrowShape
            ),
            composer2,
            0
        )
        val fillWidth = androidx.compose.foundation.layout.o_2.e(companion, 1.0f)
        val containerColor = resolvedColors.containerColor
        pd_2.a(
            fillWidth,
            m0.i_2.a(6),
            containerColor,
            0L,
            0.0f,
            0.0f,
            null,
            o1.c_2.d(1831173554, CardContentLambdas(resolvedColors, header, body, footer, 8), composer2),
            composer2,
            12582918,
            120
        )
        composer2.r(true)
    } else {
        composer2.skipToGroupEnd()
    }
    val scope: n2_2? = composer2.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives resolvedColors in the position where the signature has
        // colors.
        scope.d = RestartLambdas(header, body, footer, modifier, resolvedColors, changed, 20)
    }
}
