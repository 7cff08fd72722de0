package app.booking.usecase

import app.booking.state.GenericErrorState
import app.booking.state.NetworkErrorState
import app.booking.state.ScreenState
import app.booking.state.TradePickerIdle
import app.webview.NetworkException
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The trades a job can be booked with: those with an opportunity on the job. Offline gives the
 * network error, any other failure (an unknown job too) the generic one.
 */
class GetBookableTradesUseCase @Inject constructor(
    private val bffApiService: BFFApiService,
) {
    suspend operator fun invoke(jobId: String): ScreenState =
        try {
            TradePickerIdle(bffApiService.getJobDetails(jobId).trades.filter { it.opportunityId != null }, null, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException) {
            NetworkErrorState.INSTANCE
        } catch (e: Exception) {
            GenericErrorState.INSTANCE
        }
}
