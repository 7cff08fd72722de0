package app.jobs5

import com.ralravan.consumer.core.model.booking.MiroTraReasonItem

// Variant 0 loads booking dispute reasons; any other variant loads opportunity cancellation reasons.
class ReasonsFetchTask(
    private val source: RecommendedJobsRepositoryImpl,
    private val variant: Int,
) {
    suspend fun fetch(): Any? {
        val api = source.bffApiService
        if (variant == 0) {
            // Dispute reasons are mapped to MiroTraReasonItem. Missing
            // additionalInformation stays null; otherwise only its min and max are kept.
            return api.getJobMiroTraReasons().data.map {
                MiroTraReasonItem(
                    it.reason,
                    it.description,
                    it.additionalInformation?.let { info ->
                        MiroTraReasonItem.AdditionalInfoDetails(info.min, info.max)
                    },
                )
            }
        }
        // Cancellation reasons are returned as the API gives them, unmapped.
        return api.getOpportunityCancellationReasons()
    }
}
