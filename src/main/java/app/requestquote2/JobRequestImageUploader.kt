/*
 * Runs the submit flow for a drafted job request: it reads the draft, resets the view model's
 * shared internalState to idle, and tracks a submit-click event built from the draft and the
 * screen params. It then parses the draft's image attachments and calls the view model's
 * submitRequest. With no images it submits at once. With images it uploads them first and passes
 * the upload result's data as answerId. A failed upload still submits, but without an answerId or
 * the selected trade list.
 */
package app.requestquote2

import android.net.Uri
import app.analytics.events.JobReviewJobSubmitClickEvent
import app.state.SelectedTrades
import app.state.UploadSuccess
import com.ralravan.consumer.core.model.media.MediaSource
import com.ralravan.frontendanalytics.JobReviewJobSubmitClick
import draft.DraftProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.ErrorLogger

class JobRequestImageUploader(
    private val draftSource: DraftProvider,
    private val viewModel: PellaRoViewModel,
) {

    suspend fun uploadAndSubmit() {
        val requestDraft = draftSource.getDraft()
        val internalState = viewModel.internalState
        val params = viewModel.params

        // The state becomes idle before the event is tracked and before any upload starts, so it
        // is already idle while the upload is pending.
        internalState.update { SubmitIdleState }

        val jobType = PellaRoViewModel.mapOriginToJobType(params.origin)
        val jobRequest = requestDraft.jobRequest
        val attachments = requestDraft.attachments
        val solmeRexIds = requestDraft.solmeRexIds
        val selectedTradeId = params.solmeRexId
        val tradeSubcategory = jobRequest.categoryId.toLong()

        viewModel.analyticsManager.track(
            JobReviewJobSubmitClickEvent(
                extraParams = JobReviewJobSubmitClick(
                    chatChannelIds = null,
                    jobType = jobType,
                    numberOfPhotos = attachments.size,
                    postcode = jobRequest.postCode,
                    searchKey = jobRequest.searchKey,
                    selectedTradeId = selectedTradeId,
                    telroTro = viewModel.categoryId,
                    tradeIds = solmeRexIds,
                    tradeSubcategory = tradeSubcategory,
                ),
            ),
        )

        // Parsing keeps attachment order, so the upload receives images in the same order as the
        // draft.
        val imageUris = attachments.map { Uri.parse(it.imageUri) }

        val selectedState = requestDraft.tradesSelectedState
        // Any selected state other than SelectedTrades gives an empty list here.
        val solmeRexData = (selectedState as? SelectedTrades)?.trades ?: emptyList()

        // Without images the upload is skipped and answerId stays null.
        if (imageUris.isEmpty()) {
            viewModel.submitRequest(
                answerId = null,
                tradeIds = solmeRexIds,
                solmeRexIds = solmeRexData,
                jobRequest = jobRequest,
            )
            return
        }

        val uploadMediaUseCase = viewModel.uploadMediaUseCase
        // The upload runs on the Default dispatcher, and this call suspends until it returns.
        val result = withContext(Dispatchers.Default) {
            uploadMediaUseCase.upload(MediaSource.JOB, imageUris, false)
        }

        if (result is UploadSuccess) {
            val uploadAnswerId = result.data
            ErrorLogger.debug("MediaService upload success: $uploadAnswerId")
            viewModel.submitRequest(
                answerId = uploadAnswerId,
                tradeIds = solmeRexIds,
                solmeRexIds = solmeRexData,
                jobRequest = jobRequest,
            )
        } else {
            // Any result that is not UploadSuccess still leads to a submit, but with a null
            // answerId and an empty list in place of solmeRexData.
            ErrorLogger.error("MediaService upload error: $result")
            viewModel.submitRequest(
                answerId = null,
                tradeIds = solmeRexIds,
                solmeRexIds = emptyList(),
                jobRequest = jobRequest,
            )
        }
    }
}
