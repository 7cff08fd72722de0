/*
 * Wraps single network reads as suspend function objects, so a caller can hold a request and start
 * it later by invoking it. Each one captures a service and an id at construction and makes one
 * service call per invocation. Two read from the CMS service, and one reads from the BFF service
 * and maps its result into PreferredStart.
 */
package app.api.coroutines

import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.CMSApiService

private class FunnelFetchLambda(
    private val cmsApiService: CMSApiService,
    private val id: Int
) : suspend () -> Funnel {
    /**
     * Every invoke sends a fresh request, because nothing here keeps the result between calls.
     */
    override suspend fun invoke(): Funnel = cmsApiService.getCategoryFunnel(id)
}

/**
 * Same shape as FunnelFetchLambda, but it returns the start screen for the id instead of the
 * funnel.
 */
private class FunnelStartScreenFetchLambdad(
    private val cmsApiService: CMSApiService,
    private val id: Int
) : suspend () -> FunnelStartScreen {
    override suspend fun invoke(): FunnelStartScreen = cmsApiService.getFunnelStartScreen(id)
}

/**
 * Takes its data from the BFF service rather than the CMS service, unlike the two classes above.
 */
private class PreferredStartOptionFetchLambda(
    private val bffApiService: BFFApiService,
    private val id: Int
) : suspend () -> List<PreferredStart> {
    /**
     * Keeps the API order, copying id, title and the custom-date flag into PreferredStart.
     */
    override suspend fun invoke(): List<PreferredStart> =
        bffApiService.getJobPreferredStartOptions(id).map { option ->
            PreferredStart(option.id, option.title, option.customDate)
        }
}
