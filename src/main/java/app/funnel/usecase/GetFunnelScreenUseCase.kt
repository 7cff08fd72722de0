package app.funnel.usecase

import com.ralravan.consumer.core.model.FunnelScreenResponse
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService
import javax.inject.Inject

/**
 * Use case of the category select funnel, injected into CategorySelectViewModel: one CMS funnel
 * screen (its title and the options of its components).
 */
class GetFunnelScreenUseCase @Inject constructor(
    private val cmsApiService: CMSApiService,
) {
    suspend operator fun invoke(screenId: Int): FunnelScreenResponse = cmsApiService.getFunnelStartScreen(screenId)
}
