package location

import address.selection.ClearSelectedAction
import address.selection.ContinueSelected
import address.selection.EditSelected
import address.selection.ManualEntrySelectedAction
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import addressscreen.NavigateBackWithResult
import app.actions3.AddressEntryViewModel
import app.address2.AddressSearchState
import app.address3.NavigateToStartOptions
import app.address3.NavigateToZendeNex
import app.analytics.TrackPageView
import app.analytics.compose.TrackPageView
import app.common.PostcodeValidator
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.frontendanalytics.CreateJobPageId
import com.ralravan.frontendanalytics.PageId

/**
 * The funnel's location step on AddressEntryViewModel (the address entry of the post-a-job
 * funnel): the user's stored address to confirm, or a postcode search whose addresses fill the
 * form; the confirmed address goes on, with the category, to the start options or (lead
 * enrichment on) the category questions. A postcode the search finds no address for is said so.
 * As the address search content does it: the stored address opens in the form to edit
 * (EditSelected), the search is cleared (ClearSelectedAction) and offers manual entry
 * (ManualEntrySelectedAction), and the form's fields are edited, a postcode PostcodeValidator
 * refuses showing `error_postcode_invalid`, Continue enabled once line 1, city and postcode are given;
 * the confirmation and the form are tracked as ConfirmAddress and AddressForm do.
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
        Text(stringResource(R.string.address_entry_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
        Text(category.label, Modifier.padding(horizontal = 16.dp))
        when (val ui = state.ui) {
            AddressSearchState.Progress -> CircularProgressIndicator(Modifier.padding(16.dp))
            is AddressSearchState.PreExisting -> {
                TrackPageView(CreateJobPageId.JobAddressConfirmation)
                Text(stringResource(R.string.request_review_job_address), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
                Text(ui.displayLabel, Modifier.clickable { viewModel.onInteraction(EditSelected(ui.address)) }.padding(16.dp).testTag("PreExistingAddress"))
                Button(onClick = { viewModel.onInteraction(ContinueSelected(ui.address)) }, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.btn_continue)) }
                TextButton(onClick = { viewModel.clearState() }) { Text("Use another address") }
            }
            is AddressSearchState.Search -> {
                OutlinedTextField(
                    value = postcode,
                    onValueChange = { postcode = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("PostcodeField"),
                    label = { Text(stringResource(R.string.address_search_hint)) },
                    // The search bar's clear (ClearSelectedAction): the query and its results go.
                    trailingIcon = {
                        if (postcode.isNotEmpty()) IconButton(onClick = { postcode = ""; searched = ""; viewModel.onInteraction(ClearSelectedAction.INSTANCE) }) {
                            Icon(Icons.Default.Clear, contentDescription = "Clear")
                        }
                    },
                    singleLine = true,
                )
                Button(
                    onClick = { searched = postcode; viewModel.onInteraction(QuerySubmitted(postcode)) },
                    modifier = Modifier.padding(16.dp).testTag("FindAddress"),
                ) { Text("Find address") }
                TextButton(onClick = { viewModel.onInteraction(ManualEntrySelectedAction.INSTANCE) }, Modifier.testTag("EnterAddressManually")) {
                    Text(stringResource(R.string.enter_address_manually))
                }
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
                TrackPageView(PageId.AddressManual)
                // Seeded from the entry; an edited first line no longer matches the looked-up address.
                var id by remember { mutableStateOf(ui.id) }
                var line1 by remember { mutableStateOf(ui.addressLine1) }
                var line2 by remember { mutableStateOf(ui.addressLine2) }
                var apartmentNumber by remember { mutableStateOf(ui.apartmentNumber) }
                var city by remember { mutableStateOf(ui.city) }
                var code by remember { mutableStateOf(ui.postCode) }
                // The fields scroll in the space left, so Continue stays below them.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp).testTag("AddressForm")) {
                    AddressField(R.string.enter_address_line_1_hint, line1, "AddressLine1") { line1 = it; id = "" }
                    AddressField(R.string.enter_address_line_2_hint, line2, "AddressLine2") { line2 = it }
                    AddressField(R.string.enter_address_apartment_number_hint, apartmentNumber, "AddressApartmentNumber") { apartmentNumber = it }
                    AddressField(R.string.enter_address_city_hint, city, "AddressCity") { city = it }
                    AddressField(R.string.enter_address_postcode_hint, code, "AddressPostcode", if (PostcodeValidator.isValidPostcode(code)) null else R.string.error_postcode_invalid) { code = it }
                }
                Button(
                    onClick = { viewModel.onInteraction(ContinueSelected(Address(id, line1, line2, apartmentNumber, city, code))) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                    enabled = line1.isNotBlank() && city.isNotBlank() && code.isNotBlank(),
                ) { Text(stringResource(R.string.btn_continue)) }
            }
        }
    }
}

/** An address form's field (the funnel's manual entry, the account's address sheet), with an error under it. */
@Composable
internal fun AddressField(label: Int, value: String, tag: String, error: Int? = null, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        label = { Text(stringResource(label)) },
        isError = error != null,
        supportingText = error?.let { { Text(stringResource(it)) } },
        singleLine = true,
    )
}
