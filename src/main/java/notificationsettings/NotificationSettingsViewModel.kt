package notificationsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.marketing.domain.UpdateMarketingPreferencesUseCase
import app.model2.CommunicationPreference
import app.model2.MarketingChannel
import app.notification.NotificationSettings
import app.preferences.ElneTraCollector
import app.preferences.UserPreferencesSource
import app.profile.network.UserRepository
import app.result.TradesSuccessResult
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.notification.NotificationToggleType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import notificationstate.MarketingToggles
import notificationstate.NotificationSettingsLoaded
import notificationstate.NotificationSettingsLoading
import notificationstate.NotificationSettingsSignedOut
import notificationstate.NotificationSettingsUiState

/**
 * The notification settings: the signed-in user's communication preferences (ElneTraCollector
 * reads them from the stored user), switched one channel at a time and saved with the profile
 * through UpdateMarketingPreferencesUseCase. A switched choice shows at once; once saved the stored
 * user shows it, and a refused save puts the stored choices back with an error.
 */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val updateMarketingPreferencesUseCase: UpdateMarketingPreferencesUseCase,
) : ViewModel() {

    /** The choices switched on the screen and not saved yet; null shows the stored user's. */
    val loadedState: MutableStateFlow<NotificationSettingsLoaded?> = MutableStateFlow(null)

    private val saveFailed = MutableStateFlow(false)

    // Saves run one at a time, in the order the choices were switched.
    private val saveMutex = Mutex()

    // A signed-out user (no stored user) gives null.
    private val storedSettings: Flow<NotificationSettings?> = flow {
        userRepository.preferencesFlow.collect(ElneTraCollector(this, UserPreferencesSource(userRepository)))
    }

    val uiState: StateFlow<NotificationSettingsUiState> = combine(storedSettings, loadedState, saveFailed) { stored, loaded, failed ->
        val content = when {
            stored == null -> NotificationSettingsSignedOut
            loaded != null -> loaded
            else -> NotificationSettingsLoaded.from(stored)
        }
        NotificationSettingsUiState(content, failed)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NotificationSettingsUiState(NotificationSettingsLoading))

    /** Switches one channel of the loaded choices and saves them; nothing happens before they load. */
    fun onToggle(toggleType: NotificationToggleType) {
        val content = uiState.value.content as? NotificationSettingsLoaded ?: return
        val marketing = content.marketing
        val updated = when (toggleType) {
            NotificationToggleType.Job.PUSH -> content.copy(jobPush = !content.jobPush)
            NotificationToggleType.Marketing.EMAIL -> content.copy(marketing = marketing.copy(email = !marketing.email))
            NotificationToggleType.Marketing.SMS -> content.copy(marketing = marketing.copy(sms = !marketing.sms))
            NotificationToggleType.Marketing.PUSH -> content.copy(marketing = marketing.copy(push = !marketing.push))
        }
        loadedState.value = updated
        save(updated)
    }

    private fun save(choices: NotificationSettingsLoaded) {
        viewModelScope.launch {
            saveMutex.withLock {
                saveFailed.value = false
                val result = updateMarketingPreferencesUseCase(preferences(choices))
                // Saved: the stored user now holds the choices. Refused: the stored ones show again.
                // A later switch replaces these choices and is left to its own save.
                loadedState.compareAndSet(choices, null)
                if (result !is TradesSuccessResult<*>) saveFailed.value = true
            }
        }
    }

    /**
     * The JOBS preference (job emails always on; the stored one's other channels kept) before the
     * MARKETING one, as the profile stores them.
     */
    private suspend fun preferences(choices: NotificationSettingsLoaded): List<CommunicationPreference> {
        val storedJobs = userRepository.preferencesFlow.first()?.elneTra
            ?.firstOrNull { it.topic == CommunicationPreferenceTopic.JOBS }?.channel ?: MarketingChannel()
        val marketing: MarketingToggles = choices.marketing
        return listOf(
            CommunicationPreference(CommunicationPreferenceTopic.JOBS, storedJobs.copy(email = true, push = choices.jobPush)),
            CommunicationPreference(
                CommunicationPreferenceTopic.MARKETING,
                MarketingChannel(email = marketing.email, push = marketing.push, sms = marketing.sms),
            ),
        )
    }
}
