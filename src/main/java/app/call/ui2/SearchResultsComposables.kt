/*
 * Builds the search results screen from three composable functions. SearchResultsScreen wraps
 * everything in a loading overlay that shows while state.content is SearchResultsLoading.
 * SearchResultsContent lays out the infinite result list with an optional selection bar, summary
 * sheet and info dialog, and TelvaVexRow draws a related-services carousel. Every user action
 * becomes an InteractionAction passed to one onUserInteraction callback, and callbacks are cached
 * in remembered slots and rebuilt only when their captured inputs are reported changed. Each
 * function skips its body when every change flag says same and bit 1 is clear, and its updateScope
 * re-calls it with i or 1 to force recomposition.
 */
package app.call.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import app.compose.util.CommonComposables
import app.compose.util.InfiniteLazyColumns
import app.compose.util.LoadingOverlays
import app.compose.util.ResourceHelpers
import app.compose.util.SelectionBars
import app.compose.util.SummarySheets
import app.leadform.TelvaVexFixtures
import app.model.SearchResultRow
import app.navigation7.NavAction
import app.navigation7.NavActions
import app.routing.ResultLauncher
import app.sample.trade.SearchTradeFixtures
import app.search8.SearchResultsLoading
import app.search8.SearchResultsState
import app.search8.SearchResultsUiState
import app.telvavex.RelatedServicesComposables
import app.draleren.events.InteractionAction
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.TelvaVexDetail
import com.ralravan.consumer.core.model.TradeTraits
import androidx.compose.runtime.shouldExecute

object SearchResultsComposables {

    @JvmStatic
    fun TelvaVexRow(carousel: SearchResultRow.TelvaVex, onUserInteraction: (InteractionAction) -> Unit, composer: Composer, i: Int) {
        composer.startRestartGroup(-407368494)
        // The first slot holds the carousel, where 4 means different and 2 means same; any value
        // the caller already put in bits 1-2 is kept as it is.
        var dc = if ((i and 6) == 0) (if (composer.changed(carousel)) 4 else 2) or i else i
        if ((i and 48) == 0) {
            dc = dc or if (composer.changed(onUserInteraction)) 32 else 16
        }
        // 19 covers bit 1, the carousel's same bit 2 and the callback's same bit 16, so dc = 18
        // skips while dc = 20 or 19 runs.
        if (composer.shouldExecute((dc and 19) != 18, dc and 1)) {
            val launcher = CustomTabsLauncher.Companion.rememberLauncher(composer)
            val modifier = Modifier.padding(top = 8.dp)
            // The click lambda captures both the launcher and the callback, so it is rebuilt when
            // either changes; (dc and 112) == 32 means the callback was reported different.
            val changed = composer.changed(launcher) or ((dc and 112) == 32)
            var onItemClick = composer.rememberedValue()
            if (changed || onItemClick === Composer.Empty) {
                onItemClick = { detail: TelvaVexDetail.Item ->
                    onUserInteraction(InteractionAction.TelvaVexItemClicked(detail, launcher))
                }
                composer.updateRememberedValue(onItemClick)
            }
            // The last argument shifts the carousel's flags from bits 1-3 into bits 4-6, the
            // callee's second slot, and ORs 6 into the first slot for the modifier; dc = 4 gives
            // 32 or 6 = 38.
            @Suppress("UNCHECKED_CAST")
            RelatedServicesComposables.RelatedServicesSection(
                modifier,
                carousel,
                onItemClick as (TelvaVexDetail.Item) -> Unit,
                composer,
                ((dc shl 3) and 112) or 6
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            TelvaVexRow(carousel, onUserInteraction, updatedComposer, i or 1)
        }
    }

    @JvmStatic
    fun SearchResultsContent(
        scope: ColumnScope,
        modifier: Modifier,
        state: SearchResultsState,
        onUserInteraction: (InteractionAction) -> Unit,
        composer: Composer,
        i: Int
    ) {
        composer.startRestartGroup(959647362)
        // 48 is always set for the modifier slot, state uses 256 or 128 and the callback uses 2048
        // or 1024 for different or same, and these are computed on every call whatever the caller
        // passed.
        val flags = i or 48 or (if (composer.changed(state)) 256 else 128) or (if (composer.changed(onUserInteraction)) 2048 else 1024)
        val usedModifier: Modifier
        // Skipping needs flags and 1171 to equal 1170, which requires bit 2 for the first slot to
        // come from i; with i = 0 and nothing changed, flags = 1200 and 1200 and 1171 = 1168, so
        // the body runs.
        if (composer.shouldExecute((flags and 1171) != 1170, flags and 1)) {
            val contentModifier = ColumnScope.a(scope, Modifier)
            val rows = state.trades
            val selectedTrades = state.selectedTrades
            val canLoadMore = state.canLoadMore
            val callbackFlags = flags and 7168

            // onScrolled reads state.trades.size from the captured state when it fires, so it is
            // rebuilt when state changes as well as when the callback is reported different
            // (callbackFlags == 2048).
            val scrollChanged = composer.changed(state) or (callbackFlags == 2048)
            var onScrolled = composer.rememberedValue()
            if (scrollChanged || onScrolled === Composer.Empty) {
                onScrolled = { index: Int ->
                    onUserInteraction(InteractionAction.ItemScrolled(index, state.trades.size))
                }
                composer.updateRememberedValue(onScrolled)
            }

            // A new SearchResultItemContent is built on each pass with the current state and
            // callback, and the remembered lambda holder under this key is updated with it rather
            // than replaced.
            val itemContent = rememberComposableLambda(
                1147470700,
                true,
                SearchResultItemContent(state, onUserInteraction),
                composer
            )

            var onLoadMore = composer.rememberedValue()
            // onLoadMore captures only the callback, so it is rebuilt only when the callback was
            // reported different (2048), and a report of 1024 keeps the cached one; the same rule
            // holds for onItemShown, onCompare and onClearSelection.
            if (callbackFlags == 2048 || onLoadMore === Composer.Empty) {
                onLoadMore = { onUserInteraction(InteractionAction.LoadMore) }
                composer.updateRememberedValue(onLoadMore)
            }

            var onItemShown = composer.rememberedValue()
            if (callbackFlags == 2048 || onItemShown === Composer.Empty) {
                onItemShown = { index: Int, row: SearchResultRow ->
                    onUserInteraction(InteractionAction.ItemShown(index, row))
                }
                composer.updateRememberedValue(onItemShown)
            }

            @Suppress("UNCHECKED_CAST")
            InfiniteLazyColumns.InfiniteLazyColumn(
                contentModifier,
                rows,
                onScrolled as (Int) -> Unit,
                itemContent,
                canLoadMore,
                null,
                null,
                onLoadMore as () -> Unit,
                onItemShown as (Int, SearchResultRow) -> Unit,
                composer,
                24576
            )

            // The bar appears only when at least one trade is selected and selection is enabled;
            // when hidden, each of the three optional blocks writes an empty group under the
            // shared key -1355242108, so one group is opened either way.
            if (selectedTrades.isNotEmpty() && state.isSelectionEnabled) {
                composer.startReplaceGroup(-1341342421)
                val barModifier = CommonComposables.topShadow(Modifier.fillMaxWidth(), 4.dp)
                val count = selectedTrades.size
                val maxSelection = state.maxSelection

                var onCompare = composer.rememberedValue()
                if (callbackFlags == 2048 || onCompare === Composer.Empty) {
                    onCompare = { onUserInteraction(InteractionAction.CompareClicked) }
                    composer.updateRememberedValue(onCompare)
                }

                var onClearSelection = composer.rememberedValue()
                if (callbackFlags == 2048 || onClearSelection === Composer.Empty) {
                    onClearSelection = { onUserInteraction(InteractionAction.ClearSelectionClicked) }
                    composer.updateRememberedValue(onClearSelection)
                }

                @Suppress("UNCHECKED_CAST")
                SelectionBars.SelectionBar(
                    barModifier,
                    count,
                    maxSelection,
                    onCompare as () -> Unit,
                    onClearSelection as () -> Unit,
                    composer,
                    6
                )
            } else {
                composer.startReplaceGroup(-1355242108)
            }
            composer.endReplaceGroup()

            if (state.showSummarySheet) {
                composer.startReplaceGroup(-1340845522)
                // (flags shr 6) and 112 moves the callback's bits 10-12 into bits 4-6, the sheet's
                // second slot, so 2048 becomes 32.
                SummarySheets.SummarySheet(state.summary, onUserInteraction, null, composer, (flags shr 6) and 112)
            } else {
                composer.startReplaceGroup(-1355242108)
            }
            composer.endReplaceGroup()

            if (state.showInfoDialog) {
                composer.startReplaceGroup(-1340628026)
                // (flags shr 9) and 14 moves the callback's bits into the dialog's first slot, so
                // 2048 becomes 4 and 1024 becomes 2.
                CommonComposables.InfoDialog(onUserInteraction, null, composer, (flags shr 9) and 14)
            } else {
                composer.startReplaceGroup(-1355242108)
            }
            composer.endReplaceGroup()

            // The modifier parameter is always replaced by the default Modifier
            usedModifier = Modifier
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            SearchResultsContent(scope, usedModifier, state, onUserInteraction, updatedComposer, i or 1)
        }
    }

    @JvmStatic
    fun SearchResultsScreen(
        state: SearchResultsUiState,
        navActions: NavActions?,
        resultLauncher: ResultLauncher?,
        navigateToSolmeRex: (String, String) -> Unit,
        navigateToReviewJobDetails: (String, String) -> Unit,
        primaryNavAction: NavAction?,
        secondaryResultLauncher: ResultLauncher?,
        secondaryNavAction: NavAction?,
        tertiaryNavAction: NavAction?,
        onUserInteraction: (InteractionAction) -> Unit,
        onNavigationConsumed: (NavAction) -> Unit,
        composer: Composer,
        i: Int
    ) {
        composer.startRestartGroup(1659967119)
        // Each of the ten parameters gets a three-bit slot; the higher value (4, 32, 256 and so
        // on) marks it different and the lower one (2, 16, 128 and so on) marks it same, filled in
        // only when the caller left that slot at 0.
        var flags = if ((i and 6) == 0) (if (composer.changed(state)) 4 else 2) or i else i
        if ((i and 48) == 0) {
            flags = flags or if (composer.changed(navActions)) 32 else 16
        }
        if ((i and 384) == 0) {
            flags = flags or if (composer.changed(resultLauncher)) 256 else 128
        }
        if ((i and 3072) == 0) {
            flags = flags or if (composer.changed(navigateToSolmeRex)) 2048 else 1024
        }
        if ((i and 24576) == 0) {
            flags = flags or if (composer.changed(navigateToReviewJobDetails)) 16384 else 8192
        }
        if ((i and 196608) == 0) {
            flags = flags or if (composer.changed(primaryNavAction)) 131072 else 65536
        }
        if ((i and 1572864) == 0) {
            flags = flags or if (composer.changed(secondaryResultLauncher)) 1048576 else 524288
        }
        if ((i and 12582912) == 0) {
            flags = flags or if (composer.changed(secondaryNavAction)) 8388608 else 4194304
        }
        if ((i and 100663296) == 0) {
            flags = flags or if (composer.changed(tertiaryNavAction)) 67108864 else 33554432
        }
        if ((i and 805306368) == 0) {
            flags = flags or if (composer.changed(onUserInteraction)) 536870912 else 268435456
        }
        // The eleventh parameter's flag is kept in a separate word because ten slots plus bit 1
        // already fill the first; 4 means different and 2 means same.
        val secondFlags = if (composer.changed(onNavigationConsumed)) 4 else 2
        // 306783378 is the sum of the ten same values (2 + 16 + ... + 268435456) and the mask adds
        // bit 1, so skipping needs every parameter reported same, secondFlags equal to 2 and no
        // forced recomposition.
        if (composer.shouldExecute((flags and 306783379) != 306783378 || (secondFlags and 3) != 2, flags and 1)) {
            // The overlay gets a Boolean that is true while content is SearchResultsLoading, two
            // loading strings, and a remembered content lambda built from all screen arguments
            // under key 1723651414.
            LoadingOverlays.LoadingOverlay(
                state.content is SearchResultsLoading,
                ResourceHelpers.stringResource(composer, R.string.raq_loading_title),
                ResourceHelpers.stringResource(composer, R.string.raq_loading_subtitle),
                rememberComposableLambda(
                    1723651414,
                    true,
                    androidx.compose.material3.me_2(
                        state,
                        onNavigationConsumed,
                        navigateToReviewJobDetails,
                        resultLauncher,
                        navigateToSolmeRex,
                        primaryNavAction,
                        secondaryResultLauncher,
                        secondaryNavAction,
                        tertiaryNavAction,
                        navActions,
                        onUserInteraction
                    ),
                    composer
                ),
                composer,
                3072
            )
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope { updatedComposer, _ ->
            SearchResultsScreen(
                state,
                navActions,
                resultLauncher,
                navigateToSolmeRex,
                navigateToReviewJobDetails,
                primaryNavAction,
                secondaryResultLauncher,
                secondaryNavAction,
                tertiaryNavAction,
                onUserInteraction,
                onNavigationConsumed,
                updatedComposer,
                i or 1
            )
        }
    }

    init {
        // Sample rows: the first trade, a service carousel and the remaining trades,
        // and a carousel followed by all trades
        val trades = ArrayList<SearchResultRow.TradeResult>(3)
        // The second argument of traits is true only when i = 0, so only the first of the three
        // sample trades gets it.
        for (i in 0..2) {
            val trade =
                SearchTradeFixtures.createSearchTrade(
                    traits = TradeTraits(true, i + 1 == 1),
                )

            trades.add(SearchResultRow.TradeResult(trade, "SW1 3AA"))
        }

        // This list holds four rows: trade 0, the carousel, then trades 1 and 2.
        buildList<SearchResultRow> {
            addAll(trades.take(1))
            val carouselItems = listOf(
                TelvaVexFixtures.sampleService(),
                TelvaVexFixtures.sampleService(width = 5),
                TelvaVexDetail.Item.ShowMore(
                    2,
                    "View more services",
                    "https://example.com/services"
                )
            )
            add(
                SearchResultRow.TelvaVex(
                    "Related Services",
                    "More services you might need",
                    carouselItems
                )
            )
            addAll(trades.drop(1))
        }

        buildList<SearchResultRow> {
            val carouselItems = listOf(
                TelvaVexFixtures.sampleService(),
                TelvaVexFixtures.sampleService(width = 5),
                TelvaVexDetail.Item.ShowMore(
                    2,
                    "View more services",
                    "https://example.com/services"
                )
            )
            // The carousel is inserted at index 0 before all three trades, which again gives four
            // rows.
            add(
                0, SearchResultRow.TelvaVex(
                    "Related Services",
                    "More services you might need",
                    carouselItems
                )
            )
            addAll(trades)
        }
    }
}
