package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.common2.ConsumeStateEvent
import app.loadstate.FailedState
import app.loadstate.LoadStateSnapshot
import app.loadstate.LoadedState
import app.navigation7.Navigator
import pellaro.route.PostedJobNavigator
import telrotro.viewmodel.TelroTroRetry
import telrotro.viewmodel.TelroTroSelectInteraction
import telrotro.viewmodel.TelroTroSelected

/**
 * Choosing which of the trade's categories to request a quote in: the stateless content
 * telrotro/route/TelroTroSelectScreenKt.kt hands TelroTroSelectViewModel's state and members to
 * (the same arguments as this package's ScreenContent.StateScreen): the trade's name with the way
 * back ([navControllerFunctionRef]), its categories, the error with a retry; the state's navigation
 * goes to [callbackRouter].
 */
@Composable
fun ScreenContent(
    state: LoadStateSnapshot,
    navControllerFunctionRef: Navigator,
    callbackRouter: PostedJobNavigator,
    onUserInteraction: (TelroTroSelectInteraction) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
) {
    Column(Modifier.fillMaxSize().testTag("TelroTroSelect").padding(16.dp)) {
        TextButton(onClick = { navControllerFunctionRef.navigateUp() }) { Text("Back") }
        Text(state.tradeName)
        when (val load = state.loadState) {
            is LoadedState -> load.categories.forEach { category ->
                OutlinedButton(onClick = { onUserInteraction(TelroTroSelected(category)) }, modifier = Modifier.testTag("TelroTro" + category.id)) {
                    Text(category.label)
                }
            }
            is FailedState -> TextButton(onClick = { onUserInteraction(TelroTroRetry) }, modifier = Modifier.testTag("TelroTroRetry")) {
                Text("Something went wrong. Retry")
            }
            else -> CircularProgressIndicator()
        }
    }
    // As StateScreen: each navigation event is consumed, then handed on.
    ConsumeStateEvent<Any>(state.navigation, onNavigationConsumed) { event -> callbackRouter(event) }
}
