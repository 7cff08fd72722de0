package app.hilt.module

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.EncryptedStore
import app.jobdescription.navigation.JobDescriptionScreenRoute
import app.navigation.getNavArgs
import app.navigation.initialNavigation
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.signin.SignInSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The job description step of the post-a-job funnel (JobDescriptionScreen's ViewModel): the text
 * starts from the route's message; Continue goes on with the trimmed text unless it is empty,
 * through sign-in when no one is signed in.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val encryptedStore: EncryptedStore,
) : ViewModel() {

    private val params = savedStateHandle.getNavArgs(JobDescriptionScreenRoute::class, JobDescriptionScreenRoute.argumentTypeMap).params

    private val _state = MutableStateFlow(JobDescriptionState(description = params.message.orEmpty()))
    val state: StateFlow<JobDescriptionState> = _state.asStateFlow()

    fun onUserInteraction(interaction: JobDescriptionUserInteraction) {
        when (interaction) {
            // Typing clears an error shown for the text before.
            is JobDescriptionUserInteraction.DescriptionChanged -> _state.update { it.copy(description = interaction.description, error = null) }
            // Decided outside update: its function may run again on a concurrent change, and going on twice
            // would leave a second Continue that reopens the next step when the user comes back here.
            JobDescriptionUserInteraction.ContinueClicked -> {
                val description = _state.value.description.trim()
                when {
                    description.isEmpty() -> _state.update { it.copy(error = JobDescriptionError.EMPTY) }
                    else -> goOn(description)
                }
            }
            JobDescriptionUserInteraction.BackClicked -> _state.update { it.copy(navigation = it.navigation.navigate(JobDescriptionNavigation.Back)) }
        }
    }

    // A signed-out user signs in first, with the step's answers as the source (MainNavGraph's
    // navigateToSignIn), and comes back to this step with the description.
    private fun goOn(description: String) {
        viewModelScope.launch {
            val next = if (encryptedStore.secondFlow.first() != null) JobDescriptionNavigation.Continue(description)
            else JobDescriptionNavigation.SignIn(SignInSource.JobDescription(params.category, params.address, params.imageObjects, params.preferredStart, description))
            _state.update { it.copy(navigation = it.navigation.navigate(next)) }
        }
    }

    fun onNavigationConsumed(navigation: JobDescriptionNavigation) {
        _state.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }
}

data class JobDescriptionState(
    val description: String = "",
    val error: JobDescriptionError? = null,
    val navigation: Navigation = initialNavigation(),
)

enum class JobDescriptionError { EMPTY }

sealed interface JobDescriptionUserInteraction {
    data class DescriptionChanged(val description: String) : JobDescriptionUserInteraction

    data object ContinueClicked : JobDescriptionUserInteraction

    data object BackClicked : JobDescriptionUserInteraction
}

/** Where the description step leaves to: on with the description, or back. */
sealed interface JobDescriptionNavigation {
    data class Continue(val description: String) : JobDescriptionNavigation

    data object Back : JobDescriptionNavigation

    /** Signed out: sign in first (NavigateToLoginScreen), then back here. */
    data class SignIn(val source: SignInSource.JobDescription) : JobDescriptionNavigation
}
