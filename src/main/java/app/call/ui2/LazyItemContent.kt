/*
 * Renders one fixed lazy-list item chosen by type. Type 0 draws the first search result row as a
 * related-services carousel through SearchResultsComposables.TelvaVexRow, and any other type draws
 * the summary card with screen padding and 12.dp of vertical padding. Both branches send user
 * events to the same callback.
 */
package app.call.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.util.SummaryCards
import app.model.SearchResultRow
import app.search8.SearchResultsState
import app.theme4.SpacingDefaults
import app.draleren.events.InteractionAction
import androidx.compose.runtime.shouldExecute

/**
 * Lazy list item content: type 0 shows the first result row as a service carousel,
 * any other type shows the summary card.
 */
class LazyItemContent(
    private val state2: SearchResultsState,
    private val onUserInteraction2: (InteractionAction) -> Unit,
    private val type: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, it: Int) {
        when (type) {
            0 -> {
                // The body is skipped and the earlier output reused only when bit 16 of it is set
                // and bit 1 is clear, so it = 16 skips while it = 0 or 17 runs.
                if (composer.shouldExecute((it and 17) != 16, it and 1)) {
                    // The first row must be a TelvaVex, because an empty list or any other row
                    // type makes this cast throw.
                    val carousel = state2.trades.firstOrNull() as SearchResultRow.TelvaVex
                    SearchResultsComposables.TelvaVexRow(
                        carousel,
                        onUserInteraction2,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((it and 17) != 16, it and 1)) {
                    val modif = Modifier.padding(horizontal = SpacingDefaults.screenPadding(composer))
                    SummaryCards.SummaryCard(
                        modif.padding(vertical = 12.dp),
                        state2.summary,
                        onUserInteraction2,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
