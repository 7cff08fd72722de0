@file:JvmName("MainScaffoldKt")

package app.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation6.AppNavigationBar
import com.ralravan.consumer.main.view.route.TopLevelDestination
import main.MainViewModel

/**
 * The main landing's scaffold: the tab content above the bottom navigation bar. selectedIndex is
 * the tab the landing was opened on; the bar follows the inner NavController's destination, and a
 * tap on the tab already shown goes to onTopLevelDestinationReselected. The bar's badge count is the
 * main state's unread message count (LoadedState), which the bar shows on the inbox.
 */
@Composable
fun MainScaffold(
    selectedIndex: Int,
    navController: NavHostController,
    onTopLevelDestinationReselected: (Any?) -> Unit,
    content: @Composable () -> Unit,
) {
    val activity = LocalContext.current as? ComponentActivity
    val unread = activity?.let { (hiltViewModel<MainViewModel>(it).state.collectAsState().value.ui as? LoadedState)?.unreadMessageCount } ?: 0
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("MainScaffold"),
        bottomBar = {
            AppNavigationBar(unread, navController, onTopLevelDestinationReselected as (TopLevelDestination) -> Unit, currentComposer, 0)
        },
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            content()
        }
    }
}
