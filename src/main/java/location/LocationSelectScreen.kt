package location

import address.selection.ContinueSelected
import address.selection.PopBackStackAction
import address.selection.PrePopulateAddress
import address.selection.QuerySubmitted
import address.selection.ResultSelected
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import addressscreen.NavigateBackWithResult
import app.actions3.AddressEntryViewModel
import app.address2.AddressSearchState
import app.address3.NavigateToStartOptions
import app.address3.NavigateToZendeNex
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

/**
 * The funnel's location step on AddressEntryViewModel (the address entry of the post-a-job
 * funnel): the user's stored address to confirm, or a postcode search whose addresses fill the
 * form; the confirmed address goes on, with the category, to the start options or (lead
 * enrichment on) the category questions. A postcode the search finds no address for is said so.
 */
@Composable
internal fun LocationSelectScreen(
    category: SelectedCategory,
    onBack: () -> Unit,
    navigateToStartOptions: (Address, SelectedCategory) -> Unit,
    navigateToZendeNex: (Address, SelectedCategory) -> Unit,
    viewModel: AddressEntryViewModel = hiltViewModel(),
) {
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) { viewModel.onInteraction(PrePopulateAddress()) }
    LaunchedEffect(state.navigation) {
        state.navigation.events.firstOrNull()?.let { event ->
            // The step starts again on a fresh search when the user comes back to it.
            viewModel.clearState()
            when (event) {
                is NavigateToStartOptions -> navigateToStartOptions(event.address, category)
                is NavigateToZendeNex -> navigateToZendeNex(event.address, category)
                is NavigateBackWithResult -> onBack()
            }
        }
    }
    var postcode by remember { mutableStateOf("") }
    var searched by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().testTag("LocationSelectScreen")) {
        TextButton(onClick = { viewModel.onInteraction(PopBackStackAction.INSTANCE) }) { Text("Back") }
        Text("Where is the job?", Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Text(category.label, Modifier.padding(horizontal = 16.dp))
        when (val ui = state.ui) {
            AddressSearchState.Progress -> CircularProgressIndicator(Modifier.padding(16.dp))
            is AddressSearchState.PreExisting -> {
                Text(ui.displayLabel, Modifier.padding(16.dp).testTag("PreExistingAddress"))
                Button(onClick = { viewModel.onInteraction(ContinueSelected(ui.address)) }, Modifier.padding(horizontal = 16.dp)) { Text("Continue") }
                TextButton(onClick = { viewModel.clearState() }) { Text("Use another address") }
            }
            is AddressSearchState.Search -> {
                OutlinedTextField(
                    value = postcode,
                    onValueChange = { postcode = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("PostcodeField"),
                    label = { Text("Postcode") },
                    singleLine = true,
                )
                Button(
                    onClick = { searched = postcode; viewModel.onInteraction(QuerySubmitted(postcode)) },
                    modifier = Modifier.padding(16.dp).testTag("FindAddress"),
                ) { Text("Find address") }
                when {
                    ui.isInProgress -> CircularProgressIndicator(Modifier.padding(16.dp))
                    ui.results.isNotEmpty() -> LazyColumn(Modifier.fillMaxSize()) {
                        items(ui.results) { result ->
                            Text(
                                result.text,
                                Modifier.fillMaxWidth().clickable { viewModel.onInteraction(ResultSelected(result)) }.padding(horizontal = 16.dp, vertical = 12.dp),
                            )
                        }
                    }
                    searched.isNotBlank() -> Text("We couldn't find any addresses for $searched", Modifier.padding(16.dp).testTag("NoAddresses"))
                }
            }
            is AddressSearchState.ManualEntry -> {
                Text(listOf(ui.addressLine1, ui.addressLine2, ui.city, ui.postCode).filter { it.isNotBlank() }.joinToString(", "), Modifier.padding(16.dp).testTag("AddressForm"))
                Button(
                    onClick = { viewModel.onInteraction(ContinueSelected(Address(ui.id, ui.addressLine1, ui.addressLine2, ui.apartmentNumber, ui.city, ui.postCode))) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) { Text("Continue") }
            }
        }
    }
}
