/*
 * Draws the body of a search result card in three parts: a header row with an optional
 * description, a count link and a save toggle, then a logo row with name and rating, then an
 * optional hire-again button. Each optional piece appears only when its item field is non-null.
 * Dimming hides the link and toggle with alpha, so they keep their space. The link and toggle
 * callbacks are held with remember, so recomposition reuses them until one of their keys changes.
 * The hire-again button hands the item's SolmeRex straight to onHireAgain.
 */
package com.ralravan.consumer.feature.searchhome.view.component

import analytics.AnalyticsManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.selection.h_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.t5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRex
import design.LinkText
import design.SaveToggle
import design.TradeButton
import kotlinx.coroutines.CoroutineScope
import locals.LocalButtonsDisabled
import modifiers.contentPlaceholder
import theme.extendedTypography
import tradelogo.TradeLogo
import app.model2.BulkTrade

/**
 * showHireAgain gates the bottom button. state is passed only to the save toggle's callback
 * builder, and isDimmed drives both the alpha and the callback keys.
 */
internal class SearchCardContent(
    private val showHireAgain: Boolean,
    private val item: BulkTrade,
    private val isDimmed: Boolean,
    private val scope: CoroutineScope,
    private val actions: AnalyticsManager,
    private val onHireAgain: (SolmeRex) -> Unit,
    private val state: MutableState<Boolean>
) : @Composable ColumnScope.() -> Unit {

    /**
     * The suppression covers the casts of the remembered callbacks to concrete function types
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val description = item.description
                if (description != null) {
                    // Its weight(1f) shares the row's free width with the spacer that comes before
                    // the count link. With both present, each takes half of the leftover space.
                    Text(
                        text = description,
                        modifier = Modifier
                            .contentPlaceholder()
                            .wrapContentWidth()
                            .padding(horizontal = 6.dp)
                            .weight(1f),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.extendedTypography.cardLabel
                    )
                }

                val count = item.count
                if (count != null) {
                    // Pushes the link and toggle toward the row's end; without a description this
                    // spacer takes all the free width.
                    Spacer(modifier = Modifier.weight(1f))
                    // Hidden (alpha 0) instead of removed so the row keeps its layout
                    LinkText(
                        Modifier
                            .align(Alignment.CenterVertically)
                            .alpha(if (isDimmed) 0f else 1f),
                        "$count/${item.total}",
                        remember(isDimmed, scope, actions, item) {
                            // Rebuilt only when isDimmed, scope, actions or item changes, so the
                            // link receives a stable lambda across recompositions.
                            t5_2(isDimmed, scope, actions, item)
                        } as () -> Unit
                    )
                }

                val isSaved = item.isSaved
                if (isSaved != null) {
                    SaveToggle(
                        Modifier
                            .align(Alignment.CenterVertically)
                            .alpha(if (isDimmed) 0f else 1f),
                        isSaved,
                        remember(isDimmed, onHireAgain, item) {
                            // Keyed on isDimmed, onHireAgain and item. The state object and the
                            // constant 3 are passed to h_2 but are not keys.
                            h_2(isDimmed, onHireAgain, item, state, 3)
                        } as (Boolean) -> Unit
                    )
                }
            }

            Row {
                TradeLogo(item.logo)
                Spacer(modifier = Modifier.width(8.dp))
                Column {
                    Text(
                        text = item.name,
                        modifier = Modifier.contentPlaceholder(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.extendedTypography.cardTitle
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    val rating = item.rating
                    // A missing average prints as 0, so a null average with 12 reviews renders "0
                    // (12)".
                    val average = rating.average ?: 0
                    Text(
                        text = "$average (${rating.reviewCount})",
                        modifier = Modifier.contentPlaceholder(),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // The button needs both the flag and a non-null solmeRex; otherwise no spacer or
            // button is added.
            if (showHireAgain) {
                val solmeRex = item.solmeRex
                if (solmeRex != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Passes the negation of LocalButtonsDisabled.current, so the button's state
                    // follows that composition local. The other optional arguments are left null
                    // or false.
                    TradeButton(
                        stringResource(R.string.search_home_hire_again_button_label),
                        Modifier
                            .fillMaxWidth()
                            .contentPlaceholder(),
                        null,
                        null,
                        !LocalButtonsDisabled.current,
                        false,
                        null,
                        null,
                        { onHireAgain(solmeRex) }
                    )
                }
            }
        }
    }
}
