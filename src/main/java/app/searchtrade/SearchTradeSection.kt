/*
 * Shows a trade badge inside a rounded surface that acts as the anchor of a persistent tooltip
 * placed above it. A tooltip state and a coroutine scope are remembered here so that both the
 * tooltip content and the badge's click drive the same state. The custom tabs launcher and onClick
 * are passed into the tooltip content. When isClickable is true, a tap opens the tooltip;
 * otherwise nothing here can show it.
 */
package app.searchtrade

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import app.tradecard.TradeBadgeContent
import app.tradecard.TradeInfoTooltip
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTradeSection(
    modifier: Modifier,
    onClick: () -> Unit,
    isClickable: Boolean = true
) {
    // The launcher is remembered across recompositions and shared with the tooltip content.
    val customTabsLauncher = CustomTabsLauncher.rememberLauncher()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A persistent tooltip stays open until it is dismissed instead of hiding after a timeout.
        val tooltipState = rememberTooltipState(isPersistent = true)
        val scope = rememberCoroutineScope()
        // Shown only through tooltipState; the badge it wraps is its anchor and triggers it.
        TooltipBox(
            positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
            tooltip = {
                TradeInfoTooltip(
                    scope = scope,
                    tooltipState = tooltipState,
                    customTabsLauncher = customTabsLauncher,
                    onClick = onClick
                )
            },
            state = tooltipState,
            focusable = false
        ) {
            // 可点击时，点击徽章显示提示框
            Surface(
                modifier = if (isClickable) {
                    // show() suspends, so it is launched in the remembered scope, which is
                    // cancelled when this leaves composition.
                    Modifier.clickable { scope.launch { tooltipState.show() } }
                } else {
                    Modifier
                },
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.secondaryContainer
            ) {
                TradeBadgeContent(isClickable)
            }
        }
    }
}
