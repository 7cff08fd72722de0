package usecases

import app.jobs5.RecommendedJobsRepositoryImpl
import com.ralravan.consumer.core.model.SearchTrade
import networkapi.model.IxsaVoRequest

/** Adds the selected trades to the job, sending their company ids. */
class AddMoreTradesToJobUseCase(
    private val repository: RecommendedJobsRepositoryImpl,
) {
    suspend operator fun invoke(jobId: String, trades: Set<SearchTrade>): Result<Unit> =
        runCatching {
            repository.bffApiService.postAddIxsaVo(jobId, IxsaVoRequest(trades.map { it.companyId.toString() }))
        }
}
