/*
 * Draws one step of an address flow, picked by the AddressSearchState value: a progress
 * placeholder, a search field with results and a manual-entry button, an editable address form, or
 * a confirmation card for an existing address. AddressSearchContent holds the saved search text
 * and one FocusRequester and passes both down to the helpers. The helpers report user actions
 * through callbacks, and only the form keeps field state of its own. The form and the confirmation
 * card both finish through onContinueClick, which AddressSearchContent wraps so that onComplete is
 * passed along with it.
 */
package app.address2

import analytics.TrackCreateJobPageView
import analytics.TrackPageView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.CreateJobPageId
import com.ralravan.frontendanalytics.PageId
import components.SearchBarWithResults
import components.primaryButton
import components.secondaryButton
import designsystem.Divider
import designsystem.LabeledTextField
import designsystem.ObserveBottomNavItem
import designsystem.TitledValueCard
import designsystem.localizedString
import dimens.screenHorizontalPadding

/**
 * The header and a fixed 32dp gap appear above every state. onContinueClick receives the chosen
 * address or null, a primary flag and onComplete, so the caller decides when the step is finished.
 */
@Composable
fun AddressSearchContent(
    state: AddressSearchState,
    contentPadding: PaddingValues = PaddingValues(),
    header: @Composable () -> Unit,
    onQuerySubmitted: (String) -> Unit,
    onResultClick: (String) -> Unit,
    onManualEntryClick: () -> Unit,
    onContinueClick: (Address?, Boolean, (String) -> Unit) -> Unit,
    onComplete: (String) -> Unit,
    onEditClick: (String) -> Unit,
    onClearClick: () -> Unit,
    enabled: Boolean
) {
    // rememberSaveable keeps the text across configuration changes. It is only written by the
    // Search state's submit callback, and the ManualEntry branch reads state.query instead.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    // The same requester is attached to the search field in both the Search and ManualEntry
    // branches, because each renders SearchField with it.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp)
            .imePadding()
    ) {
        header()
        Spacer(modifier = Modifier.height(32.dp))

        // Progress renders only ObserveBottomNavItem, with no search field and no buttons below
        // the header.
        when (state) {
            AddressSearchState.Progress -> {
                ObserveBottomNavItem()
            }
            is AddressSearchState.Search -> {
                ManualEntrySection(
                    query = searchQuery.value,
                    focusRequester = focusRequester,
                    state = state,
                    onClearClick = onClearClick,
                    onQuerySubmitted = { query ->
                        onQuerySubmitted(query)
                        searchQuery.value = query
                    },
                    onResultClick = onResultClick,
                    onManualEntryClick = onManualEntryClick
                )
                // Keyed on Unit, so it runs once each time the Search branch enters composition,
                // not on every new result list. It runs after the composition that attached the
                // requester to the field, which requestFocus needs.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
            is AddressSearchState.ManualEntry -> AddressForm(
                query = state.query,
                focusRequester = focusRequester,
                state = state,
                onClearClick = onClearClick,
                onQuerySubmitted = onQuerySubmitted,
                onResultClick = onResultClick,
                onContinueClick = { address, isPrimary ->
                    onContinueClick(address, isPrimary, onComplete)
                },
                enabled = enabled
            )
            is AddressSearchState.PreExisting -> {
                // The card's address string is ignored on continue, and onEditClick receives it
                // instead.
                ConfirmAddress(
                    state = state,
                    onEditClick = onEditClick,
                    // A pre-existing address is kept as it is, so no new address is passed on
                    onContinueClick = { _ -> onContinueClick(null, false, onComplete) }
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so that Modifier.weight is available to push the manual-entry button
 * down. The field is disabled while state.isInProgress is true.
 */
@Composable
private fun ColumnScope.ManualEntrySection(
    query: String,
    focusRequester: FocusRequester,
    state: AddressSearchState.Search,
    onClearClick: () -> Unit,
    onQuerySubmitted: (String) -> Unit,
    onResultClick: (String) -> Unit,
    onManualEntryClick: () -> Unit
) {
    SearchField(
        query = query,
        focusRequester = focusRequester,
        enabled = !state.isInProgress,
        results = state.results,
        onClearClick = onClearClick,
        onQuerySubmitted = onQuerySubmitted,
        onResultClick = onResultClick
    )
    // The weighted spacer takes all leftover column height, keeping the button at the bottom above
    // the navigation bar inset.
    Spacer(modifier = Modifier.weight(1f))
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(12.dp)
    ) {
        secondaryButton(
            text = localizedString(R.string.enter_address_manually),
            onClick = onManualEntryClick
        )
    }
}

/**
 * Arguments are positional. The first modifier sizes the bar, and the second one carries the focus
 * requester.
 */
@Composable
private fun SearchField(
    query: String,
    focusRequester: FocusRequester,
    enabled: Boolean,
    results: List<String>,
    onClearClick: () -> Unit,
    onQuerySubmitted: (String) -> Unit,
    onResultClick: (String) -> Unit
) {
    // The hint is an AnnotatedString holding only the localized text, with no extra styling.
    val hint = buildAnnotatedString {
        append(localizedString(R.string.address_search_hint))
    }
    SearchBarWithResults(
        Modifier.fillMaxWidth(),
        Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        hint,
        query,
        results,
        false,
        enabled,
        SearchFieldStyle.Default,
        onClearClick,
        { onQuerySubmitted(it) },
        onResultClick
    )
}

/**
 * The search field is shown read-only here, with enabled false and no results, so the earlier
 * query stays visible above the editable fields. enabled controls whether the primary-address
 * option is offered, not whether the fields can be edited.
 */
@Composable
fun ColumnScope.AddressForm(
    query: String,
    focusRequester: FocusRequester,
    state: AddressSearchState.ManualEntry,
    onClearClick: () -> Unit,
    onQuerySubmitted: (String) -> Unit,
    onResultClick: (String) -> Unit,
    onContinueClick: (Address, Boolean) -> Unit,
    enabled: Boolean
) {
    // Records the manual-address page view from inside the composition.
    TrackPageView(PageId.AddressManual)
    SearchField(
        query = query,
        focusRequester = focusRequester,
        enabled = false,
        results = emptyList(),
        onClearClick = onClearClick,
        onQuerySubmitted = onQuerySubmitted,
        onResultClick = onResultClick
    )
    // Each field is seeded once from state through remember without a key. While the form stays
    // composed, a new ManualEntry state with other values does not overwrite what the user typed.
    val addressline1Input = remember { mutableStateOf(state.addressLine1) }
    val addressline2Input = remember { mutableStateOf(state.addressLine2) }
    val apartmentInput = remember { mutableStateOf(state.apartmentNumber) }
    val city = remember { mutableStateOf(state.city) }
    val postcode = remember { mutableStateOf(state.postCode) }
    val primaryAddress = remember { mutableStateOf(state.primaryAddress) }
    // String resource of the postcode error, or null while the postcode is valid
    val postcodeError = remember { derivedStateOf { postcodeErrorRes(postcode.value) } }
    val continueEnabled = remember {
        derivedStateOf {
            addressline1Input.value.isNotBlank() && city.value.isNotBlank() && postcode.value.isNotBlank()
        }
    }
    val addressId = remember { mutableStateOf(state.addressId) }

    // weight(1f) with verticalScroll lets the fields scroll within the space left above the
    // continue button.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .padding(top = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        LabeledTextField(
            value = addressline1Input.value,
            onValueChange = {
                addressline1Input.value = it
                // An edited first line no longer matches the looked-up address
                addressId.value = null
            },
            modifier = Modifier.padding(bottom = 12.dp),
            label = R.string.enter_address_line_1_hint,
        )
        LabeledTextField(
            value = addressline2Input.value,
            onValueChange = {
                addressline2Input.value = it
            },
            modifier = Modifier.padding(bottom = 12.dp),
            label = R.string.enter_address_line_2_hint,

        )

        LabeledTextField(
            value = apartmentInput.value,
            onValueChange = {
                apartmentInput.value = it
            },
            modifier = Modifier.padding(bottom = 12.dp),
            label = R.string.enter_address_apartment_number_hint,
        )

        LabeledTextField(
            value = city.value,
            onValueChange = {
                city.value = it
            },
            modifier = Modifier.padding(bottom = 12.dp),
            label = R.string.enter_address_city_hint,
        )
        LabeledTextField(
            value = postcode.value,
            onValueChange = {
                postcode.value = it
            },
            error = postcodeError.value?.let { localizedString(it) },
            modifier = Modifier.padding(bottom = 12.dp),
            label = R.string.enter_address_postcode_hint,
        )
        // The primary-address toggle, drawn with Divider's checked state, appears only when
        // enabled is false.
        if (!enabled) {
            Spacer(modifier = Modifier.height(12.dp))
            Divider(
                checked = primaryAddress.value,
                text = localizedString(R.string.enter_address_primary_hint),
                onCheckedChange = { primaryAddress.value = it }
            )
        }
    }
    // The flag sent is !enabled && primaryAddress. When enabled is true it is always false, even
    // if state.primaryAddress started as true and the toggle was hidden. The Address is built from
    // the current field values at click time.
    primaryButton(
        text = localizedString(R.string.btn_continue),
        enabled = continueEnabled.value,
        onClick = {
            onContinueClick(
                Address(
                    id = addressId.value,
                    line1 = addressline1Input.value,
                    line2 = addressline2Input.value,
                    apartmentNumber = apartmentInput.value,
                    city = city.value,
                    postcode = postcode.value
                ),
                !enabled && primaryAddress.value
            )
        }
    )
}

/**
 * Shows state.address in a titled card. Tapping the card calls onEditClick with that text, and
 * continue passes the same text, which the caller in AddressSearchContent discards.
 */
@Composable
fun ColumnScope.ConfirmAddress(
    state: AddressSearchState.PreExisting,
    onEditClick: (String) -> Unit,
    onContinueClick: (String) -> Unit
) {
    // Tracks the confirmation page under the create-job page ids, not the general PageId set that
    // AddressForm uses.
    TrackCreateJobPageView(CreateJobPageId.JobAddressConfirmation)
    TitledValueCard(
        localizedString(R.string.request_review_job_address),
        state.address,
        Modifier.fillMaxWidth(),
        { onEditClick(state.address) }
    )
    // The spacer fills the remaining height so the continue button sits at the bottom of the
    // column.
    Spacer(modifier = Modifier.weight(1f))

    primaryButton(
        text = localizedString(R.string.btn_continue),
        onClick = {
            onContinueClick(
                state.address
            )
        }
    )
}
