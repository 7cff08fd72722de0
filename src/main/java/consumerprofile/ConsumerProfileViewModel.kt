package consumerprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.consumerprofile.screen.ConsumerProfileScreenRoute
import app.profile.state.DetailsContent
import app.profile.state.DetailsSource
import app.profile.state.Generic
import app.profile.state.Loading
import app.profile.state.Network
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The public profile of the consumer the route names (a reviewer): Loading, then the profile with
 * their reviews, or Network / Generic when the lookup fails; retry loads it again.
 */
class ConsumerProfileViewModel(
    savedStateHandle: SavedStateHandle,
    private val getConsumerProfile: GetConsumerProfileUseCase,
) : ViewModel() {

    val consumerId: String = savedStateHandle.toRoute<ConsumerProfileScreenRoute>().consumerId

    private val _state = MutableStateFlow<DetailsSource>(Loading.INSTANCE)
    val state: StateFlow<DetailsSource> = _state.asStateFlow()

    init {
        load()
    }

    fun retry() = load()

    private fun load() {
        _state.value = Loading.INSTANCE
        viewModelScope.launch {
            _state.value = getConsumerProfile(consumerId).fold(
                onSuccess = { DetailsContent(it, false) },
                onFailure = { if (it is IOException) Network.INSTANCE else Generic.INSTANCE },
            )
        }
    }
}
