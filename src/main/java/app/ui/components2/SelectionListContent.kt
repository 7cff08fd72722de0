/*
 * Builds lazy list content with three calls in order. The first adds a header from the title and
 * subtitle ids. The second adds a block sized to items, drawn by LazyCategoryItem with the current
 * selection, onSelect and the showCustomInput flag. The third adds a final entry from
 * AnimatedListItem with helperText, maxLines and onCustomInput.
 */
package app.ui.components2

import java.util.ArrayList

class SelectionListContent(
    val items: ArrayList<SelectionRadioButtonListItem>,
    val headerTitleId: Int,
    val headerSubtitleId: Int,
    val selected: SelectionRadioButtonListItem?,
    val onSelect: Function1<Any, Unit>,
    val showCustomInput: Boolean,
    val helperText: String,
    val maxLines: Int,
    val onCustomInput: Function1<String, Unit>
) : Function1<h0.m_2, Unit> {

    override fun invoke(lazyListScope: h0.m_2) {
        val header = TitleBodyLazyItem(this.headerTitleId, this.headerSubtitleId)
        h0.m_2.e(lazyListScope, null, o1.b_2(-1530988803, true, header), 3)
        val contentType = DefaultContentType
        val list = this.items
        val size = list.size
        val v1 = MappedItemAction(contentType, list)
        val selectedItem = this.selected
        val customInputEnabled = this.showCustomInput
        val w1 = LazyCategoryItem(list, selectedItem, this.onSelect, customInputEnabled)
        // The row count is items.size at the moment of this call.
        lazyListScope.f(size, null, v1, o1.b_2(802480018, true, w1))
        val s1 = AnimatedListItem(selectedItem, this.helperText, this.maxLines, this.onCustomInput, customInputEnabled)
        h0.m_2.e(lazyListScope, null, o1.b_2(-184592012, true, s1), 3)
    }
}
