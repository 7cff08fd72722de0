package app.chat.call

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralravan.consumer.core.model.Trade

/**
 * Asks to call the trade on its contact number while [show] is set; calling hands the number on,
 * and either choice closes the sheet.
 */
@Composable
fun TradeCallSheet(
    trade: Trade,
    show: MutableState<Boolean>,
    modifier: Modifier?,
    onCall: (String) -> Unit,
) {
    val number = trade.contacts?.number
    if (!show.value || number.isNullOrBlank()) return
    AlertDialog(
        onDismissRequest = { show.value = false },
        modifier = modifier ?: Modifier,
        title = { Text(trade.name) },
        text = { Text(trade.contacts?.label ?: number) },
        confirmButton = {
            TextButton(onClick = {
                show.value = false
                onCall(number)
            }) { Text("Call") }
        },
        dismissButton = { TextButton(onClick = { show.value = false }) { Text("Cancel") } },
    )
}
