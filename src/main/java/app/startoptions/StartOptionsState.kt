package app.startoptions

import app.navigation.initialNavigation
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.foundation.core.model.error.SimpleError
import java.time.LocalDate

/**
 * The start options screen: the options, the one chosen (with its date when it asks for one),
 * whether Continue was pressed without a complete choice or with a past date, and navigation.
 */
data class StartOptionsState(
    val ui: StartOptionsUi = StartOptionsUi.Loading,
    val selected: PreferredStart? = null,
    val missingChoice: Boolean = false,
    val invalidDate: Boolean = false,
    val navigation: Navigation = initialNavigation(),
)

sealed interface StartOptionsUi {
    data object Loading : StartOptionsUi

    data class Loaded(val options: List<PreferredStart>) : StartOptionsUi

    data class Error(val error: SimpleError) : StartOptionsUi
}

sealed interface StartOptionsUserInteraction {
    data class SelectOption(val option: PreferredStart) : StartOptionsUserInteraction

    data class SelectDate(val date: LocalDate) : StartOptionsUserInteraction

    data object Continue : StartOptionsUserInteraction

    data object Retry : StartOptionsUserInteraction

    data object Back : StartOptionsUserInteraction
}

/** Where the start options screen leaves to; StartOptionsNavigationHandler carries it out. */
sealed interface StartOptionsNavigation {
    data object NavigateBack : StartOptionsNavigation

    data class NavigateToAddPhotos(val preferredStart: PreferredStart) : StartOptionsNavigation
}
