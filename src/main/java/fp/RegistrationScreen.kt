package fp

import address.selection.ContinueSelected
import address.selection.PrePopulateAddress
import address.selection.QuerySubmitted
import address.selection.ResultSelected
import addressscreen.NavigateBackWithResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import app.attachments3.ComposeScreens
import androidx.compose.material3.Text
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
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.actions3.AddressEntryViewModel
import app.address2.AddressSearchState
import app.address3.NavigateToStartOptions
import app.address3.NavigateToZendeNex
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import cp.FormState
import feature.profile.state.ContactDetailsNavigation
import feature.profile.state.ProfileInteraction
import registration.CompleteRegistrationViewModel

/** Opens the registration after the first sign-in (MainNavGraph's navigateToRegistration). */
fun NavController.navigateToRegistration(navOptions: NavOptions?, signInSource: SignInSource?) =
    navigate(RegistrationScreenRoute(signInSource), navOptions)

/**
 * The registration screen on the keyed CompleteRegistrationViewModel (2101): the first name, last name and phone number with their errors, and
 * Sign up; the phone number's dial code opens the country picker (ComposeScreens.CountryPickerSheet),
 * whose pick the ViewModel keeps as the selected country. A sign-up without an address asks for it here (the address entry's postcode search on
 * AddressEntryViewModel, as the address input hands it back); a saved profile goes on to
 * [navigateToMarketingPreferences].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationContent(
    navigateToMarketingPreferences: () -> Unit,
    viewModel: CompleteRegistrationViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val navigation = state.navigation
    LaunchedEffect(navigation) {
        if (navigation == ContactDetailsNavigation.MarketingPreferences) {
            viewModel.onNavigationConsumed(navigation)
            navigateToMarketingPreferences()
        }
    }
    if (navigation is ContactDetailsNavigation.AddressInput) {
        RegistrationAddress { address ->
            viewModel.onAddressInputResult(AddressInput(address))
            viewModel.onNavigationConsumed(navigation)
            viewModel.onUserInteraction(ProfileInteraction.SignUpClicked)
        }
        return
    }
    val form = state.uiState as? FormState ?: return
    if (form.showCountryPicker) {
        ComposeScreens.CountryPickerSheet(
            Modifier,
            form.selectedCountry,
            form.countries,
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            { country -> viewModel.onUserInteraction(ProfileInteraction.CountrySelected(country)) },
            { viewModel.onUserInteraction(ProfileInteraction.CountryPickerDismissed) },
        )
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("RegistrationScreen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.register_title), style = MaterialTheme.typography.titleLarge)
        form.fields.forEach { (field, value) ->
            val error = form.errors[field]
            OutlinedTextField(
                value = value,
                onValueChange = { viewModel.onUserInteraction(ProfileInteraction.FieldChanged(field, it)) },
                modifier = Modifier.fillMaxWidth().testTag("Registration_${field.name}"),
                label = { Text(fieldLabel(field)) },
                leadingIcon = if (field == ProfileField.PHONE_NUMBER) ({
                    Text(form.selectedCountry.dialCode, Modifier.clickable { viewModel.onUserInteraction(ProfileInteraction.CountryPickerOpened) }.testTag("RegistrationCountry"))
                }) else null,
                isError = error != null,
                supportingText = error?.let { { Text(errorText(it)) } },
                singleLine = true,
            )
        }
        if (state.failed) Text(stringResource(R.string.something_went_wrong), Modifier.testTag("RegistrationFailed"))
        if (state.submitting) {
            CircularProgressIndicator()
        } else {
            Button(
                onClick = { viewModel.onUserInteraction(ProfileInteraction.SignUpClicked) },
                modifier = Modifier.fillMaxWidth().testTag("RegistrationSignUp"),
            ) { Text(stringResource(R.string.btn_sign_up_complete)) }
        }
    }
}

/** The address the sign-up needs: the stored one to confirm, or a postcode search to pick one from. */
@Composable
private fun RegistrationAddress(onAddress: (Address) -> Unit) {
    val viewModel: AddressEntryViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) { viewModel.onInteraction(PrePopulateAddress()) }
    LaunchedEffect(state.navigation) {
        val address = when (val event = state.navigation.events.firstOrNull()) {
            is NavigateToStartOptions -> event.address
            is NavigateToZendeNex -> event.address
            is NavigateBackWithResult -> event.address
            else -> null
        } ?: return@LaunchedEffect
        viewModel.clearState()
        onAddress(address)
    }
    var postcode by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp).testTag("RegistrationAddress"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.address_entry_from_registration_title), style = MaterialTheme.typography.titleLarge)
        when (val ui = state.ui) {
            AddressSearchState.Progress -> CircularProgressIndicator()
            is AddressSearchState.PreExisting -> {
                Text(ui.displayLabel)
                Button(onClick = { viewModel.onInteraction(ContinueSelected(ui.address)) }, Modifier.testTag("RegistrationAddressContinue")) {
                    Text(stringResource(R.string.btn_continue))
                }
            }
            is AddressSearchState.Search -> {
                OutlinedTextField(
                    value = postcode,
                    onValueChange = { postcode = it },
                    modifier = Modifier.fillMaxWidth().testTag("RegistrationPostcode"),
                    label = { Text(stringResource(R.string.enter_address_postcode_hint)) },
                    singleLine = true,
                )
                Button(onClick = { viewModel.onInteraction(QuerySubmitted(postcode)) }, Modifier.testTag("RegistrationFindAddress")) {
                    Text(stringResource(R.string.address_search_hint))
                }
                if (ui.isInProgress) CircularProgressIndicator()
                ui.results.forEach { result ->
                    Text(result.text, Modifier.fillMaxWidth().clickable { viewModel.onInteraction(ResultSelected(result)) }.padding(vertical = 12.dp))
                }
            }
            is AddressSearchState.ManualEntry -> {
                Text(listOf(ui.addressLine1, ui.addressLine2, ui.city, ui.postCode).filter { it.isNotBlank() }.joinToString(", "))
                Button(
                    onClick = { viewModel.onInteraction(ContinueSelected(Address(ui.id, ui.addressLine1, ui.addressLine2, ui.apartmentNumber, ui.city, ui.postCode))) },
                    modifier = Modifier.testTag("RegistrationAddressContinue"),
                ) { Text(stringResource(R.string.btn_continue)) }
            }
        }
    }
}

private fun fieldLabel(field: ProfileField): String = when (field) {
    ProfileField.FIRST_NAME -> "First name"
    ProfileField.LAST_NAME -> "Last name"
    ProfileField.PHONE_NUMBER -> "Phone number"
}

@Composable
private fun errorText(error: ValidationError): String = stringResource(
    when (error) {
        ValidationError.FIRST_NAME_BLANK -> R.string.consumer_profile_edit_blank_name_validation_error
        ValidationError.LAST_NAME_BLANK -> R.string.consumer_profile_edit_blank_surname_validation_error
        ValidationError.PHONE_BLANK -> R.string.consumer_profile_edit_blank_phone_validation_error
        ValidationError.PHONE_MISSING_PLUS, ValidationError.PHONE_INVALID_COUNTRY_CODE -> R.string.consumer_profile_edit_blank_phone_country_code_validation_error
        ValidationError.PHONE_TOO_LONG -> R.string.consumer_profile_edit_blank_phone_too_long_validation_error
        ValidationError.SPECIAL_CHARACTERS -> R.string.consumer_profile_edit_blank_special_character_validation_error
        ValidationError.PHONE_INVALID_FORMAT -> R.string.consumer_profile_edit_blank_phone_invalid_format_validation_error
    },
)
