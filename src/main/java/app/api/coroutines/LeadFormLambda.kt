/*
 * Packages lead-form and ad-impression requests as suspend function objects that capture their
 * arguments at construction and run the request when invoked. The two form loaders differ only in
 * which service method they call, and both may yield null. The impression logger returns nothing.
 */
package app.api.coroutines

import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService

internal class LeadFormLambda(
    private val bffApiService: BFFApiService,
    private val formId: Int,
    private val displayPoint: String
) : suspend () -> LeadForm? {

    /**
     * A null result passes straight through to the caller, with no fallback.
     */
    override suspend fun invoke(): LeadForm? =
        bffApiService.getZendeNexForm(formId, displayPoint)
}

internal class PublicLeadFormLambda(
    private val bffApiService: BFFApiService,
    private val formId: Int,
    private val displayPoint: String
) : suspend () -> LeadForm? {

    /**
     * Same arguments as LeadFormLambda, but it goes through the public form endpoint instead.
     */
    override suspend fun invoke(): LeadForm? =
        bffApiService.publicGetZendeNexForm(formId, displayPoint)
}

internal class EnrichmentEventLambda(
    private val adServerApiService: CoreMDPAdServerApiService,
    private val providerId: String,
    private val adId: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any exception from the service reaches the caller, since nothing here catches it.
        adServerApiService.logSponsoredTradeImpression(providerId, adId)
    }
}
