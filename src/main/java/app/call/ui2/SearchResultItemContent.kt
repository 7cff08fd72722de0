/*
 * Draws each row of the infinite search results list and picks the content by row type. A Progress
 * row shows the load-more indicator, a TelvaVex row shows the service carousel unless
 * state.features is set, and a TradeResult row shows a trade card. For trade cards it reads sort
 * and selection data from the shared SearchResultsState and remembers six event lambdas, each
 * turning a tap into an InteractionAction for onUserInteraction. The change flags for index and
 * item decide both whether the body is skipped and whether each lambda is rebuilt.
 */
package app.call.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.util.LoadingIndicators
import app.model.SearchResultRow
import app.search8.SearchResultsState
import app.telvavex.TradeResultComposables
import app.draleren.events.InteractionAction
import androidx.compose.runtime.shouldExecute

/** Renders one row of the infinite search results list. */
class SearchResultItemContent(private val state: SearchResultsState, private val onUserInteraction: (InteractionAction) -> Unit) :
    (LazyItemScope, Int, SearchResultRow, Composer, Int) -> Unit {
    override fun invoke(
        infiniteLazyColumn: LazyItemScope,
        index: Int,
        item: SearchResultRow,
        composer: Composer,
        it: Int
    ) {
        var i = it
        // Values 16 and 32 record that index is the same or different, and 128 and 256 do the same
        // for item; they are computed here only when the caller left that slot at 0.
        if ((it and 48) == 0) {
            i = it or if (composer.changed(index)) 32 else 16
        }
        if ((it and 384) == 0) {
            i = i or if (composer.changed(item)) 256 else 128
        }
        // Skipping needs bits 16, 128 and 1024 set with bit 1 clear; for it = 0 with unchanged
        // index and item, i = 144 and 144 and 1169 = 144, so the body still runs.
        if (composer.shouldExecute((i and 1169) != 1168, i and 1)) {

            if (item == SearchResultRow.Progress) {
                composer.startReplaceGroup(-1087249725)
                LoadingIndicators.LoadingMoreIndicator(composer, 0)
                composer.endReplaceGroup()
            } else if (item is SearchResultRow.TelvaVex) {
                composer.startReplaceGroup(655068009)
                // With features set, only an empty group is written and the carousel row renders
                // nothing; both branches open one inner group so the two end calls below stay
                // balanced.
                if (!state.features) {
                    composer.startReplaceGroup(655111533)
                    // (i shr 6) and 14 moves the item's bits 7-9 into bits 1-3, the callee's first
                    // parameter slot; for example, 256 becomes 4.
                    SearchResultsComposables.TelvaVexRow(
                        item,
                        this.onUserInteraction, composer, (i shr 6) and 14)
                } else {
                    composer.startReplaceGroup(643597110)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                if (item !is SearchResultRow.TradeResult) {
                    // Exhaustive branch over the sealed row type
                    composer.startReplaceGroup(-1087249202)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(655325836)

                val ass = this.state.sortAlgorithmUsed
                val features = this.state.isSelectionEnabled
                val ass2 = this.state.selectedTrades.contains(item.tradeId)

                val onUserInteraction = this.onUserInteraction

                val itemFlags = i and 896
                val indexFlags = i and 112

                // Each rememberedValue call reads the next slot of this group, so these six
                // lambdas must be read in this order on every pass, or one lambda's cached value
                // would be handed to another.
                val infoChanged = composer.changed(onUserInteraction)
                var onInfoClick = composer.rememberedValue()
                if (infoChanged || onInfoClick === Composer.Empty) {
                    onInfoClick = { onUserInteraction(InteractionAction.SelectionLimitInfoClicked) }
                    composer.updateRememberedValue(onInfoClick)
                }

                // itemFlags == 256 or indexFlags == 32 means item or index was reported different,
                // so this lambda, which captures both, is rebuilt; reports of 128 and 16 keep the
                // cached one.
                val clickChanged = composer.changed(onUserInteraction) or (itemFlags == 256) or (indexFlags == 32)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = { onUserInteraction(InteractionAction.TradeClicked(item, index)) }
                    composer.updateRememberedValue(onClick)
                }

                val quoteChanged = composer.changed(onUserInteraction) or (itemFlags == 256) or (indexFlags == 32)
                var onRequestQuoteClick = composer.rememberedValue()
                if (quoteChanged || onRequestQuoteClick === Composer.Empty) {
                    onRequestQuoteClick = { onUserInteraction(InteractionAction.RequestQuoteClicked(item, index)) }
                    composer.updateRememberedValue(onRequestQuoteClick)
                }

                val selectionChanged = (indexFlags == 32) or (composer.changed(onUserInteraction) or (itemFlags == 256))
                var onSelectionChange = composer.rememberedValue()
                if (selectionChanged || onSelectionChange === Composer.Empty) {
                    onSelectionChange = { selected: Boolean ->
                        onUserInteraction(InteractionAction.TradeSelectionChanged(item, index, selected))
                    }
                    composer.updateRememberedValue(onSelectionChange)
                }

                // onShown captures only the item, so a change in index alone does not rebuild it.
                val shownChanged = composer.changed(onUserInteraction) or (itemFlags == 256)
                var onShown = composer.rememberedValue()
                if (shownChanged || onShown === Composer.Empty) {
                    onShown = { onUserInteraction(InteractionAction.TradeShown(item)) }
                    composer.updateRememberedValue(onShown)
                }

                val linkChanged = composer.changed(onUserInteraction) or (itemFlags == 256) or (indexFlags == 32)
                var onLinkClick = composer.rememberedValue()
                if (linkChanged || onLinkClick === Composer.Empty) {
                    onLinkClick = { url: String ->
                        onUserInteraction(InteractionAction.TradeLinkClicked(item, index, url))
                    }
                    composer.updateRememberedValue(onLinkClick)
                }

                @Suppress("UNCHECKED_CAST")
                TradeResultComposables.TradeResultCard(
                    item,
                    features,
                    onInfoClick as () -> Unit,
                    onClick as () -> Unit,
                    onRequestQuoteClick as () -> Unit,
                    onSelectionChange as (Boolean) -> Unit,
                    onShown as () -> Unit,
                    ass,
                    ass2,
                    onLinkClick as (String) -> Unit,
                    composer,
                    (i shr 6) and 14
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
