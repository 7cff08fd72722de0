/*
 * Composable screens of the profile tab. MainScreen draws the tab from AccountUiState and routes
 * each tap one of two ways: as a UiEvent to onInteraction for the view model, or straight into a
 * custom tab through the link actions. Navigation that the state queues comes back through
 * ConsumeStateEvent and is mapped onto the caller's callbacks. The theme sheet's visibility is
 * local to the composition, not kept in the view model. CountryPickerSheet filters a country list
 * by a remembered query inside a modal sheet, and ProfileHeader and ProfileLink are the rows
 * MainScreen is built from.
 */
package app.attachments3

import app.profile.route.ProfileRoute
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.CustomTabsLauncher
import app.common2.ConsumeStateEvent
import co.AccountUiState
import co.Loading
import co.SignInDestination
import co.SignedIn
import co.SignedOut
import com.ralravan.consumer.App
import com.ralravan.consumer.R
import com.ralravan.consumer.feature.profile.main.view.component.BottomSheetContent
import com.ralravan.consumer.feature.profile.main.view.component.TermsLinkAction
import com.ralravan.foundation.core.model.preference.ThemeMode
import profile.ProfileUserInteraction
import app.account.screen.AccountScreenRoute
import app.analytics.LocalAnalytics
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.events.AccountClicked
import app.ui.events.ConsumerProfileClicked
import app.ui.events.InternalButtonClicked
import app.ui.events.NotificationsSettingsClicked
import com.ralravan.consumer.feature.profile.main.view.component.HelpLinkAction
import internalconfig.InternalConfigScreenRoute
import notificationsettings.NotificationSettingsDestination
import app.ui.events.LoginClicked
import app.ui.events.SignOutClicked
import app.ui.events.UiEvent
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.SheetState
import androidx.compose.runtime.derivedStateOf
import app.phonecountry.CountryItem
import app.profile.ui.SearchSheetContent

/**
 * The profile tab's screens, called by profile.ProfileScreen with the account view model's state.
 */
object ComposeScreens {

    /**
     * The profile tab: the signed-out header with its sign-in button, or the signed-in user with
     * the account entry and sign-out; for both, notification settings, the theme mode, the terms,
     * third-party providers and help links (custom tabs) and, in an internal build, internal config.
     * showBanner is the tab's reselection flag, lowered through onBackClick; a SignInDestination the
     * state holds goes to onLogout once, the signed-in user's ProfileRoute to drawerNavigator, the
     * account, notification settings and internal config routes to the graph's onOpenHistory,
     * quickActionsHandler and onLogoutDrawerToggle. The theme mode entry
     * opens the theme sheet (BottomSheetContent), which marks the mode in use.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MainScreen(
        viewState: AccountUiState,
        showBanner: Boolean,
        onBackClick: () -> Unit,
        onLogout: () -> Unit,
        onOpenHistory: () -> Any?,
        quickActionsHandler: () -> Any?,
        onLogoutDrawerToggle: () -> Any?,
        drawerNavigator: (Any?) -> Unit,
        onInteraction: (UiEvent) -> Unit,
        onLogoutConsumed: (Any) -> Unit,
    ) {
        // Kept here so that a tab reselection can scroll the column back to the top.
        val scrollState = rememberScrollState()
        // One launcher is shared by all four link actions below.
        val customTabsLauncher = CustomTabsLauncher.rememberLauncher()
        // Where no manager is provided, this is one that tracks nothing, so the help links still
        // work.
        val analytics = LocalAnalytics.current
        val scope = rememberCoroutineScope()
        // False unless the application is App and its config provider exists and reports an
        // internal build.
        val internalBuild = (LocalContext.current.applicationContext as? App)?.configProvider?.isInternalBuild() == true
        var themeSheetShown by remember { mutableStateOf(false) }
        // Separate ifs rather than a when: each queued event is tested against every route, and
        // the event is then passed to onLogoutConsumed.
        ConsumeStateEvent<Any>(viewState.navigation, onLogoutConsumed) { event ->
            if (event == SignInDestination) onLogout()
            // ProfileRoute is matched by type and passed on with its data; the other routes are
            // single values compared by equality.
            if (event is ProfileRoute) drawerNavigator(event)
            if (event == AccountScreenRoute) onOpenHistory()
            if (event == NotificationSettingsDestination) quickActionsHandler()
            if (event == InternalConfigScreenRoute) onLogoutDrawerToggle()
        }
        // Keyed on the flag. animateScrollTo suspends, so onBackClick lowers the flag only after
        // the scroll ends; a false value does nothing.
        LaunchedEffect(showBanner) {
            if (showBanner) {
                scrollState.animateScrollTo(0)
                onBackClick()
            }
        }
        // Padding comes after verticalScroll, so it sits inside the scrolled content.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp).testTag("ProfileScreen"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Binding signInState lets the SignedIn branch read its user without a cast.
            when (val signInState = viewState.signInState) {
                // While loading, only the header area shows a spinner; the links below are drawn
                // in every state.
                Loading -> CircularProgressIndicator(modifier = Modifier.testTag("ProfileLoading"))
                SignedOut -> {
                    Text(stringResource(R.string.profile_subtitle), style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.profile_anonymous_subtitle), style = MaterialTheme.typography.bodySmall)
                    Button(
                        onClick = { onInteraction(LoginClicked.instance) },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.btn_login_sign_up)) }
                }
                is SignedIn -> {
                    // A tap on the header sends ConsumerProfileClicked.
                    ProfileHeader(signInState.user.displayName) { onInteraction(ConsumerProfileClicked.instance) }
                    Text(signInState.user.email, style = MaterialTheme.typography.bodySmall)
                    ProfileLink(stringResource(R.string.account_title)) { onInteraction(AccountClicked.instance) }
                }
            }
            ProfileLink(stringResource(R.string.notification_settings_title)) { onInteraction(NotificationsSettingsClicked.instance) }
            ProfileLink(stringResource(R.string.profile_theme_mode_setting_title)) { themeSheetShown = true }
            // Each action is built with the shared launcher, and its invoke is the row's onClick.
            ProfileLink(stringResource(R.string.btn_terms_and_conditions_hub), TermsLinkAction(customTabsLauncher, 0)::invoke)
            ProfileLink(stringResource(R.string.btn_terms_of_use), TermsLinkAction(customTabsLauncher, 2)::invoke)
            // The help actions also get the scope and analytics, alongside the launcher.
            ProfileLink(stringResource(R.string.profile_third_party_providers_title), HelpLinkAction(customTabsLauncher, scope, analytics, 0)::invoke)
            ProfileLink(stringResource(R.string.profile_help_title), HelpLinkAction(customTabsLauncher, scope, analytics, 1)::invoke)
            // Shown only in an internal build.
            if (internalBuild) {
                ProfileLink(stringResource(R.string.feature_flags_dashboard_title)) { onInteraction(InternalButtonClicked.instance) }
            }
            // Checked again outside the when, so sign-out shows only for a signed-in user.
            if (viewState.signInState is SignedIn) {
                OutlinedButton(
                    onClick = { onInteraction(SignOutClicked.instance) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.profile_sign_out)) }
            }
        }
        // The sheet is composed only while the flag is set; both the sheet's dismiss request and
        // the content's close lower it.
        if (themeSheetShown) {
            // The selected mode is cast to ThemeMode, so a mode of any other type would throw
            // here.
            val content = BottomSheetContent(
                onDismiss = { themeSheetShown = false },
                onThemeSelected = { mode -> onInteraction(ProfileUserInteraction.ThemeModeSelected(mode as ThemeMode)) },
            )
            ModalBottomSheet(onDismissRequest = { themeSheetShown = false }, modifier = Modifier.testTag("ThemeModeSheet")) {
                // The content gets the sheet's scope and a close callback.
                content.invoke(this) { themeSheetShown = false }
            }
        }
    }

    /**
     * The phone number's country picker (ComposeLambda kind 0 calls it): a sheet with
     * SearchSheetContent, whose search field narrows the countries to those whose
     * name holds the query; a tapped country is reported to onCountrySelected, then the sheet dismissed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CountryPickerSheet(
        modifier: Modifier,
        selectedCountry: CountryItem,
        countries: List<CountryItem>,
        sheetState: SheetState,
        onCountrySelected: (CountryItem) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Not keyed on countries, so the typed query survives a new country list.
        val query = remember { mutableStateOf("") }
        // The list is recomputed when the query changes and rebuilt when countries changes. The
        // query is trimmed and matched ignoring case, so " uni " matches "United Kingdom"; a blank
        // query matches every country, since every name contains the empty string.
        val results = remember(countries) { derivedStateOf { countries.filter { it.name.contains(query.value.trim(), ignoreCase = true) } } }
        // The content writes to the query state and reads the filtered results.
        val content = SearchSheetContent(selectedCountry, onCountrySelected, MaterialTheme.colorScheme.primary, query, results)
        // The caller's modifier is kept, and the test tag is appended to it.
        ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier.testTag("CountryPickerSheet"), sheetState = sheetState) {
            // onDismiss is also passed to the content, so a tapped country can close the sheet.
            content.invoke(this, onDismiss)
        }
    }

    /**
     * The signed-in header, as ComposeLambdaAdapter case 21 draws it through
     * ProfileHeader: the display name over the consumer profile subheading, with a chevron; a tap
     * opens the user's own profile as others see it.
     */
    @Composable
    private fun ProfileHeader(name: String, onClick: () -> Unit) {
        // The whole row is clickable; the weighted column pushes the chevron to the end.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp).testTag("ProfileHeader"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.headlineSmall)
                Text(stringResource(R.string.consumer_profile_subheading), style = MaterialTheme.typography.bodySmall)
            }
            Icon(painterResource(R.drawable.ic_chevron), contentDescription = "chevron")
        }
    }

    /**
     * onClick returns Any?, so both plain lambdas and the link actions' invoke fit; the result is
     * discarded.
     */
    @Composable
    private fun ProfileLink(title: String, onClick: () -> Any?) {
        // The full-width text is the tap target.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        // Every link row ends with a divider.
        HorizontalDivider()
    }
}
