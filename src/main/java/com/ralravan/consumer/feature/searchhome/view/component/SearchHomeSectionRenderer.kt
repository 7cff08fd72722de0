/*
 * Renders one search home section as a composable function object chosen by caseIndex. Case 0
 * shows a tile with the count of items past the first five. Case 1 shows a saved-trades column
 * with up to five company logos in a faded tile row. Other cases show a header plus a bullet list
 * of strings on a surface, colored as included for 2 and excluded otherwise.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bullets.BulletItem
import com.ralravan.consumer.R
import common.SectionHeader
import dimens.screenHorizontalPadding
import modifier.itemStyle
import theme.SearchVariantColors
import app.model2.BulkTrade

class SearchHomeSectionRenderer(
    val items: List<Any?>,
    val caseIndex: Int
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                // Number of saved trades beyond the five that are shown
                val remaining = items.size - 5
                // With 8 saved trades the tile shows 3.
                SearchResultTile(CountValue(remaining))
            }
            1 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    SectionTitle(stringResource(R.string.search_home_your_saved_trades_label))
                    // All items are mapped before take(5), so every entry must be a BulkTrade, not
                    // only the first five.
                    val logos = items.map {
                        val trade = it as BulkTrade
                        Logo(trade.logoUrl, trade.companyId)
                    }
                    val logosLimited = logos.take(5)
                    // remember keeps the same TileRowLambda across recompositions until the
                    // limited logos or items change by equality.
                    val tileRowContent = remember(logosLimited, items) {
                        TileRowLambda(logosLimited, items, 0)
                    }
                    FadeBackground(tileRowContent)
                }
            }
            2 -> {
                SectionHeader(null, SearchVariantColors.included, R.string.bookable_services_included)
                // Cases 2 and else share this layout; only the header color and string resource
                // differ.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One bullet per string in list order; an empty list leaves the header above
                    // an empty padded surface.
                    items.forEach { BulletItem(it as String, Modifier.itemStyle()) }
                }
            }
            else -> {
                SectionHeader(null, SearchVariantColors.excluded, R.string.bookable_services_excluded)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items.forEach { BulletItem(it as String, Modifier.itemStyle()) }
                }
            }
        }
    }
}
