/*
 * Keeps the screen's whole state in one StateFlow and changes it only through update, so each
 * interaction is one atomic copy of the previous state. Options load at construction and again on
 * Retry. Selection, date and Continue are checked here, and navigation waits in the state until
 * the screen reports it consumed.
 */
package app.startoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking2.BookingSteps
import app.navigation.getNavArgs
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.foundation.core.common.domain.UploadFailure
import com.ralravan.foundation.core.common.domain.UploadSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * When the job should start: loads the category's start options from StartOptionsScreenRoute's
 * category and turns a complete choice into navigation to the photos step.
 */
@HiltViewModel
class StartOptionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPreferredStartOptionsUseCase: BookingSteps,
) : ViewModel() {

    /**
     * Read once at construction; its category id is the only input loadOptions passes to the use
     * case.
     */
    private val route = savedStateHandle.getNavArgs(StartOptionsScreenRoute::class, StartOptionsScreenRoute.typeMap)

    private val _state = MutableStateFlow(StartOptionsState())
    val state: StateFlow<StartOptionsState> = _state.asStateFlow()

    init {
        loadOptions()
    }

    // The options are read for the chosen (sub-)category's id.
    private fun loadOptions() {
        // Set before the launch so that progress shows at once, including when Retry replaces an
        // error.
        _state.update { it.copy(ui = StartOptionsUi.Loading) }
        viewModelScope.launch {
            val ui = when (val result = getPreferredStartOptionsUseCase(route.category.id)) {
                is UploadSuccess -> StartOptionsUi.Loaded(result.data)
                is UploadFailure -> StartOptionsUi.Error(result.error)
            }
            // Only ui is copied in, so a selection made during loading is kept.
            _state.update { it.copy(ui = ui) }
        }
    }

    fun onUserInteraction(interaction: StartOptionsUserInteraction) {
        when (interaction) {
            is StartOptionsUserInteraction.SelectOption -> _state.update {
                // Replaces the selection whole and clears both warnings, so a date stored on the
                // previous option is dropped.
                it.copy(selected = interaction.option, missingChoice = false, invalidDate = false)
            }
            // A custom date is kept only on an option that asks for one, and only from today on.
            is StartOptionsUserInteraction.SelectDate -> _state.update { current ->
                val selected = current.selected?.takeIf { it.hasCustomDate } ?: return@update current.copy(missingChoice = true)
                // Today is accepted: with today D, a pick of D-1 sets invalidDate and keeps the
                // old selection, while D is stored on it.
                if (interaction.date.isBefore(LocalDate.now())) current.copy(invalidDate = true)
                else current.copy(selected = selected.copy(date = interaction.date), invalidDate = false, missingChoice = false)
            }
            // Continuing needs an option, and a date when the option asks for one.
            StartOptionsUserInteraction.Continue -> _state.update { current ->
                val selected = current.selected
                // Example: an option with hasCustomDate and no stored date sets missingChoice;
                // after a valid SelectDate, the same press queues navigation carrying the dated
                // option.
                if (selected == null || (selected.hasCustomDate && selected.date == null)) current.copy(missingChoice = true)
                else current.copy(navigation = current.navigation.navigate(StartOptionsNavigation.NavigateToAddPhotos(selected)))
            }
            StartOptionsUserInteraction.Retry -> loadOptions()
            StartOptionsUserInteraction.Back -> _state.update {
                it.copy(navigation = it.navigation.navigate(StartOptionsNavigation.NavigateBack))
            }
        }
    }

    fun onNavigationConsumed(navigation: StartOptionsNavigation) {
        _state.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }
}
