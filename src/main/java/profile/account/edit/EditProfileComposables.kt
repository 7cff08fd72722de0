/*
 * Builds the edit-profile screen in Compose. EditProfileScreen picks an analytics page from the
 * edit type, starts the view model once, and passes its collected state to EditProfileScaffold.
 * The scaffold wraps RouteContent in an app bar and shows a TradeLoadingScreen overlay whenever
 * loaded state sets isPickerVisible. ProfileFieldsForm draws one input per map entry and a save
 * button that is enabled only when validation allows it. ProfileEditActionBar turns a failed
 * screen state into an error view whose retry raises an event, and every user action goes back as
 * an AccountEditProfileUserInteraction.
 */
package profile.account.edit

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.ErrorState
import app.error.ErrorStateNetwork
import app.error.ErrorStateUnknown
import app.profile.EditProfileParams
import app.ui.account.ProfileFieldForm
import app.ui.buttons.DialogPrimaryButton
import app.ui.common.TradeLoadingScreen
import app.ui.common.buttonContainer
import app.ui.compose.Navigation
import app.ui.core.AppBarScaffold
import app.ui.core.ErrorView
import app.ui.dimens.horizontalScreenPadding
import app.ui.picker.PickerOption
import app.ui.screen.ThemedContainer
import app.ui.screen.TrackPageView
import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError
import com.ralravan.consumer.feature.profile.account.interaction.AccountEditProfileUserInteraction
import com.ralravan.consumer.feature.profile.account.model.EditProfileType
import com.ralravan.consumer.feature.profile.account.navigation.EditProfileNavigation
import com.ralravan.frontendanalytics.PageId
import profile.account.state.EditProfileState
import profile.account.state.LoadedState
import profile.account.state.ProfileFieldScreenState
import profile.account.state.ProfileFieldScreenStateNetwork
import profile.account.state.ProfileFieldScreenStateUnknown
import app.address4.AccountDetailsViewModel
import profile.fixtures.UserProfileFixtures

/**
 * Fixture profile read by the default field maps below; created once when the file's top-level
 * values are first initialised.
 */
private val previewProfile = UserProfileFixtures.createProfile()

/**
 * Holds a single entry, so a form built from it shows only the first-name field.
 */
internal val defaultProfileFields = mapOf(ProfileField.FIRST_NAME to previewProfile.firstName)

/**
 * Phone counterpart of the map above, keyed by PHONE_NUMBER and filled with the fixture's number.
 */
private val defaultPhoneFields = mapOf(ProfileField.PHONE_NUMBER to previewProfile.phoneNumber)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditProfileScaffold(
    @StringRes title: Int,
    state: EditProfileState,
    navigation: Navigation,
    scaffoldState: SheetState,
    onUserInteraction: (AccountEditProfileUserInteraction) -> Unit,
    onNavigationConsumed: (EditProfileNavigation) -> Unit,
    onUpdateSuccess: (String) -> Unit,
    onDismissComplete: () -> Unit
) {
    val context = LocalContext.current
    // The up button calls onDismissComplete directly without going through the view model, and the
    // header slot is left empty.
    AppBarScaffold(
        title = stringResource(title),
        scaffoldState = scaffoldState,
        onUpClicked = onDismissComplete,
        headerContent = {},
        content = {
            RouteContent(
                state = state,
                onUserInteraction = onUserInteraction,
                navigation = navigation,
                onNavigationConsumed = onNavigationConsumed,
                context = context,
                onUpdateSuccess = onUpdateSuccess,
            )
        }
    )
    // The smart cast to LoadedState is what makes isPickerVisible, selectedOption and options
    // readable; the overlay is emitted after the scaffold.
    if (state is LoadedState && state.isPickerVisible) {
        // Both callbacks only report to onUserInteraction, so the overlay goes away only after new
        // state clears isPickerVisible.
        TradeLoadingScreen(
            selectedOption = state.selectedOption,
            options = state.options,
            onOptionSelected = { option ->
                onUserInteraction(AccountEditProfileUserInteraction.OptionSelected(option))
            },
            onDismiss = { onUserInteraction(AccountEditProfileUserInteraction.PickerDismissed) }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EditProfileScreen(
    editProfileParams: EditProfileParams,
    onDismissComplete: () -> Unit,
    onUpdateSuccess: (String) -> Unit,
    viewModel: AccountDetailsViewModel = hiltViewModel()
) {
    // This when over the enum is exhaustive, so a new EditProfileType value will not compile until
    // it is given a page id here.
    val pageId = when (editProfileParams.editType) {
        EditProfileType.NAME -> PageId.ProfileAccountNameEdit
        EditProfileType.PHONE -> PageId.ProfileAccountPhoneNumberEdit
    }
    TrackPageView(pageId)
    // skipPartiallyExpanded = true means the sheet state never stops halfway; it is fully expanded
    // or hidden.
    val scaffoldState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Collection pauses while the lifecycle is below STARTED, and reading .value below makes this
    // function recompose on every emission.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so onStart runs once each time the screen enters composition; if
    // editProfileParams changes later, the new value is never passed to onStart.
    LaunchedEffect(Unit) {
        viewModel.onStart(editProfileParams)
    }
    EditProfileScaffold(
        title = editProfileParams.editType.titleResId,
        state = uiState.value.state,
        navigation = uiState.value.navigation,
        scaffoldState = scaffoldState,
        onUserInteraction = viewModel::onUserInteraction,
        onNavigationConsumed = viewModel::onNavigationConsumed,
        onUpdateSuccess = onUpdateSuccess,
        onDismissComplete = onDismissComplete
    )
}

@Composable
internal fun ProfileFieldsForm(
    inputValues: Map<ProfileField, String>,
    errorValues: Map<ProfileField, ValidationError?>,
    editType: PickerOption,
    isLoading: Boolean,
    onFieldChanged: (AccountEditProfileUserInteraction) -> Unit,
    onSave: () -> Unit
) {
    Column {
        // Draws one ProfileFieldForm per entry in map iteration order; an empty map leaves only
        // the spacer and the button.
        inputValues.forEach { (field, value) ->
            val validationError = errorValues[field]
            // Edits arrive as FieldValueChanged, while onDataSaved is reported as PickerClicked,
            // not as a save.
            ProfileFieldForm(
                field = field,
                value = value,
                error = validationError,
                editType = editType,
                onValueChanged = { changedField, newValue ->
                    onFieldChanged(AccountEditProfileUserInteraction.FieldValueChanged(changedField, newValue))
                },
                onDataSaved = { onFieldChanged(AccountEditProfileUserInteraction.PickerClicked) },
            )
            // Combined with the 4dp below the loop, the last field sits 12dp above the button's
            // own 8dp padding.
            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(4.dp))

        // The button is enabled only when every value in errorValues is null. For example,
        // {FIRST_NAME to null} enables it, any non-null error disables it, and an empty error map
        // enables it.
        DialogPrimaryButton(
            label = stringResource(R.string.btn_save),
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .buttonContainer(),
            onClick = onSave,
            enabled = errorValues.values.all { it == null },
            isLoading = isLoading
        )
    }
}

@Composable
fun EditProfileErrorState() {
    // Fixed to the network error state with a no-op handler, so retry does nothing here.
    ThemedContainer {
        ProfileEditActionBar(
            state = ProfileFieldScreenStateNetwork,
            onEvent = {}
        )
    }
}

@Composable
internal fun ProfileEditActionBar(
    state: ProfileFieldScreenState,
    onEvent: (ProfileFieldFormEvent) -> Unit
) {
    // Vertical scrolling lets the error view stay reachable when the space is shorter than its
    // content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = horizontalScreenPadding())
            .verticalScroll(rememberScrollState()),
        // Centered horizontally, placed slightly above the vertical center
        contentAlignment = BiasAlignment(0f, -0.2f)
    ) {
        // Both branches send the same RetryClicked event; only the kind of error shown differs.
        val errorState: ErrorState = when (state) {
            is ProfileFieldScreenStateNetwork -> ErrorStateNetwork(
                onRetry = { onEvent(ProfileFieldFormEvent.RetryClicked) }
            )

            is ProfileFieldScreenStateUnknown -> ErrorStateUnknown(
                onRetry = { onEvent(ProfileFieldFormEvent.RetryClicked) }
            )
        }
        ErrorView(errorState)
    }
}
