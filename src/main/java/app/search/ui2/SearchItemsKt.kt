/*
 * Builds a question screen in Jetpack Compose by driving the Composer directly. ItemView lays out
 * a column with a header, an answer area chosen by the question's visual size, and a footer. For
 * the UNKNOWN size it delegates to FilterSection, which emits one FilterChip per possible answer,
 * plus a free-text input when an answer valued "other" is selected. Each composable packs
 * per-argument change flags into a dirty int, skips its body when nothing changed, remembers its
 * callback wrappers across recompositions, and stores a restart block after its group ends. The
 * items list holds five Item values numbered 1 to 5.
 */
package app.search.ui2

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.text.selection.w1_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.c1_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.x0_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.ComposeUtils
import app.compose.restart.ChipRestartBlock
import app.compose.util.ComposeHelpers
import app.chat.actions.ActionWrapper
import app.question.StepRenderLambda
import app.search.components.OtherAnswerInput
import app.search.components.QuestionFooter
import app.search.components.QuestionHeader
import app.navigation4.LoadedQuestion
import app.theme4.SpacingDefaults
import app.ui.handlers.CallbackRouter
import app.ui.modifier.SurfaceModifiers
import app.function.l_2
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.search.VisualSize
import com.ralravan.consumer.core.model.search.VisualSizeMapper
import f0.i1_2
import f0.t_2
import androidx.compose.runtime.*
import androidx.compose.material3.*

val items: ArrayList<Item> = ArrayList<Item>(5).apply {
    // Indices run 1 to 5, so the list fills exactly the capacity of 5 it was created with, and
    // each Item's second argument is built from its index.
    for (index in 1..5) {
        add(Item(index, ComposeUtils.concat(index, "Item "), "Some Value", null, null))
    }
}

/**
 * Draws one answer chip from onClick, label and selected. The changed value from the caller is
 * ORed with flags computed here, so a caller passing 0, as FilterSection does, leaves all change
 * detection to the checks below.
 */
fun FilterChip(changed: Int, composer: Composer, onClick: Function0<Unit>, label: String, selected: Boolean) {
    val s = composer
    s.startRestartGroup(-1562662409)
    // Each argument gets its own bit field: onClick reads 2 when unchanged and 4 when changed,
    // selected reads 16 or 32, and label reads 128 or 256.
    val dirty = changed or (if (s.changedInstance(onClick)) 4 else 2) or (if (s.changed(selected)) 32 else 16) or (if (s.changed(label)) 256 else 128)
    // The mask 0x93 keeps bit 0 and the unchanged bits of all three fields. For example, with all
    // three arguments unchanged and bit 0 clear, dirty masked gives 2+16+128 = 146, so the
    // comparison passed to s.T is false.
    if (s.T(dirty and 1, (dirty and 0x93) != 146)) {
        val alignment = Alignment.CenterVertically
        val modifierCompanion = Modifier
        val fillWidth = o_2.e(modifierCompanion, 1.0f)
        // True when onClick's field reads 4, meaning it changed. Both remembered wrappers below
        // are rebuilt on this flag, so each is rebuilt whenever onClick changes.
        val onClickChanged = (dirty and 0xe) == 4
        var clickHandler = s.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so the first composition always
        // builds the handler.
        if (onClickChanged || clickHandler == Composer.Empty) {
            clickHandler = CallbackRouter(9, onClick)
            s.updateRememberedValue(clickHandler)
        }
        @Suppress("UNCHECKED_CAST")
        val clickable = b0_2.c(fillWidth, false, null, clickHandler as Function0<Unit>, 15)
        val borderColor = p7_2.a(s).p
        val surface = SurfaceModifiers.outlined(clickable, p7_2.a(s).A, 0.0f, borderColor, null, s, 10)
        val spacing = 8f
        val padded = androidx.compose.foundation.layout.c_2.p(surface, 16f, spacing)
        val rowMeasurePolicy = i1_2.a(Arrangement.Start, alignment, s, 48)
        val hashCode = java.lang.Long.hashCode(s.U)
        val localMap = s.currentCompositionLocalMap
        val materialized = j3.s_2.d0(s, padded)
        val factory = androidx.compose.ui.node.j_2.b_6
        // Node emission needs an applier; without one the function throws here instead of creating
        // a node.
        if (s.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        // On first insertion a new node is created from factory; on recomposition the existing
        // node is reused, and only the values set below are updated.
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        h2_2.x(s, androidx.compose.ui.node.j_2.f, rowMeasurePolicy)
        h2_2.x(s, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        // The composite key hash is written on insertion, or whenever the remembered value differs
        // from the current hash.
        if (s.inserting || !kotlin.jvm.internal.q_2.a(s.rememberedValue(), hashCode)) {
            ComposeHelpers.setCompositeKeyHash(hashCode, s, hashCode, setHash)
        }
        h2_2.x(s, androidx.compose.ui.node.j_2.d_4, materialized)

        var checkedChange = s.rememberedValue()
        if (onClickChanged || checkedChange == Composer.Empty) {
            checkedChange = w1_2(12, onClick)
            s.updateRememberedValue(checkedChange)
        }
        val uncheckedColor = p7_2.a(s).A
        val checkedColor = p7_2.a(s).a
        // selected's flags are shifted down by 3 into the lowest field: a changed selected (32)
        // becomes 32 shr 3 = 4.
        @Suppress("UNCHECKED_CAST")
        c1_2.a(
            selected,
            checkedChange as l_2<Boolean, Unit>,
            null,
            false,
            x0_2.a(checkedColor, uncheckedColor, 0L, 0L, 0L, 0L, s, 60),
            s,
            dirty shr 3 and 0xe,
            44
        )
        f0.h2_2.b(s, o_2.s(modifierCompanion, spacing))
        // label's flags are shifted down by 6 the same way: an unchanged label (128) becomes 128
        // shr 6 = 2.
        xe_2.d(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, s, dirty shr 6 and 0xe, 0, 262142)
        s.r(true)
    } else {
        s.skipToGroupEnd()
    }
    // Restart the chip with the same arguments on recomposition.
    val scope = s.endRestartGroup()
    // endRestartGroup can return null, and in that case no restart block is stored.
    if (scope != null) {
        scope.d = ChipRestartBlock(onClick, selected, label, changed, 2)
    }
}


/**
 * Lists the question's possible answers as chips and routes a tap on any of them to
 * onItemSelected.
 */
fun FilterSection(state: LoadedQuestion, onItemSelected: l_2<Any?, Unit>, composer: Composer, changed: Int) {
    val s = composer
    s.startRestartGroup(791468923)
    val dirty = (if (s.changedInstance(state)) 4 else 2) or changed or (if (s.changedInstance(onItemSelected)) 32 else 16)
    // state reads 2 or 4 and onItemSelected reads 16 or 32, so masking with 0x13 and comparing to
    // 18 (2+16) detects the case where both are unchanged.
    if (s.T(dirty and 1, (dirty and 0x13) != 18)) {
        val s_3 = androidx.compose.foundation.layout.c_2.q(
            Modifier, SpacingDefaults.screenHorizontalPadding(s), 0.0f, 2
        )
        val horiz = f0.f_2.g(8f)
        val k1 = f0.q_2.a(horiz, Alignment.Start, s, 6)
        val hashCode = java.lang.Long.hashCode(s.U)
        val f_2 = s.currentCompositionLocalMap
        val s_4 = j3.s_2.d0(s, s_3)
        val b_6 = androidx.compose.ui.node.j_2.b_6
        if (s.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(b_6)
        } else {
            s.useNode()
        }
        h2_2.x(s, androidx.compose.ui.node.j_2.f, k1)
        h2_2.x(s, androidx.compose.ui.node.j_2.e_4, f_2)
        val g = androidx.compose.ui.node.j_2.g
        if (s.inserting || !kotlin.jvm.internal.q_2.a(s.rememberedValue(), hashCode)) {
            ComposeHelpers.setCompositeKeyHash(hashCode, s, hashCode, g)
        }
        h2_2.x(s, androidx.compose.ui.node.j_2.d_4, s_4)

        val filterArr = state.question.possibleAnswers
        val filter = state.selectedAnswers
        // The null and non-null cases open replace groups with different keys, so switching
        // between them replaces the group's content rather than matching old slots.
        if (filterArr == null) {
            s.startReplaceGroup(-1371397407)
        } else {
            s.startReplaceGroup(-1371397406)
            for (element in filterArr) {
                // A chip's handler is rebuilt when onItemSelected changed (its field equals 32) or
                // when this element is a different instance from the one last composed.
                val z = ((dirty and 0x70) == 32) or s.changedInstance(element)
                var o3 = s.rememberedValue()
                if (z || o3 == Composer.Empty) {
                    o3 = AnswerClickHandler(onItemSelected, element, 2)
                    s.updateRememberedValue(o3)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = o3 as Function0<Unit>

                // A chip is selected when selectedAnswers contains its element; an empty selection
                // leaves every chip unselected.
                val contains = filter.contains(element)

                // Passing 0 as changed makes each chip compute its own change flags.
                FilterChip(0, s, onClick, element.label, contains)
            }
        }
        s.r(false)

        // A free-text input is shown once the "other" answer is selected.
        if (filter.any { it.value == "other" }) {
            // The input receives otherText and the question's properties, and it is editable only
            // while state is not loading.
            s.startReplaceGroup(-1371021872)
            val otherText = state.otherText
            val properties = state.question.properties
            val isEditable = !state.isLoading
            var o6 = s.rememberedValue()
            // Unlike the chip handlers, this wrapper depends only on onItemSelected, so it is
            // rebuilt only when that callback changes or nothing is remembered yet.
            if ((dirty and 0x70) == 32 || o6 == Composer.Empty) {
                o6 = ActionWrapper(27, onItemSelected)
                s.updateRememberedValue(o6)
            }
            @Suppress("UNCHECKED_CAST")
            OtherAnswerInput(otherText, properties, isEditable, o6 as l_2<String, Unit>, s, 0)
        } else {
            // A separate group key for the hidden case keeps the input's remembered slots from
            // being matched against the empty branch.
            s.startReplaceGroup(-1375282543)
        }
        s.r(false)
        s.r(true)
    } else {
        s.skipToGroupEnd()
    }
    val n2 = s.endRestartGroup()
    if (n2 != null) {
        n2.d = StepRenderLambda(state, onItemSelected, changed, 3)
    }
}

/**
 * Shows a whole question: title and subtitle at the top, the answer area in the middle, and a
 * footer built from the question id and continue state at the bottom, all inside a column whose
 * modifier takes scrollState.
 */
fun ItemView(state: LoadedQuestion, onUserInteraction: l_2<Any?, Unit>, composer: Composer, changed: Int) {
    val question = state.question
    val s = composer
    s.startRestartGroup(-388651029)
    // The flag layout matches FilterSection: state reads 2 or 4, and onUserInteraction reads 16 or
    // 32.
    val dirty = (if (s.changedInstance(state)) 4 else 2) or changed or (if (s.changedInstance(onUserInteraction)) 32 else 16)
    if (s.T(dirty and 1, (dirty and 0x13) != 18)) {
        val scrollState = y1_2.a(s)
        val modifierCompanion = Modifier
        val scrollable = y1_2.b(f0.h2_2.g(o_2.c(modifierCompanion, 1.0f)), scrollState, true)
        val columnMeasurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, s, 0)
        val hashCode = java.lang.Long.hashCode(s.U)
        val localMap = s.currentCompositionLocalMap
        val materialized = j3.s_2.d0(s, scrollable)
        val factory = androidx.compose.ui.node.j_2.b_6
        if (s.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        h2_2.x(s, androidx.compose.ui.node.j_2.f, columnMeasurePolicy)
        h2_2.x(s, androidx.compose.ui.node.j_2.e_4, localMap)
        val setHash = androidx.compose.ui.node.j_2.g
        if (s.inserting || !kotlin.jvm.internal.q_2.a(s.rememberedValue(), hashCode)) {
            ComposeHelpers.setCompositeKeyHash(hashCode, s, hashCode, setHash)
        }
        h2_2.x(s, androidx.compose.ui.node.j_2.d_4, materialized)

        val columnScope = t_2.a
        QuestionHeader(question.title, question.subtitle, s, 0)
        // The answer layout depends on the question's visual size.
        when (VisualSizeMapper.fromProperties(question.properties)) {
            // SMALL and BIG go to their own list composables and UNKNOWN falls back to the chip
            // filter; any other value throws. Each branch uses its own replace-group key.
            VisualSize.SMALL -> {
                s.startReplaceGroup(-1309046846)
                // dirty and 0x7e passes on the flag fields of both arguments while dropping bit 0.
                // Each child takes state and the callback in the same first two positions, so the
                // fields line up.
                SmallItemList(state, onUserInteraction, s, dirty and 0x7e)
                s.r(false)
            }
            VisualSize.BIG -> {
                s.startReplaceGroup(-1309041694)
                BigItemList(state, onUserInteraction, s, dirty and 0x7e)
                s.r(false)
            }
            VisualSize.UNKNOWN -> {
                s.startReplaceGroup(-1309035906)
                FilterSection(state, onUserInteraction, s, dirty and 0x7e)
                s.r(false)
            }
            else -> throw ComposeUtils.noWhenBranchMatched(-1309048916, s, false)
        }
        f0.h2_2.b(s, columnScope.c(modifierCompanion, true))
        // The callback is the footer's third argument, so its field moves up by 3: a changed
        // onUserInteraction (32) becomes 256, which falls inside the 0x380 mask.
        QuestionFooter(question.id, state.continueState, onUserInteraction, s, dirty shl 3 and 0x380)
        s.r(true)
    } else {
        s.skipToGroupEnd()
    }
    val scope = s.endRestartGroup()
    if (scope != null) {
        // The restart block captures the caller's changed value rather than dirty, alongside the
        // same state and callback.
        scope.d = StepRenderLambda(state, onUserInteraction, changed, 2)
    }
}
