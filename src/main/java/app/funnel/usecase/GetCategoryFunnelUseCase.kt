package app.funnel.usecase

import app.model2.CategoryFunnelResponse
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService
import javax.inject.Inject

/**
 * Use case of the category select funnel, injected into CategorySelectViewModel: the CMS funnel of
 * a category (its starting screen and the paths an answer takes to the next screen). A category
 * without a funnel has an empty list.
 */
class GetCategoryFunnelUseCase @Inject constructor(
    private val cmsApiService: CMSApiService,
) {
    suspend operator fun invoke(categoryId: Int): List<CategoryFunnelResponse> = cmsApiService.getCategoryFunnel(categoryId)
}
