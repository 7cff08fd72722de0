/*
 * Renders the body of a bottom sheet as a column holding a filter list and an apply button, with
 * kind choosing the variant. Kind 0 shows FilterListContent under one primary button. Every other
 * kind shows SearchFilterListContent, a primary button with the search results label and then a
 * secondary button. The caller invokes the object with the column scope, a callback, the Composer
 * and an Int, in that order, and gets Unit back. The list content and the click handlers live in
 * the composer's remembered slots, so the order of those reads must not change between
 * compositions.
 */
package app.reviews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.filters.FilterListContent
import app.model2.ValueHelpers
import app.search.SearchFilterListContent
import app.search.SearchSheetSingletons
import app.ui.components2.ButtonsKt
import app.ui.shared.SolmeRexSearchScreenKt
import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * A four-argument function object. onSelect and onClick reach the buttons only through the handler
 * objects built in invoke, sheetState goes to both the list content and the apply handler, and
 * kind is tested against 0 alone.
 */
class FilterBottomSheetContent(
    @JvmField val onSelect: (Any?) -> Unit,
    @JvmField val onClick: () -> Unit,
    @JvmField val sheetState: MutableState,
    @JvmField val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Arguments arrive untyped and are cast in place, so a wrong type in any of the first three
     * positions throws ClassCastException. p4 is cast to Int?, so a null gets past the cast and is
     * left to ValueHelpers.unboxChecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0 selects the reviews filter variant; every other value, negatives included, falls
        // to the search variant.
        when (kind) {
            0 -> {
                val scope = p1 as ColumnScope
                val onFiltersApplied = p2 as () -> Unit
                val composer = p3 as Composer
                // The two strings name the receiver and the callback parameter; the returned Int i
                // feeds the check below.
                val i = ValueHelpers.unboxChecked(p4 as Int?, scope, "\$this\$BottomSheet", onFiltersApplied, "it")

                // Both arguments come from i. For i = 128, i and 1 is 0 and i and 0x81 equals 128,
                // so the second argument is false; for i = 129 both are set. A false result sends
                // control to skipToGroupEnd, which skips the content and leaves the previous
                // output in place.
                if (composer.T(i and 1, (i and 0x81) != 128)) {
                    val modifier = Modifier
                    val columnModifier = o_2.e(modifier, 1.0f)
                    val spacing = f0.f_2.g(8f)
                    val measurePolicy = f0.q_2.a(spacing, Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // Without an applier the node can't be emitted, so the method throws
                    // NullPointerException before it touches the node tree.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Emit the column layout node
                    composer.startReusableNode()
                    // A first composition creates the node from nodeFactory; a recomposition
                    // reuses the node already recorded in the slot table.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written only when the node is new or the remembered value no
                    // longer matches, so an unchanged hash costs no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)

                    val listModifier = f0.t_2.a.c(o_2.e(modifier, 1.0f), false)
                    // Built only while the slot is empty, so the list content keeps the sheetState
                    // from the first composition even if later calls carry another.
                    var listContent = composer.rememberedValue()
                    if (listContent === Composer.Empty) {
                        listContent = FilterListContent(26, sheetState)
                        composer.updateRememberedValue(listContent)
                    }
                    // The remembered list content is passed as the lambda argument and must be an
                    // (Any?) -> Unit, or the cast throws.
                    j2.f_2.h(listModifier, null, null, false, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 805306368, 510)

                    val buttonModifier = androidx.compose.foundation.layout.c_2.s(o_2.e(modifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
                    val label = SolmeRexSearchScreenKt.stringResource(composer, R.string.trade_profile_all_reviews_filter_apply_button)
                    // Uses the non-short-circuit or, so both changed calls always run. Each call
                    // reads a slot, and skipping the second when the first is true would shift
                    // every later slot read.
                    val callbacksChanged = composer.changed(onSelect) or composer.changed(onClick)
                    var applyClick = composer.rememberedValue()
                    // The click handler is rebuilt when either callback changed or on the first
                    // pass; a change to sheetState alone keeps the old handler.
                    if (callbacksChanged || applyClick === Composer.Empty) {
                        applyClick = SheetButtonClick(onSelect, onClick, sheetState, 1)
                        composer.updateRememberedValue(applyClick)
                    }
                    ButtonsKt.PrimaryButton(label, buttonModifier, false, false, null, null, applyClick as () -> Unit, composer, 48, 60)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same column, casts and slot pattern as kind 0, with SearchFilterListContent, the
                // search results label and an extra secondary button.
                val scope = p1 as ColumnScope
                val onFiltersApplied = p2 as () -> Unit
                val composer = p3 as Composer
                val i = ValueHelpers.unboxChecked(p4 as Int?, scope, "\$this\$BottomSheet", onFiltersApplied, "it")

                if (composer.T(i and 1, (i and 0x81) != 128)) {
                    val modifier = Modifier
                    val columnModifier = o_2.e(modifier, 1.0f)
                    val spacing = f0.f_2.g(8f)
                    val measurePolicy = f0.q_2.a(spacing, Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Emit the column layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)

                    val listModifier = f0.t_2.a.c(o_2.e(modifier, 1.0f), false)
                    var listContent = composer.rememberedValue()
                    if (listContent === Composer.Empty) {
                        // Built once, as in kind 0, so it keeps the sheetState of the first
                        // composition.
                        listContent = SearchFilterListContent(22, sheetState)
                        composer.updateRememberedValue(listContent)
                    }
                    j2.f_2.h(listModifier, null, null, false, null, null, null, false, null, listContent as (Any?) -> Unit, composer, 805306368, 510)

                    val buttonModifier = androidx.compose.foundation.layout.c_2.s(o_2.e(modifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13)
                    val label = SolmeRexSearchScreenKt.stringResource(composer, R.string.search_show_results_title)
                    val callbacksChanged = composer.changed(onSelect) or composer.changed(onClick)
                    var applyClick = composer.rememberedValue()
                    if (callbacksChanged || applyClick === Composer.Empty) {
                        applyClick = SheetButtonClick(onSelect, onClick, sheetState, 6)
                        composer.updateRememberedValue(applyClick)
                    }
                    ButtonsKt.PrimaryButton(label, buttonModifier, false, false, null, null, applyClick as () -> Unit, composer, 48, 60)

                    val secondaryModifier = o_2.e(modifier, 1.0f)
                    // Checked again rather than reusing callbacksChanged, because each changed
                    // call consumes its own slot and the secondary handler's pair of reads must
                    // sit at this position.
                    val secondaryChanged = composer.changed(onSelect) or composer.changed(onClick)
                    var secondaryClick = composer.rememberedValue()
                    if (secondaryChanged || secondaryClick === Composer.Empty) {
                        // SheetSecondaryClick takes onClick before onSelect, the reverse of
                        // SheetButtonClick's argument order.
                        secondaryClick = SheetSecondaryClick(5, onClick, onSelect)
                        composer.updateRememberedValue(secondaryClick)
                    }
                    // The button content comes from the shared SearchSheetSingletons value instead
                    // of a label string.
                    ButtonsKt.SecondaryButton(secondaryClick as () -> Unit, secondaryModifier, false, null, null, null, SearchSheetSingletons.secondaryButtonContent, composer, 805306416, 508)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Always Unit, because the content is produced through the composer, not returned.
        return Unit
    }
}
