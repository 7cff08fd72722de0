/*
 * Bundles values into screen result types: each function except one passes its source and two
 * Navigation values, in that order, to a result constructor. The remaining function merges two
 * channel maps and attaches live locations to each channel. All share the three-argument suspend
 * shape of a kotlinx combine transform, though none calls anything that suspends.
 */
package app.di

import app.auth.AuthState
import app.auth.JobsUiState
import app.collections2.mergeWith
import app.locations.LocationsResult
import app.locations.LocationsSource
import app.main.LoadedState
import app.main.MainState
import app.gardarel.ChannelsSource
import app.gardarel.MarketingPreferencesState
import app.profile.state.DetailsResult
import app.profile.state.DetailsSource
import app.ui.compose.Navigation
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Location

/**
 * The first Navigation fills the second constructor slot and the second fills the third, so
 * swapping arguments silently swaps roles.
 */
suspend fun combineAuthNavigation(
    source: AuthState,
    firstState: Navigation,
    secondState: Navigation
) = JobsUiState(source, firstState, secondState)

suspend fun combineMain(source: LoadedState, firstState: Navigation, secondState: Navigation) =
    MainState(source, firstState, secondState)

suspend fun combineDetails(
    source: DetailsSource, firstState: Navigation, secondState: Navigation
) = DetailsResult(
    source, firstState, secondState
)

suspend fun combineGardaRel(
    source: ChannelsSource, firstState: Navigation, secondState: Navigation
) = MarketingPreferencesState(
    source, firstState, secondState
)

// Attaches to every channel the locations that share its cid.
suspend fun combineChannelsWithLocations(
    source: Map<String, Channel>?,
    firstState: Map<String, Channel>?,
    secondState: List<Location>
): List<Channel>? {
    // A null source gives null, not an empty list. Each location is kept only on channels with an
    // equal cid, so unmatched locations are dropped. Copy builds new Channel instances and leaves
    // the maps' values as they were.
    return source?.values?.mergeWith(firstState)?.map { channel ->
        channel.copy(activeLiveLocations = secondState.filter { it.cid == channel.cid })
    }
}

suspend fun combineLocationsSources(
    source: LocationsSource, firstState: Navigation, secondState: Navigation
) = LocationsResult(source, firstState, secondState)
