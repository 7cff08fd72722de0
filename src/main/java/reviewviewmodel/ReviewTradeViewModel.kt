/*
 * Holds the review screen's state in one MutableStateFlow that the screen collects, and changes it
 * only through state.update. load turns the sign-in check, the reviewer and the trade into IdleUi
 * or LoadingErrorUi; edit events go through updateForm, which copies the current WorkCarriedOut or
 * WorkNotCarriedOut form. SubmitSelected runs validate and, if the form passes, moves to
 * SubmittingUi and launches submitReview, which ends in SubmittedUi or SubmittingErrorUi. Events
 * that arrive while the state is not the variant they need are ignored.
 */
package reviewviewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.AnalyticsManager
import app.analytics.events.ReviewTradeSubmittedEvent
import app.common.PostcodeValidator
import app.feed.sort.NotRecommended
import app.feed.sort.ReviewTelroTro
import app.feed.sort.SortOption
import app.feed.sort.WorkCarriedOut
import app.feed.sort.WorkNotCarriedOut
import app.profile.network.UserRepository
import app.suspend.SelneRioRepository
import app.trades.TradesRepository
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.consumer.feature.reviewtrade.view.component.FormInteraction
import com.ralravan.frontendanalytics.ReviewTradeSubmitted
import dagger.hilt.android.lifecycle.HiltViewModel
import events.CategorySelected
import events.DescriptionChanged
import events.ExperienceDateChanged
import events.PhotoRemoved
import events.PhotosSelected
import events.PostcodeChanged
import events.RecommendationChanged
import events.ReviewTextChanged
import events.ValueOfWorkChanged
import java.io.IOException
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import review.rating.AverageRatingChanged
import review.rating.CommunicationRatingChanged
import review.rating.QualityRatingChanged
import review.rating.ReliabilityRatingChanged
import review.rating.RetrySelected
import review.rating.ReviewEvent
import review.rating.SubmitSelected
import review.rating.SubmittingErrorDismissed
import review.rating.WorkCarriedOutChange
import review.validation.ReasonOptions
import review.validation.ReviewTradeDetails
import review.validation.WorkCarriedOutValidation
import review.validation.WorkNotCarriedOutValidation
import reviewstate.IdleUi
import reviewstate.LoadingErrorUi
import reviewstate.LoadingUi
import reviewstate.ReviewTradeState
import reviewstate.SubmittedUi
import reviewstate.SubmittingErrorUi
import reviewstate.SubmittingUi
import reviewtrade.ReviewTradeScreenRoute
import tradeusecases.GetTradeIdUseCase

/**
 * Leave a review of a trade: loads the trade of the route (its id or unique name) and the
 * signed-in reviewer, holds the form (work carried out or not), checks it when the user submits
 * and posts it to the reviews endpoint. A form that fails the checks stays idle with the failed
 * flags; a failed post keeps the form.
 */
@HiltViewModel
class ReviewTradeViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val tradesRepository: TradesRepository,
    private val userRepository: UserRepository,
    private val getTradeId: GetTradeIdUseCase,
    private val reviewRepository: SelneRioRepository,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * toRoute decodes the ReviewTradeScreenRoute the screen was opened with; it is read once and
     * used again for load, sign-in and submit.
     */
    private val route = savedStateHandle.toRoute<ReviewTradeScreenRoute>()

    /**
     * Starts in LoadingUi with the initial navigation; the screen only collects it.
     */
    val state = MutableStateFlow(ReviewTradeState(LoadingUi))

    init {
        load()
    }

    /**
     * Called from init and again by RetrySelected.
     */
    fun load() {
        // LoadingUi is set first so that on retry the screen leaves the error at once rather than
        // showing it while fetching.
        state.update { it.copy(ui = LoadingUi) }
        viewModelScope.launch {
            // No one signed in, the form asks for sign-in with the review's source
            // and opens again signed in (SignInViewModel's NavigateToReviewTrade).
            if (userRepository.encryptedStore.secondFlow.first() == null) {
                // The source carries the whole route so sign-in can reopen the same trade, job and
                // category; returning below leaves the ui at LoadingUi and nothing is fetched.
                val source = SignInSource.ReviewTrade(route.tradeIdentifier, route.jobId, route.categoryId)
                state.update { it.copy(navigation = it.navigation.navigate(source)) }
                return@launch
            }
            // A failure at any step, from getOrThrow or elsewhere, ends in LoadingErrorUi, an
            // IOException as NETWORK and anything else as GENERIC.
            val ui = runCatching {
                val user = userRepository.fetchCurrent().getOrThrow()
                // A numeric identifier, e.g. "12345", is used as the company id directly; any
                // other text, such as a unique name, is resolved through GetTradeIdUseCase.
                val tradeId = route.tradeIdentifier.toLongOrNull() ?: getTradeId(route.tradeIdentifier).getOrThrow()
                val trade = tradesRepository.getTradeCard(tradeId).getOrThrow()
                val categories = trade.reviewCategories()
                // The form starts as work carried out, with the profile's postcode and the
                // category whose subCategoryId equals the route's categoryId; when none matches,
                // no category is preselected.
                IdleUi(
                    ReviewTradeDetails(trade, categories, user.postcode),
                    WorkCarriedOut(telroTro = categories.firstOrNull { it.subCategoryId == route.categoryId }, postCode = user.postcode),
                )
            }.getOrElse { LoadingErrorUi(it.toSimpleError()) }
            state.update { it.copy(ui = ui) }
        }
    }

    fun onNavigationConsumed(navigation: Any) {
        // Removes the handled value so the screen's effect does not act on it again.
        state.update { it.copy(navigation = it.navigation.consume(navigation)) }
    }

    /** The form's fields as the screen's events edit them. */
    private fun updateForm(change: (SortOption) -> SortOption) {
        // Edits that arrive outside IdleUi, e.g. during SubmittingUi, are dropped.
        val idle = state.value.ui as? IdleUi ?: return
        val form = change(idle.selectedReasonOptions)
        // Once the form has been checked (validation not null), every edit revalidates, so errors
        // clear as the user fixes fields; before that validation stays null.
        state.update { it.copy(ui = idle.copy(selectedReasonOptions = form, validation = idle.validation?.let { validate(form) })) }
    }

    fun onUserInteraction(event: ReviewEvent) {
        // The casts assume the event matches the form's kind, e.g. QualityRatingChanged only on
        // WorkCarriedOut; the screen draws those fields only for that kind. For photos, with 3
        // chosen and a pick of 4 where one repeats an earlier photo, 3 new ones remain and take(2)
        // keeps two, reaching 5.
        when (event) {
            is QualityRatingChanged -> updateForm { (it as WorkCarriedOut).copy(qualityRating = event.rating) }
            is ReliabilityRatingChanged -> updateForm { (it as WorkCarriedOut).copy(reliabilityRating = event.rating) }
            is CommunicationRatingChanged -> updateForm { (it as WorkCarriedOut).copy(communicationRating = event.rating) }
            is AverageRatingChanged -> updateForm { (it as WorkNotCarriedOut).copy(averageRating = event.rating) }
            is ExperienceDateChanged -> updateForm { (it as WorkCarriedOut).copy(dateOfExperience = event.date) }
            is CategorySelected -> updateForm { (it as WorkCarriedOut).copy(telroTro = event.category) }
            is ValueOfWorkChanged -> updateForm { (it as WorkCarriedOut).copy(valueOfWork = event.valueOfWork) }
            // At most five photos, each once: the photo section takes the picked ones not chosen yet, up to what is left.
            is PhotosSelected -> updateForm { (it as WorkCarriedOut).run { copy(photos = photos + event.uris.filterNotNull().distinct().filter { u -> u !in photos }.take(MAX_PHOTOS - photos.size)) } }
            is PhotoRemoved -> updateForm { (it as WorkCarriedOut).run { copy(photos = photos - event.uri) } }
            is PostcodeChanged -> updateForm { form -> form.edit({ copy(postCode = event.postcode) }, { copy(postCode = event.postcode) }) }
            is DescriptionChanged -> updateForm { form -> form.edit({ copy(reviewTitle = event.description) }, { copy(reviewTitle = event.description) }) }
            is ReviewTextChanged -> updateForm { form -> form.edit({ copy(reviewBody = event.text) }, { copy(reviewBody = event.text) }) }
            is RecommendationChanged -> updateForm { form -> form.edit({ copy(recommendation = event.recommendation) }, { copy(recommendation = event.recommendation) }) }
            // Switching keeps the texts, the postcode and the recommendation.
            is WorkCarriedOutChange -> updateForm {
                // Choosing the current kind again returns the form unchanged; switching builds a
                // new form with only title, body, postcode and recommendation carried over, so
                // after No and then Yes the ratings, date, category, value of work and photos are
                // empty.
                if (event.isWorkCarriedOut == it is WorkCarriedOut) it
                else if (event.isWorkCarriedOut) WorkCarriedOut(reviewTitle = it.key, reviewBody = it.description, postCode = it.label, recommendation = it.sortGroup)
                else WorkNotCarriedOut(reviewTitle = it.key, reviewBody = it.description, postCode = it.label, recommendation = it.sortGroup)
            }
            is SubmitSelected -> {
                // Submit is ignored unless the form is idle, so a second tap during SubmittingUi
                // posts nothing.
                val idle = state.value.ui as? IdleUi ?: return
                val validation = validate(idle.selectedReasonOptions)
                if (validation.isValid) {
                    // SubmittingUi is set before the launch so further events are dropped;
                    // submitReview posts the idle form captured here.
                    state.update { it.copy(ui = SubmittingUi(idle.businessProfile, idle.selectedReasonOptions)) }
                    viewModelScope.launch { submitReview(idle) }
                } else {
                    // A failing form stays idle with its flags, and from then on updateForm
                    // revalidates on every edit.
                    state.update { it.copy(ui = idle.copy(validation = validation)) }
                }
            }
            is SubmittingErrorDismissed -> {
                val failed = state.value.ui as? SubmittingErrorUi ?: return
                // The form comes back with validation null, so no error shows until the next
                // submit.
                state.update { it.copy(ui = IdleUi(failed.businessProfile, failed.selectedReasonOptions)) }
            }
            is RetrySelected -> if (state.value.ui is LoadingErrorUi) load()
            else -> Unit
        }
    }

    /** The job description is the review's title, the review its body. */
    fun onFormInteraction(event: FormInteraction) {
        when (event) {
            is FormInteraction.JobDescriptionChanged -> updateForm { form -> form.edit({ copy(reviewTitle = event.text) }, { copy(reviewTitle = event.text) }) }
            is FormInteraction.ReviewDescriptionChanged -> updateForm { form -> form.edit({ copy(reviewBody = event.text) }, { copy(reviewBody = event.text) }) }
        }
    }

    /**
     * Runs the lambda for the form's kind; anything other than WorkCarriedOut is taken to be
     * WorkNotCarriedOut, the only two kinds this ViewModel builds.
     */
    private fun SortOption.edit(carriedOut: WorkCarriedOut.() -> SortOption, notCarriedOut: WorkNotCarriedOut.() -> SortOption) =
        if (this is WorkCarriedOut) carriedOut() else (this as WorkNotCarriedOut).notCarriedOut()

    /**
     * Posts the idle form's review through the reviews repository; it answers with the new review's id,
     * tracked with the trade's as submitReview (app/background/jobs/BackgroundTask.kt) does.
     */
    suspend fun submitReview(idleUi: IdleUi) {
        // The id comes from the loaded trade, not the route, so a route opened by unique name
        // still posts with the trade's company id.
        val tradeId = idleUi.businessProfile.solmeRex.companyId
        // A missing jobId is sent as an empty string; success tracks the analytics event before
        // SubmittedUi is built.
        val ui = reviewRepository.postReview(tradeId, route.jobId.orEmpty(), idleUi.selectedReasonOptions).fold(
            { reviewId ->
                analyticsManager.trackEvent(ReviewTradeSubmittedEvent(extraParams = ReviewTradeSubmitted(reviewId, tradeId)))
                SubmittedUi(reviewId)
            },
            { SubmittingErrorUi(idleUi.businessProfile, idleUi.selectedReasonOptions, it.toSimpleError()) },
        )
        // The result replaces whatever ui is current, normally SubmittingUi, without checking it
        // first.
        state.update { it.copy(ui = ui) }
    }

    // The review text is 10 to 600 characters, as the screen's field counts it; the date can't be
    // in the future; a trade not recommended needs the reason and whether to publish the feedback.
    private fun validate(form: SortOption): ReasonOptions {
        // Every flag is computed for both kinds, e.g. a body of "  too short " trims to 9
        // characters and fails, a null body fails, and a null postcode fails without calling
        // PostcodeValidator.
        val recommendation = form.sortGroup
        val title = !form.key.isNullOrBlank()
        val body = form.description?.trim()?.length in 10..600
        val postcode = form.label?.let { PostcodeValidator.isValidPostcode(it) } == true
        // reason and publish are true for any recommendation other than NotRecommended, none
        // included; a missing recommendation is caught by the separate recommendation != null
        // flag.
        val reason = recommendation !is NotRecommended || recommendation.reason != null
        val publish = recommendation !is NotRecommended || recommendation.publishFeedback != null
        // Both kinds receive the first six flags by position in the same order; the carried-out
        // kind adds category, three ratings and the date, where today passes and a null or later
        // date fails.
        return when (form) {
            is WorkCarriedOut -> WorkCarriedOutValidation(
                title, body, postcode, recommendation != null, reason, publish,
                isTelroTroValid = form.telroTro != null,
                isQualityRatingValid = form.qualityRating != null,
                isReliabilityRatingValid = form.reliabilityRating != null,
                isCommunicationRatingValid = form.communicationRating != null,
                isDateOfExperienceValid = form.dateOfExperience?.let { !it.isAfter(LocalDate.now()) } == true,
            )
            else -> WorkNotCarriedOutValidation(
                title, body, postcode, recommendation != null, reason, publish,
                isAverageRatingValid = (form as WorkNotCarriedOut).averageRating != null,
            )
        }
    }

    // Each subcategory under its top-level category; a category without any stands for itself.
    private fun SolmeRex.reviewCategories() = categories.orEmpty().flatMap { top ->
        top.subcategories.orEmpty().ifEmpty { listOf(top) }.map { ReviewTelroTro(top.id, top.label, it.id, it.label) }
    }

    companion object {
        /**
         * Shared with the screen's picker limit and add button and with the PhotosSelected trim.
         */
        const val MAX_PHOTOS = 5
    }

    /**
     * Only an IOException maps to NETWORK; any other throwable becomes GENERIC.
     */
    private fun Throwable.toSimpleError() = if (this is IOException) SimpleError.NETWORK else SimpleError.GENERIC
}
