package app.search.model

import app.compose.util.toSimpleErrorState
import com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService
import com.ralravan.foundation.core.common.domain.SimpleUseCaseState
import search2.Category

/**
 * The categories the matching service finds for a search term, one Category item each, in the
 * service's order; an error state when the call fails.
 */
class GetMatchingCategoriesUseCase(
    private val matchingApiService: CoreMatchingApiService,
) {
    suspend fun matchingCategories(query: String): SimpleUseCaseState<List<Category>> =
        runCatching { matchingApiService.searchCategories(query, ALGORITHM, 1) }.fold(
            onFailure = { it.toSimpleErrorState() },
            onSuccess = { response ->
                SimpleUseCaseState.Success(response.data.map { Category(id = it.id, label = it.label, hasSubCategories = false) })
            },
        )

    private companion object {
        const val ALGORITHM = "default"
    }
}
