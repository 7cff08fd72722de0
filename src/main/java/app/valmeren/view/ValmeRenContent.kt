/*
 * Lays out the job-posted confirmation from a ValmeRenViewState: a heading, the job's category and
 * description, then a spinner, a waiting note or the list of trades, and two buttons below.
 * Messages and navigation held in the state are each handed to ConsumeStateEvent with the callback
 * that lets the ViewModel remove them.
 */
package app.valmeren.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common2.ConsumeStateEvent
import app.valmeren.viewmodel.TradesNotRefreshed
import app.valmeren.viewmodel.ValmeRenViewState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade

/**
 * The job-posted confirmation (ValmeRen), as ValmeRenScreen calls it: the job and the trades it
 * went to, each with a message button that starts a chat, then "View job" and the way home. A
 * message the ViewModel holds goes to [showSnackbar] once.
 */
@Composable
fun ValmeRenContent(
    viewState: ValmeRenViewState,
    startChat: (Trade) -> Unit,
    showSnackbar: (String) -> Unit,
    openJob: () -> Unit,
    openProfile: () -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onMessageConsumed: (Any) -> Unit,
) {
    // Resources are read during composition so the message handler can turn the network error into
    // text.
    val resources = LocalContext.current.resources
    // Only TradesNotRefreshed shows a snackbar; any other message is passed over without one.
    ConsumeStateEvent<Any>(viewState.message, onMessageConsumed) { message ->
        if (message == TradesNotRefreshed) showSnackbar(resources.getString(R.string.general_network_error_message))
    }
    // The empty handler means a navigation event in the state leads to no move from this screen.
    ConsumeStateEvent<Any>(viewState.navigation, onNavigationConsumed) { }
    Column(
        Modifier.fillMaxSize().padding(16.dp).testTag("ValmeRenScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Your job has been posted", style = MaterialTheme.typography.titleLarge)
        Text(viewState.categoryName, style = MaterialTheme.typography.titleMedium)
        Text(viewState.description, style = MaterialTheme.typography.bodyLarge)
        // Loading is checked first, so the route's trades are not listed until the refresh has
        // finished, whether or not it succeeded.
        if (viewState.loading) {
            CircularProgressIndicator()
        } else if (viewState.trades.isEmpty()) {
            Text("We are finding trades for your job", Modifier.testTag("ValmeRenNoTrades"))
        } else {
            Text("Sent to", style = MaterialTheme.typography.titleMedium)
            viewState.trades.forEach { trade ->
                Row(Modifier.fillMaxWidth().testTag("ValmeRenTrade-${trade.id}"), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(trade.name)
                    OutlinedButton(onClick = { startChat(trade) }, Modifier.testTag("ValmeRenMessage-${trade.id}")) { Text("Message") }
                }
            }
        }
        // Both buttons show in every state, including while loading.
        Button(onClick = openJob, modifier = Modifier.fillMaxWidth().testTag("ValmeRenViewJob")) { Text("View job") }
        TextButton(onClick = openProfile, modifier = Modifier.fillMaxWidth().testTag("ValmeRenDone")) { Text("Done") }
    }
}
