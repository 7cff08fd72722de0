package app.common

import androidx.paging.compose.LazyPagingItems
import androidx.paging.LoadState

/**
 * Maps the refresh load state and item count of a [LazyPagingItems] to a [UiState].
 *
 * @receiver The [LazyPagingItems] from which to derive the UI state.
 * @return A [UiState] representing the current state of the loader.
 */
fun LazyPagingItems<*>.toLoadStateUi(): UiState {
    // Order matters. An error wins even when items are already shown, and a load with items
    // present falls through to LoadedState.
    return when {
        // Loading while the list is still empty.
        loadState.refresh is LoadState.Loading && itemCount == 0 -> LoadingState.INSTANCE

        // The refresh failed.
        loadState.refresh is LoadState.Error -> ErrorState((loadState.refresh as LoadState.Error).error)

        // Not loading and the list is empty.
        loadState.refresh is LoadState.NotLoading && itemCount == 0 -> EmptyState.INSTANCE

        // All other cases, e.g. the list has items.
        else -> LoadedState.INSTANCE
    }
}
