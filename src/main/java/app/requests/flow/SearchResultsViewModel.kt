/*
 * Drives a search results screen: it reads the job request params from the saved state, fetches
 * pages of trade results and publishes them as a StateFlow that merges the search state with
 * feature flags and the selected trade ids. Fetches start in init and through fetchTradeResults,
 * and each response passes through handleSearchResponse. That method saves the query's category
 * and postcode, rebuilds the row list with any carousel, emits a Results state, pre-selects trades
 * when flags allow and tracks an analytics event. searchState is the only writable state, and
 * uiState, derived from it, is read back by addSelectedTrades, whenResultLoaded and updateHeader.
 */
package app.requests.flow

import analytics.AnalyticsManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.JobRequestParams
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm
import com.ralravan.frontendanalytics.SearchResults
import com.ralravan.frontendanalytics.ServicesShownElement
import com.ralravan.frontendanalytics.Trade2
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorCallback
import app.analytics.events.SearchResultsEvent
import featureflags.ObserveExperimentVariantUseCase
import app.featureflag.FeatureFlagFlowProvider
import header.HeaderState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.SearchResultState
import app.model.SearchResultState.TradeResult
import app.searchresults.SearchResultsScreenRoute
import app.searchresults.SearchResultsScreenRoute.Companion.fromSavedStateHandle
import search2.DraleRenResult
import selectedtrades.AddMultipleSelectedTradeIdsUseCase
import selectedtrades.AddSelectedTradeIdUseCase
import selectedtrades.ClearSelectedTradesUseCase
import selectedtrades.ObserveSelectedTradeIdsUseCase
import selectedtrades.RemoveSelectedTradeIdUseCase
import sponsorship.SearchResultLogSponsorshipClickUseCase
import sponsorship.SearchResultLogSponsorshipImpressionUseCase
import suggestions.GetMoreTradeSuggestionsUseCase
import trades.GetTradeResultsUseCase
import app.search8.Generic
import app.search8.Loading
import app.search8.Network
import app.search8.Results
import app.search8.SearchResultsState
import java.io.IOException
import java.util.UUID

/**
 * Hilt supplies every constructor argument; the three observe use cases without val are used only
 * while building the flows below and are not kept as fields.
 */
@HiltViewModel
class SearchResultsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val analyticsManager: AnalyticsManager,
    private val getTradeResultsUseCase: GetTradeResultsUseCase,
    internal val logSponsoredTradeClickUseCase: SearchResultLogSponsorshipClickUseCase,
    internal val logSponsoredTradeImpressionUseCase: SearchResultLogSponsorshipImpressionUseCase,
    private val getMoreDorneRoUseCase: GetMoreTradeSuggestionsUseCase,
    internal val addSelectedTradeIdUseCase: AddSelectedTradeIdUseCase,
    private val addMultipleSelectedTradeIdsUseCase: AddMultipleSelectedTradeIdsUseCase,
    internal val removeSelectedTradeIdUseCase: RemoveSelectedTradeIdUseCase,
    private val clearSelectedTradesUseCase: ClearSelectedTradesUseCase,
    observeFeatureFlagUseCase: FeatureFlagFlowProvider,
    observeExperimentVariantUseCase: ObserveExperimentVariantUseCase,
    observeSelectedTradeIdsUseCase: ObserveSelectedTradeIdsUseCase,
) : ViewModel() {

    /**
     * The last response handled; buildJobRequest reads its metadata for deep links, so until the
     * first page arrives a deep link gets category 0 and no postcode.
     */
    var searchResponse: DraleRenResult? = null

    /**
     * Construction throws IllegalArgumentException when the route carries no params, so every
     * later member can use them as non-null.
     */
    private val jobRequestParams =
        savedStateHandle.fromSavedStateHandle().params ?: throw IllegalArgumentException("JobRequestParams must not be null")

    private val imageObjects = savedStateHandle.fromSavedStateHandle().imageObjects

    private val searchSortingEnabledFlag = observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.SEARCH_SORTING)
    private val searchMultiSelectEnabledFlag = observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.SEARCH_RESULTS_MULTI_SELECT)
    private val searchPreSelectEnabledFlag = observeFeatureFlagUseCase.observeFeatureFlag(AppFeatureFlag.SEARCH_PRE_SELECT)
    private val searchCarouselFlag = observeExperimentVariantUseCase(AppFeatureFlag.SEARCH_CAROUSEL)

    /**
     * combine emits only after all four flag flows have emitted once, and uiState in turn keeps
     * its initial Loading value until this and the selection flow have both emitted.
     */
    private val featureFlags = combine(
        searchSortingEnabledFlag,
        searchMultiSelectEnabledFlag,
        searchPreSelectEnabledFlag,
        searchCarouselFlag
    ) { isSearchSortingEnabled, isMultiSelectEnabled, isPreSelectEnabled, searchCarouselVariant ->
        SearchResultsState.SearchResultsFeatures(
            isSearchSortingEnabled = isSearchSortingEnabled,
            isMultiSelectEnabled = isMultiSelectEnabled,
            isPreSelectEnabled = isPreSelectEnabled,
            searchCarouselVariant = searchCarouselVariant,
        )
    }

    /**
     * Starts as Loading with the request title and a count of 0; init, updateFilters,
     * updateResultsList and updateHeader replace it with copies.
     */
    private val searchState = MutableStateFlow(
        SearchResultsState(
            Loading(
                title = jobRequestParams.title,
                0
            ),
        )
    )

    /**
     * The selected trade ids are the results' checked trades, and combining them makes uiState
     * re-emit whenever the selection changes. Eager sharing keeps uiState.value current with no collectors, which
     * addSelectedTrades and updateHeader rely on.
     */
    val uiState: StateFlow<SearchResultsState> = combine(
        searchState,
        featureFlags,
        observeSelectedTradeIdsUseCase()
    ) { searchState, features, selected ->
        searchState.copy(features = features, ui = (searchState.ui as? Results)?.copy(checkedTrades = selected) ?: searchState.ui)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SearchResultsState(
            Loading(
                title = jobRequestParams.title,
                0
            ),
        )
    )

    /**
     * The page fetchTradeResults requests when given a null page; handleSearchResponse overwrites
     * it with the page the response reports.
     */
    private var page = 1
    /**
     * Rows for the results list: the trades of each handled response plus at most one carousel per
     * response; the same list is handed to Results.
     */
    private val items: ArrayList<SearchResultState> = ArrayList()
    /**
     * Cap on how many trades addSelectedTrades pre-selects; while it is 0, take returns nothing
     * and no trade is pre-selected.
     */
    private var suggestionLimit: Int = 0

    /**
     * A deep link gets a fresh random id for each ViewModel instance, while a JobRequest keeps its
     * own search key; buildJobRequest puts this id into deep-link requests.
     */
    private val searchSessionId: String =
        when (jobRequestParams) {
            is JobRequestParams.DeepLinkJobRequest -> UUID.randomUUID().toString()
            is JobRequest -> (jobRequestParams as JobRequest).searchKey
        }

    init {
        // The limit is first taken from buildJobRequest's category, which for a deep link is 0
        // because no response exists yet; a JobRequest then stores its postcode and category in
        // the saved state and asks again with its own category.
        suggestionLimit = getMoreDorneRoUseCase.invoke(buildJobRequest().categoryId)
        if (jobRequestParams is JobRequest) {
            savedStateHandle[POSTCODE_QUERY_KEY] = (jobRequestParams as JobRequest).postCode
            val categoryId = (jobRequestParams as JobRequest).categoryId
            savedStateHandle[CATEGORY_QUERY_KEY] = categoryId
            suggestionLimit = getMoreDorneRoUseCase.invoke(categoryId)
        }
        // The error callback replaces the title-bearing state with Network for an IOException and
        // Generic for any other error, both with a count of 0.
        viewModelScope.launch {
            // A failed search shows its error (a lost connection as such) in place of the loading state.
            fetchTradeResults(false, null, null) { error ->
                searchState.update { it.copy(ui = if (error is IOException) Network(it.ui.title, 0) else Generic(it.ui.title, 0)) }
            }
        }
    }

    /**
     * Null arguments keep the current value, so callers change only what they pass; for example
     * updateFilters(isMultiSelect = true) leaves sortAlgorithmUsed as it was.
     */
    private fun updateFilters(
        isMultiSelect: Boolean? = null,
        sortAlgorithm: SortAlgorithm? = null
    ) {
        searchState.update {
            it.copy(
                isMultiSelect = isMultiSelect ?: it.isMultiSelect,
                sortAlgorithmUsed = sortAlgorithm ?: it.sortAlgorithmUsed
            )
        }
    }

    /**
     * Returns the trades it selected, for the analytics event; when sorting or multi-select is off
     * it returns an empty list and touches neither the selection nor the filters. Flags come from
     * uiState.value, so until the flag flows emit, the default features decide.
     */
    private suspend fun addSelectedTrades(): List<TradeResult> {
        val selectedTrades = ArrayList<TradeResult>()
        val features = uiState.value.features

        if (!features.isSearchSortingEnabled || !features.isMultiSelectEnabled) {
            return selectedTrades
        }

        // Select all the search trade results regardless of how they've been rendered in the UI
        val tradeResults = items.filterIsInstance<TradeResult>()

        // distinctBy keeps the first occurrence, so a trade listed twice uses up the limit once;
        // for example rows A, B, A, C with a limit of 2 select A and B.
        val tradeToSelect = tradeResults
            .distinctBy { it.id }
            .take(suggestionLimit)

        addMultipleSelectedTradeIdsUseCase(
            tradeToSelect.map { it.id },
        )

        selectedTrades.addAll(tradeToSelect)
        // Marks the search as multi-select after the ids have been handed to the selection use
        // case.
        updateFilters(isMultiSelect = true)
        return selectedTrades
    }

    /**
     * Runs block only if the published state is Results at call time; while loading or after an
     * error it does nothing.
     */
    fun whenResultLoaded(block: (Results) -> Unit) {
        val uiResultState = uiState.value.ui

        if (uiResultState is Results) {
            block.invoke(uiResultState)
        }
    }

    /**
     * A JobRequest is returned as is; a deep link is turned into one from the last response's
     * category and postcode, with the category used as both top-level and category id and the
     * session id as search key.
     */
    fun buildJobRequest(): JobRequest {
        return when (jobRequestParams) {
            is JobRequest -> jobRequestParams
            is JobRequestParams.DeepLinkJobRequest -> {
                val params = jobRequestParams
                val title = params.title
                val categoryId = searchResponse?.metadata?.categoryId ?: 0
                val postcode = searchResponse?.metadata?.postcode ?: ""

                JobRequest(
                    title = title,
                    categoryId = categoryId,
                    topLevelCategoryId = categoryId,
                    message = "",
                    postCode = postcode,
                    searchKey = searchSessionId,
                )
            }
        }
    }

    /**
     * Returns at once after launching; a null page means the stored page, and isNextPage and
     * sortAlgorithm are passed on to handleSearchResponse, while callback goes to the use case.
     */
    fun fetchTradeResults(
        isNextPage: Boolean,
        page: Int?,
        sortAlgorithm: SortAlgorithm?,
        callback: ErrorCallback?
    ) {
        viewModelScope.launch {
            // A null result returns without touching the state. Until a response has stored the
            // query's category and postcode, a deep link asks by its category name and location.
            val params = jobRequestParams
            // The category key is set by init for a JobRequest and by the first response carrying
            // both a category and a postcode, so a deep link takes this branch only until then.
            val response = if (params is JobRequestParams.DeepLinkJobRequest && savedStateHandle.get<Int>(CATEGORY_QUERY_KEY) == null) {
                getTradeResultsUseCase(params, page ?: this@SearchResultsViewModel.page, sortAlgorithm, callback) ?: return@launch
            } else getTradeResultsUseCase(
                buildJobRequest(),
                page ?: this@SearchResultsViewModel.page,
                sortAlgorithm,
                callback
            ) ?: return@launch
            handleSearchResponse(response, sortAlgorithm, isNextPage)
        }
    }

    /**
     * The two coroutines run concurrently with no order between them; within each, the calls run
     * in sequence, and they take the trade, its list index and, for the click, the ad creative
     * URL.
     */
    fun logSponsoredTrade(
        tradeResult: TradeResult,
        sponsorAdCreativeUrl: String,
        index: Int
    ) {
        //Log TradeClick
        viewModelScope.launch {
            sponsoredSearchTrackingCoroutine(tradeResult, index, sponsorAdCreativeUrl)
            searchRecordCoroutine(sponsorAdCreativeUrl, tradeResult, index)
        }

        //Log TradeImpression
        viewModelScope.launch {
            sponsoredImpressionTrackingCoroutine(tradeResult, index)
            searchHistoryCoroutine(tradeResult, index)
        }
    }

    /**
     * A trade's checkbox at its place in the list (the screen's TradeCheckboxJob,
     * ConnectionCoroutine): ticked trades are kept in the selected trades that the request goes to,
     * unticked ones leave them, each tracked (multi-select checked or unchecked).
     */
    fun onTradeChecked(tradeResult: TradeResult, checked: Boolean, position: Int) {
        // ConnectionCoroutine is built and invoked inside the coroutine and receives the ViewModel
        // itself, whose internal members include the selection use cases and the analytics
        // manager.
        viewModelScope.launch { ConnectionCoroutine(checked, this@SearchResultsViewModel, tradeResult, position)() }
    }

    /**
     * The header once a trade is chosen (SubmitRequestCoroutine): the choice goes into the selected
     * trades, which the results show, so the header stays as it is.
     */
    fun selectTrade(tradeResult: TradeResult): HeaderState = uiState.value.uiStateHeader

    /**
     * The current header is read from uiState.value and the result is stored in searchState, from
     * which uiState takes it back on its next emission.
     */
    fun updateHeader(function: (HeaderState) -> HeaderState) {
        searchState.update {
            it.copy(
                uiStateHeader = function(uiState.value.uiStateHeader)
            )
        }
    }

    /**
     * Order matters here: items must be filled before the state is emitted and addSelectedTrades
     * reads it, and searchResponse must be set before buildJobRequest builds the analytics
     * payload.
     */
    private suspend fun handleSearchResponse(
        response: DraleRenResult,
        sortAlgorithm: SortAlgorithm?,
        isNextPage: Boolean
    ) {
        val postcode = response.metadata?.postcode
        val categoryId = response.metadata?.categoryId

        // Category and postcode are saved once, from the first response carrying both, and the
        // suggestion limit is refreshed for that category; later responses leave them unchanged.
        val hasSavedQuery = savedStateHandle.get<Int>(CATEGORY_QUERY_KEY) != null &&
            savedStateHandle.get<String>(POSTCODE_QUERY_KEY) != null
        if (!hasSavedQuery && categoryId != null && postcode != null) {
            savedStateHandle[CATEGORY_QUERY_KEY] = categoryId
            suggestionLimit = getMoreDorneRoUseCase.invoke(categoryId)
            savedStateHandle[POSTCODE_QUERY_KEY] = postcode
        }

        page = response.page
        searchResponse = response

        if (isNextPage) {
            items.clear()
        }

        // Each trade carries the JobRequest's postcode, or for a deep link the response's
        // postcode, empty when the response has none.
        val tradeResults = response.data.map {
            TradeResult(
                trade = it,
                postCode = if (jobRequestParams is JobRequest) jobRequestParams.postCode else postcode.orEmpty()
            )
        }
        items.addAll(tradeResults)

        // Passed to updateResultsList as hasError, which ends up as Results.carouselAtTop.
        var isCarouselAtTop = false
        // Example: with 5 rows, a position of 8 inserts the carousel at index 5, the end, and a
        // position of 2 makes it the third row.
        response.metadata?.carousels?.servicesItems?.let { detail ->
            val carousel = SearchResultState.TelvaVex(detail)
            val position = carousel.position
            // A carousel without a position goes to the top of the list
            if (position == null) {
                isCarouselAtTop = true
                items.add(0, carousel)
            } else {
                // A position beyond the end of the list places the carousel last.
                items.add(position.coerceAtMost(items.size), carousel)
            }
        }

        // The results are emitted before pre-selection, so uiState shows the rows first and the
        // checked trades once the selection flow updates.
        updateResultsList(
            results = items,
            totalResults = response.total,
            sortAlgorithm = sortAlgorithm,
            hasError = isCarouselAtTop
        )
        if (isNextPage) {
            updateFilters(isMultiSelect = false)
        }

        val selectedTrades = addSelectedTrades()

        val jobRequest = buildJobRequest()

        // Analytics lists: every trade in this response, the pre-selected trades with their score
        // parsed to a double or null when not numeric, and the carousel services with a missing
        // company id as 0; servicesShownList is null without a carousel.
        val trade2List = response.data.map { trade ->
            Trade2(
                badges = emptyList(),
                score = trade.reviews.reviewScore,
                trade_id = trade.companyId
            )
        }
        val selectedTradeList = selectedTrades.map { tradeResult ->
            Trade2(
                badges = emptyList(),
                score = tradeResult.reviewScore.toDoubleOrNull(),
                trade_id = tradeResult.id
            )
        }
        val servicesShownList = response.metadata?.carousels?.servicesItems?.items?.map {
            ServicesShownElement(
                companyId = it.companyId ?: 0L,
                serviceId = it.serviceId,
                serviceVersionId = it.serviceVersionId ?: ""
            )
        }
        analyticsManager.track(
            SearchResultsEvent(
                extraParams = SearchResults(
                    jobRequest.postCode,
                    selectedTradeList,
                    jobRequest.searchKey,
                    servicesShownList,
                    jobRequest.topLevelCategoryId.toLong(),
                    jobRequest.categoryId.toLong(),
                    trade2List
                )
            )
        )
    }

    /**
     * Replaces the ui with Results built from the given rows; a null sort is shown as
     * MOST_RELEVANT.
     */
    @Suppress("LongParameterList")
    private fun updateResultsList(
        results: ArrayList<SearchResultState>,
        totalResults: Int,
        sortAlgorithm: SortAlgorithm?,
        hasError: Boolean
    ) {
        val tradeCount = results.filterIsInstance<TradeResult>().count()
        // More can load when the last row is not a Progress row and fewer trades are listed than
        // the total; for example 20 trades of 45 gives true, 45 of 45 false.
        val shouldLoadMore = results.lastOrNull() !is SearchResultState.Progress && tradeCount < totalResults

        // Built inside update, so each retry of the atomic update gets a freshly built Results.
        val sectionTitle: () -> Results = {
            Results(
                title = jobRequestParams.title,
                totalCount = totalResults,
                trades = results,
                hasMoreToLoad = shouldLoadMore,
                currentSortAlgorithm = sortAlgorithm ?: SortAlgorithm.MOST_RELEVANT,
                carouselAtTop = hasError,
            )
        }

        searchState.update {
            it.copy(
                ui = sectionTitle()
            )
        }

        // Records the sort used; a null sort leaves the previous value in sortAlgorithmUsed.
        updateFilters(sortAlgorithm = sortAlgorithm)
    }

    /**
     * SavedStateHandle keys shared by init, fetchTradeResults and handleSearchResponse; whether
     * the category key is present decides how a deep link is fetched.
     */
    companion object {
        private const val POSTCODE_QUERY_KEY = "POSTCODE_QUERY_KEY"
        private const val CATEGORY_QUERY_KEY = "CATEGORY_QUERY_KEY"
    }
}
