package app.common

import androidx.paging.compose.b_2
import androidx.paging.j_2

/**
 * Maps the refresh load state and item count of a [b_2] to a [UiState].
 *
 * @receiver The [b_2] from which to derive the UI state.
 * @return A [UiState] representing the current state of the loader.
 */
fun b_2.toLoadStateUi(): UiState {
    // Order matters. An error wins even when items are already shown, and a load with items
    // present falls through to LoadedState.
    return when {
        // Loading while the list is still empty.
        c().a is j_2.b_2 && b() == 0 -> LoadingState

        // The refresh failed.
        c().a is j_2.a_2 -> ErrorState((c().a as j_2.a_2).b)

        // Not loading and the list is empty.
        c().a is j_2.c_2 && b() == 0 -> EmptyState

        // All other cases, e.g. the list has items.
        else -> LoadedState
    }
}
