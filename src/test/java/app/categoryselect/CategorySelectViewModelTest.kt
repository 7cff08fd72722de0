package app.categoryselect

import androidx.lifecycle.SavedStateHandle
import app.common.UrlCodec
import app.funnel.usecase.GetAllCategoriesUseCase
import app.funnel.usecase.GetCategoryFunnelUseCase
import app.funnel.usecase.GetFunnelScreenUseCase
import app.search.funnel.LoadingPageState
import app.search.funnel.NavigateToAddressInputScreen
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.SelectedCategory
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search2.ValroRixParams

/** Choosing a sub-category in the category select step leads on to the address entry. */
@RunWith(RobolectricTestRunner::class)
class CategorySelectViewModelTest {

    private fun viewModel(params: ValroRixParams) = CategorySelectViewModel(
        SavedStateHandle(mapOf("params" to UrlCodec.encode(Json.encodeToString(ValroRixParams.serializer(), params)))),
        GetAllCategoriesUseCase(),
        GetCategoryFunnelUseCase(),
        GetFunnelScreenUseCase(),
    )

    @Test
    fun choosingASubCategoryNavigatesToTheAddressWithTheRouteCategory() {
        val viewModel = viewModel(ValroRixParams("boiler", 3, "Heating & plumbing", tradeId = 42L))
        assertEquals(LoadingPageState("Heating & plumbing"), viewModel.state.value.ui)
        assertTrue(viewModel.state.value.navigation.events.isEmpty())

        val answers = arrayListOf(Item(1, "Gas", value = "gas"))
        viewModel.selectCategory(7, "Boiler repair", answers)

        val expected = SelectedCategory(7, 3, "Heating & plumbing", "Boiler repair", answers, "boiler", 42L)
        assertEquals(setOf(NavigateToAddressInputScreen(expected)), viewModel.state.value.navigation.events)
        assertEquals(LoadingPageState("Heating & plumbing"), viewModel.state.value.ui)
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun theFunnelResponseCannotBeReadBeforeItIsLoaded() {
        viewModel(ValroRixParams("boiler", 3, "Heating & plumbing")).categoryFunnelResponse
    }
}
