/*
 * Builds the body of a search trade card as one column padded by 16 dp. A top row pairs the trade
 * image with a selection checkbox. Below it come the author name, the rating, a tag section driven
 * by the search query and, when the trade's badge is visible, a badge section. Selection is
 * hoisted: the caller supplies isSelected and isEnabled and receives changes through
 * onSelectedChange. Spacers of 8, 4 and 16 dp separate the blocks.
 */
package app.searchtrade

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.appTypography
import app.tradecard.AuthorAvatarCompat
import app.tradecard.RatingInfoSection
import app.tradecard.TagCollectionSection
import app.tradecard.checkboxDescription
import com.ralravan.consumer.core.model.SearchTrade

@Composable
fun ColumnScope.SearchTradeCardContent(
    trade: SearchTrade,
    searchQuery: String,
    onInfoClick: () -> Unit,
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    isEnabled: Boolean
) {
    // 内容区域
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // 第一行：图片 + 复选框
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            AuthorAvatarCompat(trade.image)

            // Resources come from the current composition context so checkboxDescription can build
            // localized label text.
            val resources = LocalContext.current.resources
            // The checkbox keeps no state of its own, so it only shows a new value once the caller
            // updates isSelected. With isEnabled false it ignores taps.
            Checkbox(
                checked = isSelected,
                onCheckedChange = { onSelectedChange(it) },
                modifier = Modifier.semantics {
                    // The label depends on isSelected, so it is rebuilt whenever selection changes
                    // and recomposes this block.
                    contentDescription = trade.checkboxDescription(resources, isSelected)
                },
                enabled = isEnabled
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = trade.author,
            style = MaterialTheme.appTypography.titleMedium
        )

        Spacer(modifier = Modifier.height(4.dp))

        // 评分信息 - 使用单独组件
        RatingInfoSection(trade.reviewsRating)

        Spacer(modifier = Modifier.height(16.dp))

        TagCollectionSection(searchQuery)

        // The badge section is passed isClickable = false, so tapping it here does not open its
        // tooltip. onInfoClick is only handed on to the tooltip content.
        if (trade.badge.isVisible) {
            SearchTradeSection(
                modifier = Modifier.padding(top = 16.dp),
                onClick = onInfoClick,
                isClickable = false
            )
        }
    }
}
