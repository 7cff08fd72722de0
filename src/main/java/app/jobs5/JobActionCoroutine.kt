package app.jobs5

import app.model2.ReportAndBlockTradeRequest
import networkapi.model.AcceptAppointmentRequest
import networkapi.model.PrileNoRequest

/** Actions with no response body, dispatched by index to the BFF API service. */
internal suspend fun jobActionCoroutine(
    variant: Int,
    repository: RecommendedJobsRepositoryImpl,
    jobId: String,
    detail: String,
) {
    // Detail means a trade ID for 0 and 1, the job ID for 2 (the report names the job), and is passed unwrapped for 3
    // and the fallback. Any other index, even negative, shares the address.
    when (variant) {
        0 -> repository.bffApiService.acceptAppointment(jobId, AcceptAppointmentRequest(tradeID = detail))
        1 -> repository.bffApiService.prileNo(jobId, PrileNoRequest(id = detail))
        2 -> repository.bffApiService.postReportAndBlockTrade(jobId, ReportAndBlockTradeRequest(jobId = detail))
        3 -> repository.bffApiService.postResolveMiroTra(jobId, detail)
        else -> repository.bffApiService.shareAddress(jobId, detail)
    }
}
