/*
 * Shows the empty-search state as a column of two cards. The first is an error-colored card
 * holding BadLeaversCardContent, and below it is an EssentialsSearchCard in secondary container
 * colors with a fixed image. The review and search callbacks are passed through unchanged, and a
 * launcher obtained here is handed to the first card's content.
 */
package app.soldelin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import app.dimens.screenHorizontalPadding
import app.ui.card.RalravanCard
import app.ui.components.EssentialsSearchCard
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.CancellationReason
import com.ralravan.consumer.core.model.trade.SolmeRex

private val previewCancellation = SolmeRex.TradeCancellation(true, CancellationReason.COLD_CALLING)

@Composable
fun EmptySearchContent(
    trade: SolmeRex?,
    onLeaveReviewClick: () -> Unit,
    onSearchClick: () -> Unit
) {
    // The launcher is obtained once in this composable and passed into the card content instead of
    // being created there.
    val callLauncher = CustomTabsLauncher.rememberLauncher()
    Column {
        RalravanCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenHorizontalPadding(), vertical = 12.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.errorContainer,
                contentColor = MaterialTheme.colorScheme.onErrorContainer
            ),
            content = {
                BadLeaversCardContent(trade, callLauncher, onLeaveReviewClick)
            }
        )
        // The colors, drawable, search callback and a true flag are passed by position, so their
        // order must follow EssentialsSearchCard's parameter list.
        EssentialsSearchCard(
            CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer
            ),
            R.drawable.img_bad_leavers_search,
            onSearchClick,
            true
        )
    }
}
