package app.marketing.preferences2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import flowutils.startWithDefaultTimeout
import userdomain.ObserveUserUseCase
import app.event.emptyStateEvent
import app.marketing.domain.UpdateMarketingPreferencesUseCase
import app.marketing.ui.MarketingPreferencesScreenRoute
import app.gardarel.NavigationEvent as MarketingPreferencesNavigation
import app.gardarel.ChannelsSource
import app.gardarel.MarketingPreferencesState
import app.gardarel.Loaded
import app.gardarel.Loading
import app.gardarel.NavigateBack
import app.gardarel.NavigateToJobDescription
import app.gardarel.NavigateToZendeNex
import app.gardarel.NavigateToMainLanding
import app.gardarel.NavigateToValmeRen
import app.gardarel.NetworkFailure
import app.gardarel.ToggleState
import app.gardarel.UpdateFailure
import app.model2.CommunicationPreference
import app.model2.MarketingChannel
import app.model2.User2 as User
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.state.StateEvent
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import com.ralravan.consumer.core.model.signin.SignInSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.notifications.settings.ConfirmSelected
import app.notifications.settings.NotificationPermissionResult
import managers.AndroidPermissionsManager
import app.notifications.settings.ToggleMarketingNotification
import com.ralravan.consumer.core.model.notification.NotificationToggleType

/**
 * ViewModel for marketing preferences. Combines the observed user with the screen state and
 * navigates according to the [ScreenConfiguration] passed in the route.
 */
@HiltViewModel
class MarketingPreferencesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeUserUseCase: ObserveUserUseCase,
    internal val updateMarketingPreferencesUseCase: UpdateMarketingPreferencesUseCase,
    private val permissionsManager: AndroidPermissionsManager
) : ViewModel() {

    /**
     * Read once at construction; the route's typeMap is needed to decode the ScreenConfiguration
     * argument from the saved state.
     */
    private val screenConfiguration: ScreenConfiguration =
        savedStateHandle.toRoute<MarketingPreferencesScreenRoute>(MarketingPreferencesScreenRoute.typeMap).screenConfiguration

    private val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * While this is null, mapToUi builds the loaded UI from each emitted user; a non-null value
     * takes priority over the user.
     */
    private val userResult: MutableStateFlow<Loaded?> = MutableStateFlow(null)

    /**
     * Holds the next navigation event; it starts empty, so nothing navigates until
     * applyScreenConfiguration triggers one.
     */
    private val _preferenceItems: MutableStateFlow<StateEvent<MarketingPreferencesNavigation>> =
        MutableStateFlow(emptyStateEvent())

    private val _pendingUpdates: MutableStateFlow<StateEvent<Unit>> = MutableStateFlow(emptyStateEvent())

    /**
     * Default toggle values; submitting them unchanged only navigates.
     */
    internal val channelOptions: ToggleState = ToggleState(true, true, true)

    /**
     * Stays Loading until the repository emits a non-null user, because null users are filtered
     * out before mapToUi runs.
     */
    val uiState: StateFlow<MarketingPreferencesState> = startWithDefaultTimeout(
        combine(
            combine(
                userResult,
                observeUserUseCase.observe().filterNotNull().flowOn(Dispatchers.Default),
                this::mapToUi
            ),
            _preferenceItems,
            _pendingUpdates
        ) { ui, navigation, pendingUpdates -> MarketingPreferencesState(ui, navigation, pendingUpdates) },
        viewModelScope,
        MarketingPreferencesState(Loading.INSTANCE)
    )

    /**
     * Keeps the loaded UI once present, otherwise builds it from [user].
     */
    private fun mapToUi(loaded: Loaded?, user: User): ChannelsSource =
        loaded ?: Loaded(user, channelOptions, screenConfiguration)

    /**
     * Keeps the user's existing JOBS preference (if any) and adds a MARKETING preference built
     * from [toggles].
     */
    internal fun buildPreferenceTopics(user: User, toggles: ToggleState): List<CommunicationPreference> {
        // Only the first JOBS preference is kept; every other existing preference, including any
        // old MARKETING one, is left out and replaced.
        val jobsPreference = user.elneTra.firstOrNull { it.topic == CommunicationPreferenceTopic.JOBS }
        val marketingChannel = MarketingChannel(email = toggles.email, sms = toggles.sms, push = toggles.push)
        val marketingPreference = CommunicationPreference(CommunicationPreferenceTopic.MARKETING, marketingChannel)
        // JOBS always comes before MARKETING, giving one or two entries. For example, a user with
        // JOBS and MARKETING yields [existing JOBS, MARKETING from toggles].
        return buildList {
            if (jobsPreference != null) {
                add(jobsPreference)
            }
            add(marketingPreference)
        }
    }

    /**
     * Does nothing while the state is still Loading.
     */
    fun withLoadedUi(action: (Loaded) -> Unit) {
        val ui = uiState.value.ui
        if (ui is Loaded) {
            action(ui)
        }
    }

    fun applyScreenConfiguration() {
        val configuration = screenConfiguration
        // AfterNotificationSettings goes to quote requested, AfterSignUp depends on the sign-in
        // source, and any other configuration goes back.
        if (configuration is ScreenConfiguration.AfterNotificationSettings) {
            _preferenceItems.update {
                // Each branch replaces the stored event with one triggered from the navigation
                // event currently in uiState.
                uiState.value.navigation.trigger(
                    NavigateToValmeRen(
                        configuration.jobId,
                        configuration.trades,
                        configuration.jobRequest,
                        configuration.jobType
                    )
                )
            }
        } else if (configuration is ScreenConfiguration.AfterSignUp) {
            val source = configuration.signInSource
            if (source is SignInSource.JobDescription) {
                val params = JobDescriptionParams(
                    source.category,
                    source.address,
                    source.preferredStart,
                    source.imageObjects,
                    source.message
                )
                _preferenceItems.update {
                    uiState.value.navigation.trigger(NavigateToJobDescription(params))
                }
            } else if (source is SignInSource.ZendeNex) {
                _preferenceItems.update {
                    uiState.value.navigation.trigger(
                        NavigateToZendeNex(source.category, source.address, source.jobRequest, source.imageObjects)
                    )
                }
            } else {
                // Any sign-in source other than JobDescription or ZendeNex lands on the main
                // screen.
                _preferenceItems.update {
                    uiState.value.navigation.trigger(NavigateToMainLanding.INSTANCE)
                }
            }
        } else {
            _preferenceItems.update {
                uiState.value.navigation.trigger(NavigateBack.INSTANCE)
            }
        }
    }

    /**
     * Navigates straight away when [toggles] match the defaults; otherwise launches the update of
     * the preferences built from them.
     */
    fun submitPreferences(user: User, toggles: ToggleState) {
        // Toggles equal to the defaults skip the update entirely and navigate straight away.
        if (toggles == channelOptions) {
            applyScreenConfiguration()
            return
        }
        val preferences = buildPreferenceTopics(user, toggles)
        // Navigation waits for the update call to return and follows only a saved update; a failed
        // one stays on the screen with its message, and the button takes a new confirm.
        viewModelScope.launch {
            val result = updateMarketingPreferencesUseCase(preferences)
            if (result is TradesSuccessResult<*>) {
                applyScreenConfiguration()
            } else {
                userResult.update { it?.copy(isSubmitting = false) }
                _pendingUpdates.update { it.trigger(if (result == NetworkErrorResult) NetworkFailure.INSTANCE else UpdateFailure.INSTANCE) }
            }
        }
    }

    /** POST_NOTIFICATIONS is asked for at run time from API 33; below it notifications need no permission. */
    private fun notificationsGranted() = Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(permissionsManager.context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED

    /**
     * What the screen sends: a channel's switch flips that channel in the loaded UI, which then
     * takes priority over the user; push turned on while notifications are not permitted asks the
     * screen for the system permission, whose answer keeps push on or, refused, turns it off and
     * disables its switch; the button submits the choices shown.
     */
    fun onUserInteraction(interaction: Any) = withLoadedUi { loaded ->
        val toggles = loaded.toggles
        when (interaction) {
            is ToggleMarketingNotification -> userResult.value = loaded.copy(
                toggles = when (interaction.type) {
                    NotificationToggleType.Marketing.PUSH -> toggles.copy(push = !toggles.push)
                    NotificationToggleType.Marketing.EMAIL -> toggles.copy(email = !toggles.email)
                    NotificationToggleType.Marketing.SMS -> toggles.copy(sms = !toggles.sms)
                },
                askForNotificationPermission = interaction.type == NotificationToggleType.Marketing.PUSH && !toggles.push && !notificationsGranted()
            )
            NotificationPermissionResult -> notificationsGranted().let { granted ->
                userResult.value = loaded.copy(
                    toggles = toggles.copy(push = toggles.push && granted),
                    askForNotificationPermission = false,
                    notificationPermissionStateEnabled = granted
                )
            }
            ConfirmSelected -> {
                if ((userResult.value ?: loaded).isSubmitting) return@withLoadedUi
                userResult.value = loaded.copy(isSubmitting = true)
                submitPreferences(loaded.user, toggles)
            }
        }
    }

    /** The screen has gone where [event] said. */
    fun onNavigationConsumed(event: Any) = _preferenceItems.update { it.consume(event) }

    /** The screen has shown [message]. */
    fun onMessageConsumed(message: Any) = _pendingUpdates.update { it.consume(message) }
}
