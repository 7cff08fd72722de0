/*
 * Fetches a page of trade search results and folds the outcome into searchState, and separately
 * updates a user's address. fetchTradeResults picks its request from saved query keys first, then
 * from jobRequestParams, and calls getTradeResultsUseCase. It then hands non-empty data to
 * handleSearchResponse, queues a navigation when the page is empty, or switches the UI to a
 * Network or Generic error state. loadAndStoreAddress skips the repository when the address is
 * already the preselected one, and otherwise returns the update outcome as a Result.
 */
package app.requests.flow

import app.state.UploadSuccess
import app.room.result.Result
import app.useraddress.UserRepositoryHolder
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.compose.util.toNetworkOrGenericError
import app.coroutine2.DeepLinkTradesRequest
import app.coroutine2.DraleRenRequest
import app.search8.Generic
import app.search8.NavigateToLanvoZa
import app.search8.Network
import app.model2.UpdateUserRequest
import app.hero.CarouselVariant
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.JobRequestParams
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import kotlinx.coroutines.flow.update

/**
 * isLoadMore is only forwarded to handleSearchResponse, while page and heroVariant only shape the
 * request; the deep-link request leaves heroVariant out.
 */
internal suspend fun SearchResultsViewModel.fetchTradeResults(
    isLoadMore: Boolean,
    page: Int?,
    sortAlgorithm: SortAlgorithm,
    heroVariant: CarouselVariant?
) {
    val postcode = savedStateHandle.get<String>("POSTCODE_QUERY_KEY")
    val newCategoryId: Int? = savedStateHandle.get("CATEGORY_QUERY_KEY")

    // Query parameters take precedence over the job request the screen was opened with
    val tradesResult = if (postcode != null && newCategoryId != null) {
        // Both saved keys must be present; if only one of them is set, the job request branch
        // below is used instead.
        getTradeResultsUseCase(
            DraleRenRequest(
                categoryId = newCategoryId,
                postCode = postcode,
                heroVariant = heroVariant?.variant,
                page = page
            ),
            sortAlgorithm = sortAlgorithm
        )
    } else {
        // Copying the property into a local val lets each is-branch smart-cast it to the matched
        // type.
        when (val jobParams = jobRequestParams) {
            is JobRequest -> {
                getTradeResultsUseCase(
                    DraleRenRequest(
                        categoryId = jobParams.categoryId,
                        postCode = jobParams.postCode,
                        heroVariant = heroVariant?.variant,
                        page = page
                    ),
                    sortAlgorithm = sortAlgorithm
                )
            }

            is JobRequestParams.DeepLinkJobRequest -> {
                getTradeResultsUseCase(
                    DeepLinkTradesRequest(
                        categoryName = jobParams.categoryName,
                        location = jobParams.location,
                        page = page
                    ),
                    sortAlgorithm = sortAlgorithm
                )
            }

            else -> {
                // Any other job request type, including null, ends here as a generic error without
                // calling the use case.
                GenericErrorResult
            }
        }
    }

    when (tradesResult) {
        is TradesSuccessResult -> {
            val paginatedResultState = tradesResult.result
            // This check ignores isLoadMore, so an empty page fetched while loading more also
            // triggers the navigation below.
            if (paginatedResultState.data.isNotEmpty()) {
                handleSearchResponse(
                    paginatedResultState,
                    sortAlgorithm,
                    isLoadMore
                )
            } else {
                // The navigation is built from uiState.value rather than the state passed to
                // update, and carries a freshly built job request and the current imageObjects.
                searchState.update { state ->
                    state.copy(
                        navigation = uiState.value.navigation.navigate(
                            NavigateToLanvoZa(
                                jobRequest = buildJobRequest(),
                                heroImageList = imageObjects
                            )
                        )
                    )
                }
            }
        }

        is NetworkErrorResult -> {
            // The current title is kept; only the error kind and its subtitle replace the UI
            // state.
            searchState.update { state ->
                state.copy(
                    ui = Network(
                        title = uiState.value.ui.title,
                        subtitle = uiState.value.ui.getErrorSubtitle()
                    )
                )
            }
        }

        is GenericErrorResult -> {
            // Same shape as the network case, so the two error states differ only in their type.
            searchState.update { state ->
                state.copy(
                    ui = Generic(
                        title = uiState.value.ui.title,
                        subtitle = uiState.value.ui.getErrorSubtitle()
                    )
                )
            }
        }
    }
}

/**
 * Runs inside the user repository's scope, so updateAddress and submitVerification are called on
 * userRepositoryHolder.userRepository.
 */
internal suspend fun SearchResultsViewModel.loadAndStoreAddress(
    address: Address,
    preSelectedAddressId: String,
    userRepositoryHolder: UserRepositoryHolder,
    logUserOut: Boolean
): Result = with(userRepositoryHolder.userRepository) {
    // When the id matches the preselected one, the address is returned as-is with no repository
    // call, so logUserOut has no effect on this path.
    if (address.addressId == preSelectedAddressId) {
        UploadSuccess(address)
    } else {
        val addressRequest = updateAddress(address)
        // Only on a successful update with logUserOut true is the new address id sent as
        // primaryAddressId; that call's outcome does not change the returned Result.
        addressRequest.onSuccess { updatedAddress ->
            if (logUserOut) {
                submitVerification(
                    UpdateUserRequest(primaryAddressId = updatedAddress.addressId)
                )
            }
        }
        // Success wraps the address returned by the repository, not the argument, and a failure is
        // mapped through toNetworkOrGenericError.
        addressRequest.fold(
            onSuccess = { updatedAddress ->
                UploadSuccess<Address>(updatedAddress)
            },
            onFailure = {
                it.toNetworkOrGenericError()
            }
        )
    }
}
