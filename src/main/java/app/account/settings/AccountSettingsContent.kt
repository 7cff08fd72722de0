package app.account.settings

import accountstate.AddressViewState
import accountstate.InvalidFields
import accountstate.PhoneVerificationState
import accountstate.Saved
import accountstate.SuccessEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.interaction.AddressEditSelected
import android.os.SystemClock
import app.account.interaction.ProfileDialogConfirmed
import app.account.interaction.ResendCodeClicked
import app.account.interaction.ResendCountdownFinished
import app.account.interaction.VerificationCodeSubmitted
import app.account.interaction.VerifyPhoneClicked
import app.address2.AddressSearchState
import app.address4.AccountDetailsViewModel
import app.address4.AddressViewModel
import app.analytics.TrackPageView
import app.common2.ConsumeStateEvent
import app.navigation.state2.PhoneVerificationLoaded
import app.phoneverification.TimerCancelHandle
import app.phoneverification.VerificationCountdownTimer
import app.country.CountryProvider
import app.country.events.CountrySelected
import app.country.events.CountrySelectorClicked
import app.country.events.DismissCountrySelector
import app.attachments3.ComposeScreens
import androidx.compose.material3.rememberModalBottomSheetState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.consumer.feature.phoneverification.model.TwilioVerificationError
import com.ralravan.frontendanalytics.PageId
import java.util.Locale
import kotlin.math.max
import location.AddressField

/**
 * The account settings as AccountScreen calls them: the signed-in user's name, email, masked phone
 * number and address postcode, the phone verification section when its flag is on, and deactivating
 * the account behind its confirmation dialog. Every action goes to [dispatch]; the name's and the
 * phone number's edit sheets save through the edit-profile view model, which refuses invalid
 * fields; the address's edit sheet searches and saves through [addressViewModel]. Navigation events
 * of either state go to [callbackRouter] once consumed; the back arrow calls [navController].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSettingsContent(
    phoneVerificationState: PhoneVerificationState,
    address: AddressViewState,
    showMainSnackbar: (String) -> Unit,
    callbackRouter: (Any?) -> Unit,
    navController: () -> Any?,
    dispatch: (Any?) -> Unit,
    onNavigationConsumed1: (Any?) -> Unit,
    onNavigationConsumed2: (Any?) -> Unit,
    accountDetailsViewModel: AccountDetailsViewModel = hiltViewModel(),
    addressViewModel: AddressViewModel = hiltViewModel(),
) {
    TrackPageView(PageId.ProfileSettingsAccountArea)
    ConsumeStateEvent<Any?>(phoneVerificationState.navigation, onNavigationConsumed1, callbackRouter)
    ConsumeStateEvent<Any?>(address.navigation, onNavigationConsumed2, callbackRouter)
    var editingName by remember { mutableStateOf(false) }
    var editingPhone by remember { mutableStateOf(false) }
    var editingAddress by remember { mutableStateOf(false) }
    var confirmingDeactivation by remember { mutableStateOf(false) }
    val user = phoneVerificationState.user
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("AccountScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.account_title)) },
                navigationIcon = {
                    IconButton(onClick = { navController() }, modifier = Modifier.testTag("AccountBack")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (user == null) return@Column
            SettingsRow(stringResource(R.string.account_name), "${user.firstName} ${user.lastName}".trim()) { editingName = true }
            if (editingName) {
                EditNameSheet(user.firstName, user.lastName, accountDetailsViewModel, showMainSnackbar) { editingName = false }
            }
            SettingsRow(stringResource(R.string.account_email), user.email, null)
            SettingsRow(stringResource(R.string.account_phone_number), maskPhoneNumber(phoneVerificationState.phoneNumber.orEmpty())) { editingPhone = true }
            if (editingPhone) {
                EditPhoneSheet(user.phone, accountDetailsViewModel, showMainSnackbar) { editingPhone = false }
            }
            if (phoneVerificationState.isVerificationEnabled) {
                Text(stringResource(R.string.account_phone_number_verify_title), style = MaterialTheme.typography.titleSmall)
                Text(stringResource(R.string.account_phone_number_verify_description), style = MaterialTheme.typography.bodySmall)
                PhoneVerificationSection(phoneVerificationState, dispatch)
                HorizontalDivider()
            }
            // The postcode of the primary address, else of the first stored one.
            val postcode = (user.primaryAddress ?: user.addresses.firstOrNull())?.postcode?.uppercase(Locale.ROOT).orEmpty()
            SettingsRow(stringResource(R.string.account_address), postcode) {
                editingAddress = true
                dispatch(AddressEditSelected)
            }
            if (editingAddress) {
                EditAddressSheet(address.search, addressViewModel, showMainSnackbar) { editingAddress = false }
            }
            TextButton(onClick = { confirmingDeactivation = true }) {
                Text(stringResource(R.string.account_deactivate_your_account))
            }
        }
    }
    if (confirmingDeactivation) {
        AlertDialog(
            onDismissRequest = { confirmingDeactivation = false },
            title = { Text(stringResource(R.string.account_delete_confirmation_title)) },
            text = { Text(stringResource(R.string.account_delete_confirmation_description)) },
            confirmButton = {
                TextButton(onClick = {
                    confirmingDeactivation = false
                    dispatch(ProfileDialogConfirmed)
                }) { Text(stringResource(R.string.account_delete_confirmation_button_proceed)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmingDeactivation = false }) {
                    Text(stringResource(R.string.account_delete_confirmation_button_dismiss))
                }
            },
        )
    }
}

/**
 * Verifying the phone number: the verify action has a code sent to the number; the code typed is
 * checked and a verified number shows as such. A code that could not be sent shows its error with
 * the verify action again; a refused code shows its error under the field.
 */
@Composable
private fun PhoneVerificationSection(state: PhoneVerificationState, dispatch: (Any?) -> Unit) {
    val verification = state.verification
    if (state.action is SuccessEffect) {
        Text(stringResource(R.string.common_verified), modifier = Modifier.testTag("PhoneVerified"))
    } else if (verification == null || verification.error == TwilioVerificationError.SEND) {
        if (verification != null) Text(stringResource(R.string.verify_error_send), color = MaterialTheme.colorScheme.error)
        Button(onClick = { dispatch(VerifyPhoneClicked) }) { Text(stringResource(R.string.verify_phone_number)) }
    } else {
        var code by remember(verification.phoneNumber) { mutableStateOf("") }
        Text(stringResource(R.string.verification_code_sent_to, maskPhoneNumber(verification.phoneNumber)))
        OutlinedTextField(
            value = code,
            onValueChange = { typed -> code = typed.filter(Char::isDigit).take(6) },
            modifier = Modifier.fillMaxWidth().testTag("VerificationCode"),
            label = { Text(stringResource(R.string.enter_verification_code)) },
            isError = verification.error != null,
            supportingText = verification.error?.let { { Text(stringResource(R.string.verify_error_invalid_code)) } },
            singleLine = true,
        )
        Button(
            onClick = { dispatch(VerificationCodeSubmitted(code)) },
            modifier = Modifier.testTag("VerifyCode"),
            enabled = code.length == 6 && !verification.isVerifying,
        ) {
            Text(stringResource(R.string.account_phone_number_verify_cta))
        }
        ResendCodeAction(verification, dispatch)
    }
}

/**
 * The resend action under the code: off while the countdown of the last send runs (its seconds
 * shown), which VerificationCountdownTimer counts and its TimerCancelHandle stops when the section
 * leaves; when it runs out the view model offers the action again.
 */
@Composable
private fun ResendCodeAction(verification: PhoneVerificationLoaded, dispatch: (Any?) -> Unit) {
    val remaining = remember { mutableLongStateOf(0L) }
    val cooldownEnd = verification.resendCooldownEnd
    DisposableEffect(cooldownEnd) {
        val millisLeft = (cooldownEnd ?: 0L) - SystemClock.elapsedRealtime()
        remaining.longValue = max(0L, millisLeft)
        val timer = VerificationCountdownTimer(millisLeft, remaining) { if (cooldownEnd != null) dispatch(ResendCountdownFinished) }
        if (cooldownEnd != null) timer.start()
        TimerCancelHandle(timer)
    }
    if (!verification.canResend) {
        val seconds = (remaining.longValue + 999) / 1000
        Text(stringResource(R.string.verify_resend_code_countdown, seconds.toInt()), modifier = Modifier.testTag("ResendCountdown"))
    }
    TextButton(
        onClick = { dispatch(ResendCodeClicked) },
        modifier = Modifier.testTag("ResendCode"),
        enabled = verification.canResend && !verification.isVerifying,
    ) {
        Text(stringResource(R.string.verify_resend_code))
    }
}

/** A label and its value; with [onEdit] the row is the field's edit action (tagged "edit" + label). */
@Composable
private fun SettingsRow(label: String, value: String, onEdit: (() -> Unit)?) {
    val modifier = if (onEdit != null) Modifier.testTag("edit$label").clickable { onEdit() } else Modifier
    Column(modifier = modifier.fillMaxWidth()) {
        Text(label, style = MaterialTheme.typography.titleSmall)
        Text(value, style = MaterialTheme.typography.bodyLarge)
    }
    HorizontalDivider()
}

/**
 * The name's edit sheet: first and last name, saved through [viewModel]; a refused field shows its
 * error and nothing is sent; a saved edit is told on the main snackbar and closes the sheet.
 */
@Composable
private fun EditNameSheet(
    firstName: String,
    lastName: String,
    viewModel: AccountDetailsViewModel,
    showMainSnackbar: (String) -> Unit,
    onClose: () -> Unit,
) {
    val savedMessage = stringResource(R.string.profile_update_success)
    var first by remember { mutableStateOf(firstName) }
    var last by remember { mutableStateOf(lastName) }
    val state by viewModel.state.collectAsState()
    val errors = (state.screen as? InvalidFields)?.errors.orEmpty()
    // As the phone sheet: only a save made while the sheet is open closes it (not one made before).
    val screenAtOpening = remember { state.screen }
    val saved = (state.screen as? Saved)?.takeIf { it !== screenAtOpening }
    LaunchedEffect(saved) {
        if (saved != null) {
            showMainSnackbar(savedMessage)
            onClose()
        }
    }
    Column(modifier = Modifier.testTag("EditNameSheet"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        NameField(ProfileField.FIRST_NAME, first, errors[ProfileField.FIRST_NAME]) { first = it }
        NameField(ProfileField.LAST_NAME, last, errors[ProfileField.LAST_NAME]) { last = it }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.common_cancel)) }
            Button(onClick = {
                viewModel.save(mapOf(ProfileField.FIRST_NAME to first, ProfileField.LAST_NAME to last), CountryProvider.getDefaultCountry())
            }) { Text(stringResource(R.string.btn_save)) }
        }
    }
}

/**
 * The phone number's edit sheet: the number with its country's dial code, which opens the country
 * picker; the number is saved with the picked country through [viewModel]; a refused number shows
 * its error and nothing is sent; a save made while the sheet is open is told on the main snackbar
 * and closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditPhoneSheet(phoneNumber: String, viewModel: AccountDetailsViewModel, showMainSnackbar: (String) -> Unit, onClose: () -> Unit) {
    val savedMessage = stringResource(R.string.profile_update_success)
    var number by remember { mutableStateOf(phoneNumber) }
    val state by viewModel.state.collectAsState()
    val country by viewModel.selectedPhoneCountry.collectAsState()
    val showCountryPicker by viewModel.showCountryPicker.collectAsState()
    val screenAtOpening = remember { state.screen }
    val error = (state.screen as? InvalidFields)?.errors?.get(ProfileField.PHONE_NUMBER)
    LaunchedEffect(state.screen) {
        if (state.screen is Saved && state.screen !== screenAtOpening) {
            showMainSnackbar(savedMessage)
            onClose()
        }
    }
    if (showCountryPicker) {
        ComposeScreens.CountryPickerSheet(
            Modifier,
            country,
            viewModel.fieldRules,
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            { picked -> viewModel.onCountryEvent(CountrySelected(picked)) },
            { viewModel.onCountryEvent(DismissCountrySelector.instance) },
        )
    }
    Column(modifier = Modifier.testTag("EditPhoneSheet"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = number,
            onValueChange = { number = it },
            modifier = Modifier.fillMaxWidth().testTag(ProfileField.PHONE_NUMBER.name),
            leadingIcon = {
                Text(country.dialCode, Modifier.clickable { viewModel.onCountryEvent(CountrySelectorClicked.instance) }.testTag("AccountPhoneCountry"))
            },
            isError = error != null,
            supportingText = error?.let { { Text(nameErrorMessage(it)) } },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.common_cancel)) }
            Button(onClick = { viewModel.save(mapOf(ProfileField.PHONE_NUMBER to number), country) }) { Text(stringResource(R.string.btn_save)) }
        }
    }
}

/**
 * The address's edit sheet (the account's address edit page): a postcode or address search whose
 * matches are listed, a picked match (or the stored address opened for editing) as its fields,
 * editable, and Save, which stores the entry as the user's primary address; a saved address is
 * told on the main snackbar and closes the sheet. The stored address shows until a search starts.
 */
@Composable
private fun EditAddressSheet(
    search: AddressSearchState,
    viewModel: AddressViewModel,
    showMainSnackbar: (String) -> Unit,
    onClose: () -> Unit,
) {
    TrackPageView(PageId.ProfileAccountAddressEdit)
    val savedMessage = stringResource(R.string.profile_update_success)
    var query by remember { mutableStateOf("") }
    Column(modifier = Modifier.testTag("EditAddressSheet"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.edit_address), style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(
            value = query,
            onValueChange = { typed ->
                query = typed
                viewModel.searchQuery.value = typed
            },
            modifier = Modifier.fillMaxWidth().testTag("AddressSearch"),
            label = { Text(stringResource(R.string.address_search_hint)) },
            singleLine = true,
        )
        when (search) {
            AddressSearchState.Progress -> CircularProgressIndicator()
            is AddressSearchState.PreExisting -> Text(search.displayLabel, modifier = Modifier.testTag("AccountAddressLabel"))
            is AddressSearchState.Search -> {
                if (search.isInProgress) CircularProgressIndicator()
                search.results.forEach { result ->
                    Text(result.text, Modifier.fillMaxWidth().clickable { viewModel.selectAddress(result) }.padding(vertical = 12.dp))
                }
            }
            is AddressSearchState.ManualEntry -> {
                // Seeded from the entry; an edited first line no longer matches the looked-up address.
                var id by remember { mutableStateOf(search.id) }
                var line1 by remember { mutableStateOf(search.addressLine1) }
                var line2 by remember { mutableStateOf(search.addressLine2) }
                var apartmentNumber by remember { mutableStateOf(search.apartmentNumber) }
                var city by remember { mutableStateOf(search.city) }
                var postcode by remember { mutableStateOf(search.postCode) }
                AddressField(R.string.enter_address_line_1_hint, line1, "AddressLine1") {
                    line1 = it
                    id = ""
                }
                AddressField(R.string.enter_address_line_2_hint, line2, "AddressLine2") { line2 = it }
                AddressField(R.string.enter_address_apartment_number_hint, apartmentNumber, "AddressApartmentNumber") { apartmentNumber = it }
                AddressField(R.string.enter_address_city_hint, city, "AddressCity") { city = it }
                AddressField(R.string.enter_address_postcode_hint, postcode, "AddressPostcode") { postcode = it }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onClose) { Text(stringResource(R.string.common_cancel)) }
                    Button(
                        onClick = {
                            viewModel.saveAddress(Address(id, line1, line2, apartmentNumber, city, postcode), isManualEntry = id.isBlank()) {
                                showMainSnackbar(savedMessage)
                                onClose()
                            }
                        },
                        modifier = Modifier.testTag("SaveAddress"),
                    ) { Text(stringResource(R.string.btn_save)) }
                }
            }
        }
    }
}

@Composable
private fun NameField(field: ProfileField, value: String, error: ValidationError?, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().testTag(field.name),
        isError = error != null,
        supportingText = error?.let { { Text(nameErrorMessage(it)) } },
        singleLine = true,
    )
}

@Composable
private fun nameErrorMessage(error: ValidationError): String = when (error) {
    ValidationError.FIRST_NAME_BLANK -> stringResource(R.string.consumer_profile_edit_blank_name_validation_error)
    ValidationError.LAST_NAME_BLANK -> stringResource(R.string.consumer_profile_edit_blank_surname_validation_error)
    ValidationError.PHONE_BLANK -> stringResource(R.string.consumer_profile_edit_blank_phone_validation_error)
    ValidationError.PHONE_MISSING_PLUS, ValidationError.PHONE_INVALID_COUNTRY_CODE -> stringResource(R.string.consumer_profile_edit_blank_phone_country_code_validation_error)
    ValidationError.PHONE_INVALID_FORMAT -> stringResource(R.string.consumer_profile_edit_blank_phone_invalid_format_validation_error)
    ValidationError.PHONE_TOO_LONG -> stringResource(R.string.consumer_profile_edit_blank_phone_too_long_validation_error)
    else -> stringResource(R.string.consumer_profile_edit_blank_special_character_validation_error)
}

/**
 * The first three and last two characters stay visible when the number has at least nine; the
 * rest (or all of a shorter number) is starred.
 */
internal fun maskPhoneNumber(phoneNumber: String): String {
    val showEnds = phoneNumber.length - 6 >= 3
    val prefixLength = if (showEnds) 3 else 0
    val suffixLength = if (showEnds) 2 else 0
    return phoneNumber.substring(0, prefixLength) +
        "*".repeat(max(0, phoneNumber.length - prefixLength - suffixLength)) +
        phoneNumber.substring(phoneNumber.length - suffixLength)
}
