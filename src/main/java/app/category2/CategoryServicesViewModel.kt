/*
 * Builds the state for a screen listing a category's bookable services. The navigation route's
 * parameters, read from SavedStateHandle, select the company and the category. A Pager over
 * TradesPagingSource then pages those services into a flow cached in viewModelScope. The paging
 * flow and the category label go into a MutableStateFlow once, at init. Later changes only replace
 * its navigation through updateNavigation, which both the service-selection and
 * navigation-consumed callbacks use.
 */
package app.category2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.cachedIn
import app.analytics.AnalyticsManager
import app.dispatch5.BookableCategoryServicesScreenRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import navigation.BookableCategoryServicesState
import app.requests.TradesPagingFactory
import app.ui.compose.Navigation
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.navigation.NavigateToServiceDetailsScreen
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

@HiltViewModel
class CategoryServicesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observePagedCategoryServicesUseCase: TradesPagingFactory,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Decoded with the route's typeMap, which is needed for any route argument of a non-primitive
     * type such as these params.
     */
    private val categoryParams: BookableCategoryServicesParams = savedStateHandle
        .toRoute<BookableCategoryServicesScreenRoute>(BookableCategoryServicesScreenRoute.typeMap)
        .params

    /**
     * Assigned only in init, which runs after categoryParams because property initializers and
     * init blocks execute in declaration order.
     */
    val uiState: MutableStateFlow<BookableCategoryServicesState>

    init {
        val deeplinkUid = categoryParams.companyId
        val category = categoryParams.category
        val categoryId = category.id

        // A factory rather than one source: Pager asks it for a fresh TradesPagingSource on each
        // refresh or invalidation, because a PagingSource can't be reused.
        val dispatchAction =
            { observePagedCategoryServicesUseCase.TradesPagingSource(deeplinkUid, categoryId) }
        val pager = Pager(config = observePagedCategoryServicesUseCase.pagingConfig, pagingSourceFactory = dispatchAction)
        // flowOn moves upstream paging work to the IO dispatcher, and cachedIn keeps loaded pages
        // for the ViewModel's lifetime, so a screen that re-collects after a configuration change
        // doesn't reload them.
        val pagingData = pager
                .flow
                .flowOn(Dispatchers.IO)
                .distinctUntilChanged().cachedIn(viewModelScope)

        uiState = MutableStateFlow(
            BookableCategoryServicesState(
                categoryName = category.label,
                pagingData = pagingData,
            ),
        )
    }

    fun updateNavigation(reduce: (Navigation) -> Navigation) {
        // Only the navigation field changes; categoryName and pagingData are carried over
        // unchanged by copy.
        uiState.update { it.copy(navigation = reduce(uiState.value.navigation)) }
    }

    // The members the screen (`BookableCategoryServicesScreen`)
    // calls on this ViewModel.

    /** The screen's state, as the screen reads it. */
    val state: StateFlow<BookableCategoryServicesState> get() = uiState

    /** A service chosen: on to its details (a request of the route's described job, if any). */
    fun onUserInteraction(item: ServiceCatalogItem) {
        // The second argument is true only when the route carries a jobRequest; the third is
        // always null here.
        updateNavigation { it.navigate(NavigateToServiceDetailsScreen(item, categoryParams.jobRequest != null, null)) }
    }

    /**
     * Passes the handled event to Navigation.consume through the same updateNavigation path.
     */
    fun onNavigationConsumed(event: Any) {
        updateNavigation { it.consume(event) }
    }
}
