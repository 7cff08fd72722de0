/*
 * Renders a feature-flag settings screen. flagScreen collects the view model's flag state, asks it
 * to load flags, and passes that state plus toggle and reset callbacks down to flagScreenContent.
 * flagScreenContent shows a spinner while the dashboard's ui is a LoadingState, and otherwise a
 * list of flag switches with a reset button. These composables hold no flag state of their own, so
 * a switch shows a new position only after the view model emits updated flags. The system back
 * press and the toolbar arrow both go through navigateUp.
 */
package app.compose.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
// The screen is handed the NavController it leaves through (navigateUp).
import androidx.navigation.NavController as NavControllerFunctionRef
import app.feature.model.FeatureFlag2
import featureflags.FeatureFlagViewModel
import app.state.loading.FeatureFlagsDashboardState
import app.state.loading.FlagListState
import app.state.loading.LoadingState
import app.state.loading.flags
import app.ui.components.AppDivider
import app.ui.dimens.horizontalScreenPadding
import app.ui.effects.OnStartEffect
import app.ui.theme.appTypography

/**
 * Lays out one flag as a row. The text column takes the width left after the switch, so the switch
 * keeps its own size at the row's end.
 */
@Composable
private fun flagSwitchItem(
    flag: FeatureFlag2,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = flag.key,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.appTypography.titleSmall
            )
            val description = flag.description
            // Null, empty and whitespace-only descriptions are all skipped. This keeps the 2.dp
            // spacing from adding a gap under the key.
            if (!description.isNullOrBlank()) {
                Text(
                    text = description,
                    modifier = Modifier.fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.appTypography.bodySmall
                )
            }
        }
        // A flag counts as enabled when any of its variables is enabled.
        val isEnabled = flag.variables.any { it.isEnabled }
        // The checked value is derived from the flag, not remembered. Tapping only reports the
        // requested value; the switch redraws when the flags change.
        Switch(
            checked = isEnabled,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag("ff_switch_" + flag.key)
        )
    }
}

@Composable
private fun flagSection(
    listState: FlagListState,
    onFlagToggle: (String, Boolean) -> Unit,
    onResetClick: () -> Unit
) {
    Column {
        // weight(1f) gives the list only the height left after the divider and button. The reset
        // button therefore stays at the bottom instead of scrolling away.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(horizontal = horizontalScreenPadding(), vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No item key is given, so rows are matched by position when the list changes.
            items(listState.flags) { flag ->
                flagSwitchItem(
                    flag = flag,
                    onCheckedChange = { checked -> onFlagToggle(flag.key, checked) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        AppDivider()
        Surface {
            Button(
                onClick = onResetClick,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                Text(text = "Reset flags")
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun flagScreenContent(
    dashboardState: FeatureFlagsDashboardState,
    navController: NavControllerFunctionRef?,
    onFlagToggle: (String, Boolean) -> Unit,
    onResetClick: () -> Unit
) {
    // This intercepts the system back press while the screen is composed. With a null controller,
    // the press is consumed and nothing happens.
    BackHandler { navController?.navigateUp() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Feature flags") },
                navigationIcon = {
                    IconButton(onClick = { navController?.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The progress indicator is shown only for LoadingState. Every other state is rendered
            // as the flag list.
            when (dashboardState.ui) {
                is LoadingState -> CircularProgressIndicator()
                else -> flagSection(dashboardState.ui, onFlagToggle, onResetClick)
            }
        }
    }
}

@Composable
fun flagScreen(
    viewModel: FeatureFlagViewModel,
    navController: NavControllerFunctionRef?
) {
    // The state is collected only while the lifecycle is at least STARTED. Each emission
    // recomposes the screen.
    val uiState by viewModel.flagsState.collectAsStateWithLifecycle()
    // The load is requested through OnStartEffect rather than during composition, so
    // recompositions do not trigger it.
    OnStartEffect { viewModel.loadFlags() }
    flagScreenContent(
        uiState.dashboard,
        navController,
        viewModel::onFeatureFlagChange,
        viewModel::resetFlags
    )
}
