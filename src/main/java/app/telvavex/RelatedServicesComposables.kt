/*
 * Renders a related-services section in Compose: an outer column holding a header column with
 * heading and sub-heading, then a horizontal lazy row whose items come from CarouselLambda variant
 * 0. The function follows the restartable-composable protocol. It derives a dirty mask from the
 * changed flags and skips the body when every argument is known unchanged. On exit it registers a
 * ComposableDispatcher so the runtime can repeat the call with the same arguments. Remembered
 * slots cache a semantics block and the row content lambda across recompositions, and a fixed
 * sample section of three items is defined at the top.
 */
package app.telvavex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.ralravan.consumer.core.model.TelvaVexDetail
import app.attachments3.ComposableDispatcher
import common.IndexedLambda
import composeoutlines.CompositeKeyHashUpdater
import dimensions.Spacing
import fixtures.ServiceItemFixture
import app.model.SearchResultState.TelvaVex
import typography.AppTypography
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Sample section with two copies of the default service fixture, made with different integer
 * arguments, followed by a ShowMore entry as the last item.
 */
private val previewRelatedServices = TelvaVex(
    "Related services",
    "Get your job done faster by booking it in",
    listOf(
        ServiceItemFixture.copyWithDefaults(ServiceItemFixture.DEFAULT, 32767),
        ServiceItemFixture.copyWithDefaults(ServiceItemFixture.DEFAULT, 5),
        TelvaVexDetail.Item.ShowMore(2, "View more services", null),
    ),
)

/** Heading, sub-heading and a horizontal row of service carousel items. */
@Suppress("UNCHECKED_CAST")
fun RelatedServicesSection(
    modifier: Modifier,
    detail: TelvaVex,
    onClick: (TelvaVexDetail.Item) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(863947768)
    val applier = composerImpl.applier
    // Each argument owns a two-bit slot in the mask: 2/4 for modifier, 16/32 for detail and
    // 128/256 for onClick, where the higher value means changed. A slot is filled from the
    // composer only when the caller left it zero. For example, an unchanged modifier and detail
    // with a new onClick give 2 or 16 or 256 = 274.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(detail)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    // 0x93 keeps bit 0 plus the low bit of each slot, and the result equals 146 (2+16+128) only
    // when all three arguments are unchanged. In the 274 example, 274 and 0x93 is 18, so the body
    // runs.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        // This 8f value is reused for the outer padding, the row modifier and the row's content
        // padding, so changing it moves all three.
        val spacing = 8f
        val paddedModifier = androidx.compose.foundation.layout.c_2.s(modifier, 0f, 0f, 0f, spacing, 7)
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val columnPolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val keyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = j3.s_2.d0(composerImpl, paddedModifier)
        val nodeFactory = androidx.compose.ui.node.j_2.b_6
        if (applier == null) {
            h2_2.m()
        }
        // The node is created while inserting and reused otherwise. Measure policy, composition
        // locals, key hash and modifier are then written onto it in that order.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j_2.f
        h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = androidx.compose.ui.node.j_2.e_4
        h2_2.x(composerImpl, setLocalMap, localMap)
        val setKeyHash = androidx.compose.ui.node.j_2.g
        // The key hash is written only on insert or when the remembered value differs, which
        // avoids rewriting it on every pass.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            CompositeKeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.j_2.d_4
        h2_2.x(composerImpl, setModifier, materializedModifier)

        // Header column with the heading and sub-heading.
        val modifierCompanion = Modifier
        // The horizontal spacing is applied to the header column as padding, while the row takes
        // the same value as content padding instead.
        val headerModifier = androidx.compose.foundation.layout.c_2.q(
            modifierCompanion,
            Spacing.horizontalPadding(composerImpl),
            0f,
            2,
        )
        val headerPolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val headerKeyHash = composerImpl.U.hashCode()
        val headerLocalMap = composerImpl.currentCompositionLocalMap
        val headerMaterialized = j3.s_2.d0(composerImpl, headerModifier)
        // The header column repeats the outer node sequence with its own policy, locals and
        // modifier, sharing the same factory and setters.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, setMeasurePolicy, headerPolicy)
        h2_2.x(composerImpl, setLocalMap, headerLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
            CompositeKeyHashUpdater.update(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        h2_2.x(composerImpl, setModifier, headerMaterialized)
        val title = detail.heading
        val theme = MaterialTheme
        val headingStyle = AppTypography.of(theme, composerImpl).headingStyle
        val fontWeight = FontWeight.SemiBold
        xe_2.d(title, null, p7_2.a(composerImpl).f, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, headingStyle, composerImpl, 1572864, 0, 131002)
        xe_2.d(
            detail.subHeading,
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
            AppTypography.of(theme, composerImpl).bodyStyle,
            composerImpl,
            0,
            0,
            131070,
        )
        composerImpl.r(true)

        // Horizontal row of carousel items.
        val rowModifier = androidx.compose.foundation.layout.c_2.s(modifierCompanion, 0f, spacing, 0f, 0f, 13)
        // The semantics block takes no inputs, so it is created on the first composition and read
        // back from the slot on every later pass.
        var semanticsBlock = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (semanticsBlock === empty) {
            semanticsBlock = IndexedLambda(6)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        val semanticModifier = w2.u_2.b(rowModifier, false, semanticsBlock as (Any?) -> Unit)
        val horizontalArrangement = f0.f_2.g(12f)
        val contentPadding = androidx.compose.foundation.layout.c_2.b(Spacing.horizontalPadding(composerImpl), spacing)
        // The row content is rebuilt when detail is a different instance or onClick's slot (bits 7
        // to 9, mask 0x380) reads 256. A slot of 128 keeps the remembered CarouselLambda, so the
        // row does not receive a new content lambda on each pass.
        val invalid = composerImpl.changedInstance(detail) or ((dirty and 0x380) == 256)
        var rowContent = composerImpl.rememberedValue()
        if (invalid || rowContent === empty) {
            rowContent = CarouselLambda(0, detail, onClick)
            composerImpl.updateRememberedValue(rowContent)
        }
        j2.f_2.j(
            semanticModifier,
            null,
            contentPadding,
            horizontalArrangement,
            null,
            null,
            false,
            null,
            rowContent as (Any?) -> Unit,
            composerImpl,
            24576,
            490,
        )
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A null scope leaves nothing to restart. Otherwise the dispatcher keeps the original changed
    // flags and all three arguments, so a restart repeats this exact call.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ComposableDispatcher(changed, 3, onClick, detail, modifier)
    }
}
