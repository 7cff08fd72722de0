/*
 * Compose UI for the profile sign-up flow. RegistrationForm shows one input per entry in the
 * fields map. It keeps no form data of its own and reports every edit, country tap, picker choice
 * and sign-up click upward as a ProfileInteraction. ContactDetailsScreen records a page view and
 * puts ContactDetailsBody inside a Scaffold. It also passes the FormState's pending navigation to
 * PostNavigationState, along with a mapper from each ContactDetailsNavigation to a navigate
 * callback and the onNavigationConsumed callback. Two private values supply preview data: an empty
 * form and a set of blank-field errors.
 */
package feature.profile.ui

import analytics.PageViewTrackingEffect
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.frontendanalytics.PageId

import country.data.CountryDefaults
import country.model.CountryItem
import country.picker.CountryPicker

import feature.profile.state.ContactDetailsNavigation
import feature.profile.state.FormState
import feature.profile.state.ProfileForm
import feature.profile.state.ProfileInteraction
import feature.profile.ui.components.PostNavigationState
import feature.profile.ui.components.ProfileFieldInput

import ui.button.PrimaryButton
import ui.dimens.screenHorizontalPadding
import ui.theme.extendedTypography

/**
 * Preview form that maps every ProfileField to an empty string and has no errors. The default
 * country is both the only list entry and the selection, and both trailing flags are false.
 */
private val emptyRegistrationFormPreviewData = ProfileForm(
    ProfileField.entries.associateWith { "" },
    emptyMap(),
    listOf(CountryDefaults.defaultCountry()),
    CountryDefaults.defaultCountry(),
    false,
    false,
)

/**
 * Error map that marks first name, last name and phone as blank. With these three non-null values
 * the sign-up button would be disabled.
 */
private val blankFieldErrorsPreviewData = mapOf(
    ProfileField.FIRST_NAME to ValidationError.FIRST_NAME_BLANK,
    ProfileField.LAST_NAME to ValidationError.LAST_NAME_BLANK,
    ProfileField.PHONE_NUMBER to ValidationError.PHONE_BLANK,
)

/**
 * The caller owns every value shown here, including whether the picker is visible, and must update
 * them in response to the interactions emitted.
 */
@Composable
fun RegistrationForm(
    modifier: Modifier = Modifier,
    fields: Map<ProfileField, String>,
    errors: Map<ProfileField, ValidationError?>,
    countries: List<CountryItem>,
    selectedCountry: CountryItem,
    showCountryPicker: Boolean,
    buttonLoading: Boolean,
    onUserInteraction: (ProfileInteraction) -> Unit,
) {
    // The controller can be null, so the click handler uses a safe call to hide the keyboard
    // before submitting.
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = modifier.padding(horizontal = screenHorizontalPadding(), vertical = 16.dp),
    ) {
        // weight(1f) gives this scrolling column all the height left after the button, which keeps
        // the button pinned below it. imePadding keeps the inputs above the soft keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.img_registration),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = stringResource(R.string.register_title),
                style = MaterialTheme.extendedTypography.heading,
            )
            Text(
                text = stringResource(R.string.register_subtitle),
                style = MaterialTheme.extendedTypography.body,
            )
            // Inputs appear in the map's iteration order. A field with no entry in errors gets a
            // null error.
            fields.forEach { (field, value) ->
                ProfileFieldInput(
                    field = field,
                    value = value,
                    error = errors[field],
                    selectedCountry = selectedCountry,
                    onValueChange = { changedField, changedValue ->
                        onUserInteraction(ProfileInteraction.FieldChanged(changedField, changedValue))
                    },
                    onCountryClick = { onUserInteraction(ProfileInteraction.CountryPickerOpened) },
                )
            }
        }
        // An empty errors map leaves the button enabled, because all over an empty collection is
        // true.
        PrimaryButton(
            text = stringResource(R.string.btn_sign_up_complete),
            // Sign-up is only possible once no field has a validation error.
            enabled = errors.values.all { it == null },
            loading = buttonLoading,
            onClick = {
                keyboardController?.hide()
                onUserInteraction(ProfileInteraction.SignUpClicked)
            },
        )
    }
    // The picker sits outside the Column and is drawn only while showCountryPicker is true.
    // Selecting or dismissing only emits an interaction, so the picker closes only once the caller
    // clears the flag.
    if (showCountryPicker) {
        CountryPicker(
            selectedCountry = selectedCountry,
            countries = countries,
            onCountrySelected = { country -> onUserInteraction(ProfileInteraction.CountrySelected(country)) },
            onDismiss = { onUserInteraction(ProfileInteraction.CountryPickerDismissed) },
        )
    }
}

@Composable
fun ContactDetailsScreen(
    state: FormState,
    navigateToMarketingPreferences: () -> Unit,
    navigateToAddressInput: (isSignUp: Boolean) -> Unit,
    onUserInteraction: (ProfileInteraction) -> Unit,
    onNavigationConsumed: (ContactDetailsNavigation) -> Unit,
) {
    PageViewTrackingEffect(PageId.ContactDetailsCreateAnAccount)

    val form = state.form
    // False for any form that is not a ProfileForm, and for a ProfileForm whose isAnySignUpForm is
    // false.
    val isSignUp = (form as? ProfileForm)?.isAnySignUpForm == true
    // innerPadding from the Scaffold is applied to the body so its content does not sit under the
    // top bar.
    Scaffold(
        topBar = { RegistrationTopBar() },
        content = { innerPadding ->
            ContactDetailsBody(
                form = form,
                isSignUp = isSignUp,
                onUserInteraction = onUserInteraction,
                modifier = Modifier.padding(innerPadding),
            )
        },
    )

    PostNavigationState(
        postNavigationState = state.postNavigationState,
        onNavigationConsumed = onNavigationConsumed,
        onNavigate = { navigation ->
            when (navigation) {
                // AddressInput passes its own isSignUp flag, which is separate from the one
                // derived from the form above.
                ContactDetailsNavigation.MarketingPreferences -> navigateToMarketingPreferences()
                is ContactDetailsNavigation.AddressInput -> navigateToAddressInput(navigation.isSignUp)
            }
        },
    )
}
