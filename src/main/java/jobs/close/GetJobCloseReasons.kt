package jobs.close

import android.content.Context
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The reasons the server offers for closing a job; [assetsDataSource] gives the texts of the
 * reasons the app lists itself.
 */
class GetJobCloseReasons @Inject constructor(
    private val bffApiService: BFFApiService,
    @ApplicationContext val assetsDataSource: Context,
) {
    suspend operator fun invoke(jobId: String): TradesResult =
        try {
            TradesSuccessResult(bffApiService.getJobCancellationReasons(jobId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            NetworkErrorResult
        } catch (e: Exception) {
            GenericErrorResult
        }
}
