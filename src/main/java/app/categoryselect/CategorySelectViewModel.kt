package app.categoryselect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.funnel.usecase.GetAllCategoriesUseCase
import app.funnel.usecase.GetCategoryFunnelUseCase
import app.funnel.usecase.GetFunnelScreenUseCase
import app.model2.CategoryFunnelResponse
import app.navigation.getNavArgs
import app.search.funnel.LoadedPageState
import app.search.funnel.LoadingPageState
import app.search.funnel.NetworkPageState
import app.search.funnel.NavigateToAddressInputScreen
import app.search.funnel.ValroRixState
import app.valrorix.ValroRixScreenRoute
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.requestquote.BookableService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reads its arguments from ValroRixScreenRoute and turns a category choice into navigation to
 * the address input screen.
 */
@HiltViewModel
class CategorySelectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAllCategoriesUseCase: GetAllCategoriesUseCase,
    private val getCategoryFunnelUseCase: GetCategoryFunnelUseCase,
    private val getFunnelScreenUseCase: GetFunnelScreenUseCase,
) : ViewModel() {

    internal val categoryName: String

    internal val categoryId: Int
    internal val categoryKey: String
    internal val parentCategoryId: Long?
    internal val bookableService: BookableService?

    init {
        // Navigation arguments are read once and split into the screen's fields
        val params = savedStateHandle.getNavArgs(
            ValroRixScreenRoute::class,
            ValroRixScreenRoute.typeMap,
        ).params
        categoryName = params.searchKey
        categoryId = params.categoryId
        categoryKey = params.categoryLabel
        parentCategoryId = params.tradeId
        bookableService = params.bookableService
    }

    /**
     * Declared after the init block because initializers run in declaration order, and categoryKey
     * must already be assigned here.
     */
    val state = MutableStateFlow(
        ValroRixState(
            ui = LoadingPageState(categoryKey)
        )
    )

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var categoryFunnelResponse: CategoryFunnelResponse

    val selections = arrayListOf<Any>()
    val results = arrayListOf<Any>()

    init {
        viewModelScope.launch {
            loadFunnel()
        }
    }

    /**
     * The results parameter shadows the results property, so inside this function results means
     * the argument.
     */
    fun selectCategory(id: Int, category: String, results: ArrayList<Item>) {
        // Arguments are positional, so their order must match SelectedCategory's constructor: id
        // is the chosen entry, categoryId comes from the route.
        val selectedCategory = SelectedCategory(id, categoryId.toInt(), categoryKey, category, results, categoryName, parentCategoryId,bookableService)
        state.update {

            // Only navigation changes; copy keeps the current ui.
            it.copy(navigation = state.value.navigation.navigate(NavigateToAddressInputScreen(selectedCategory)))
        }
    }

    /**
     * The category's CMS funnel, then its starting screen. A category without a funnel goes on to
     * the address with nothing chosen; a failed call shows the network page, which retries.
     */
    private suspend fun loadFunnel() {
        val funnel = runCatching { getCategoryFunnelUseCase(categoryId) }.getOrElse {
            state.update { it.copy(ui = NetworkPageState(categoryKey)) }
            return
        }
        val start = funnel.firstOrNull()?.startingScreen
        if (start == null) {
            selectCategory(categoryId, categoryKey, arrayListOf())
            return
        }
        categoryFunnelResponse = funnel.first()
        loadScreen(start)
    }

    private suspend fun loadScreen(screenId: Int) {
        state.update { it.copy(ui = LoadingPageState(categoryKey)) }
        val screen = runCatching { getFunnelScreenUseCase(screenId) }.getOrElse {
            state.update { it.copy(ui = NetworkPageState(categoryKey)) }
            return
        }
        state.update { it.copy(ui = LoadedPageState(screen.title, screen.component.flatMap { it.items }, screen.id, categoryKey)) }
    }

    /**
     * A chosen option is kept and follows the funnel's path from the shown screen to the next one;
     * an option with no path ends the funnel with the category and the options chosen. Any other
     * interaction on the network page loads again.
     */
    fun onUserInteraction(interaction: Any) {
        val page = state.value.ui
        if (interaction is Item && page is LoadedPageState) {
            selections.add(interaction)
            val next = categoryFunnelResponse.paths.firstOrNull { it.currentScreen == page.screenId && it.option == interaction.value }?.goTo
            if (next != null) {
                viewModelScope.launch { loadScreen(next) }
            } else {
                selectCategory(categoryId, categoryKey, ArrayList(selections.filterIsInstance<Item>()))
            }
        } else if (page is NetworkPageState) {
            selections.clear()
            viewModelScope.launch { loadFunnel() }
        }
    }

    fun onNavigationConsumed(navigation: Any) {
        state.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }
}
