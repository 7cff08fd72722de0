/*
 * Draws the review-a-trade flow from the ViewModel's state and sends each edit back as an event,
 * so the form shows the state's copy of every value except the value-of-work text, which
 * ValueOfWork keeps itself. ReviewTradeScreen collects the state, passes sign-in requests to
 * onSignIn and picks what to draw from the ui variant; ReviewForm draws an IdleUi through the
 * helper composables below. Most inputs go through field(code), which wraps onEvent in
 * UserInteractionMapper and ends in onUserInteraction, while the two free texts call
 * onFormInteraction directly. Error lines appear only once ui.validation has been set.
 */
package reviewtrade

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.common.CustomTabsLauncher
import com.ralravan.consumer.core.model.signin.SignInSource
import app.feed.sort.NotPublish
import app.feed.sort.NotRecommended
import app.feed.sort.RecommendedOption
import app.feed.sort.WorkCarriedOut
import app.feed.sort.WorkNotCarriedOut
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.review.ReviewTradeNotRecommendedReason
import com.ralravan.consumer.feature.reviewtrade.view.component.NotRecommendedReasonCallback
import com.ralravan.consumer.feature.reviewtrade.view.component.OpenLinkAction
import com.ralravan.consumer.feature.reviewtrade.view.component.FormInteraction
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeInputCallback
import com.ralravan.consumer.feature.reviewtrade.view.component.UserInteractionMapper
import com.ralravan.consumer.feature.reviewtrade.view.component.ValidationError
import java.time.LocalDate
import review.rating.RetrySelected
import review.rating.ReviewEvent
import review.rating.SubmitSelected
import review.rating.SubmittingErrorDismissed
import review.validation.WorkCarriedOutValidation
import review.validation.WorkNotCarriedOutValidation
import reviewstate.IdleUi
import reviewstate.LoadingErrorUi
import reviewstate.SubmittedUi
import reviewstate.SubmittingErrorUi
import reviewstate.SubmittingUi
import reviewviewmodel.ReviewTradeViewModel

/** Opens the review form of a trade (MainNavGraph's, SignIn's and the trade graph's caller). */
fun NavController.navigateToReviewTrade(tradeIdentifier: String, jobId: String?, categoryId: Int?, navOptions: NavOptions? = null) {
    // jobId and categoryId go into the route as given, null meaning none, and navOptions is passed
    // through unchanged.
    navigate(ReviewTradeScreenRoute(tradeIdentifier, jobId, categoryId), navOptions)
}

/**
 * The review-a-trade form on ReviewTradeViewModel: the trade and its category, whether the work
 * was carried out, the ratings, the date, the two texts (FormInteraction), the postcode, the recommendation and
 * submit; each field shows its error once the form was checked; signed out, it asks for sign-in
 * through onSignIn.
 */
@Composable
fun ReviewTradeScreen(onBack: () -> Unit, onSignIn: (SignInSource, NavOptions?) -> Unit, viewModel: ReviewTradeViewModel = hiltViewModel()) {
    // collectAsState recomposes on each new ReviewTradeState, so each state.update in the
    // ViewModel redraws the matching branch below.
    val state by viewModel.state.collectAsState()
    // A signed-out reviewer signs in in the form's place (MainNavGraph's
    // navigateToSignIn with the options that pop the form), and the form opens again signed in.
    LaunchedEffect(state.navigation) {
        // The effect restarts whenever the navigation value changes; each sign-in event is
        // consumed before onSignIn runs, so the next navigation value no longer holds it and the
        // restart does not ask for sign-in a second time.
        state.navigation.events.filterIsInstance<SignInSource.ReviewTrade>().forEach { source ->
            viewModel.onNavigationConsumed(source)
            // popUpTo with inclusive removes this form from the back stack as sign-in opens, so
            // backing out of sign-in does not land on this form.
            onSignIn(source, navOptions { popUpTo<ReviewTradeScreenRoute> { inclusive = true } })
        }
    }
    // One function value, bound to this ViewModel, shared by every field callback below.
    val onEvent: (ReviewEvent) -> Unit = viewModel::onUserInteraction
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("ReviewTradeScreen"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // LoadingUi falls to the else branch, which leaves the column empty while the trade and
        // reviewer load or while sign-in is pending.
        when (val ui = state.ui) {
            is IdleUi -> ReviewForm(ui, onEvent, viewModel::onFormInteraction)
            is SubmittingUi -> Text(ui.businessProfile.solmeRex.name, style = MaterialTheme.typography.titleLarge)
            is SubmittingErrorUi -> {
                Text(stringResource(R.string.general_generic_error_title))
                // Dismissing makes the ViewModel return to IdleUi with the same trade and form but
                // validation cleared, so the user can edit and submit again.
                TextButton(onClick = { onEvent(SubmittingErrorDismissed.INSTANCE) }) { Text(stringResource(R.string.btn_ok)) }
            }
            is SubmittedUi -> {
                Text(stringResource(R.string.review_trade_submitted_title), Modifier.testTag("ReviewSubmitted"))
                // OK after posting only calls onBack; the ViewModel keeps SubmittedUi and nothing
                // resets the form here.
                TextButton(onClick = onBack) { Text(stringResource(R.string.btn_ok)) }
            }
            is LoadingErrorUi -> {
                Text(stringResource(R.string.general_generic_error_title), Modifier.testTag("ReviewLoadingError"))
                // The ViewModel acts on retry only while the state is still LoadingErrorUi; load
                // then sets LoadingUi, an empty column, until the new result arrives.
                TextButton(onClick = { onEvent(RetrySelected.INSTANCE) }) { Text(stringResource(R.string.common_retry)) }
            }
            else -> Unit
        }
    }
}

/**
 * ReviewForm draws the idle form and picks the carried-out or not-carried-out fields by the form's
 * type. Every error line tests a flag for false, so while validation is null, before the first
 * submit, no error shows.
 */
@Composable
private fun ReviewForm(ui: IdleUi, onEvent: (ReviewEvent) -> Unit, onFormInteraction: (FormInteraction) -> Unit) {
    val form = ui.selectedReasonOptions
    val checked = ui.validation
    // Null when the work was not carried out; it decides both which yes/no chip is selected and
    // which set of fields follows.
    val carriedOut = form as? WorkCarriedOut
    Text(ui.businessProfile.solmeRex.name, style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("ReviewTradeName"))
    // The chosen category's label, shown only once a category is selected.
    carriedOut?.telroTro?.let { Text(it.subCategoryLabel) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // field(9) receives true from the Yes chip and false from the No chip. The selected chip
        // follows the form's type as the state holds it, not the last tap.
        FilterChip(carriedOut != null, { onEvent.field(9)(true) }, { Text(stringResource(R.string.common_yes)) })
        FilterChip(carriedOut == null, { onEvent.field(9)(false) }, { Text(stringResource(R.string.common_no)) })
    }
    if (carriedOut != null) {
        // Null before the first submit; then every valid?.… check below is null rather than false
        // and no error line shows.
        val valid = checked as? WorkCarriedOutValidation
        Text(stringResource(R.string.review_trade_required_service_heading))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per entry of the trade's review categories, selected by equality with
            // telroTro; each tag carries the subCategoryId, e.g. ReviewCategory_42 for id 42.
            ui.businessProfile.tradeCategories.forEach { category ->
                FilterChip(carriedOut.telroTro == category, { onEvent.field(2)(category) }, { Text(category.subCategoryLabel) }, Modifier.testTag("ReviewCategory_${category.subCategoryId}"))
            }
        }
        if (valid?.isTelroTroValid == false) Text(stringResource(R.string.review_trade_required_service_error))
        // Codes 13, 14 and 15 feed the three rating rows; each row passes the tapped value, 0 to
        // 10, to its callback.
        RatingRow("quality", R.string.review_trade_quality_rating_heading, carriedOut.qualityRating, valid?.isQualityRatingValid, onEvent.field(13))
        RatingRow("reliability", R.string.review_trade_reliability_rating_heading, carriedOut.reliabilityRating, valid?.isReliabilityRatingValid, onEvent.field(14))
        RatingRow("communication", R.string.review_trade_communication_rating_heading, carriedOut.communicationRating, valid?.isCommunicationRatingValid, onEvent.field(15))
        Text(stringResource(R.string.review_trade_experience_date_title))
        // The field shows the state's date in ISO form; only text that LocalDate.parse accepts
        // (year-month-day) is sent through field(4), and any other text is dropped without an
        // event.
        OutlinedTextField(
            value = carriedOut.dateOfExperience?.toString().orEmpty(),
            onValueChange = { text -> runCatching { LocalDate.parse(text) }.getOrNull()?.let(onEvent.field(4)) },
            placeholder = { Text(stringResource(R.string.review_trade_experience_date_format_hint)) },
            modifier = Modifier.fillMaxWidth().testTag("ReviewDate"),
        )
        // LocalDate.now() is read again at click time, while the label shows the date from the
        // last composition.
        TextButton(onClick = { onEvent.field(4)(LocalDate.now()) }, modifier = Modifier.testTag("ReviewDateToday")) { Text(LocalDate.now().toString()) }
        if (valid?.isDateOfExperienceValid == false) Text(stringResource(R.string.review_trade_experience_date_error))
        // Value of work and photos exist only on WorkCarriedOut, so both are drawn inside this
        // branch.
        ValueOfWork(carriedOut.valueOfWork, onEvent)
        ReviewPhotos(carriedOut.photos, onEvent)
    } else {
        val valid = checked as? WorkNotCarriedOutValidation
        // Any form that is not WorkCarriedOut is taken to be WorkNotCarriedOut here, the only
        // other kind the ViewModel builds; its single rating row uses AVERAGE_RATING.
        RatingRow("average", R.string.review_trade_rate_experience_heading, (form as WorkNotCarriedOut).averageRating, valid?.isAverageRatingValid, onEvent.field(AVERAGE_RATING))
    }
    Text(stringResource(R.string.review_trade_job_description_title))
    // key holds the review title, which the ViewModel sets from JobDescriptionChanged; it is
    // rejected at submit when null or blank.
    OutlinedTextField(
        value = form.key.orEmpty(),
        onValueChange = { onFormInteraction(FormInteraction.JobDescriptionChanged(it)) },
        placeholder = { Text(stringResource(R.string.review_trade_job_description_hint)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag("ReviewJobDescription"),
    )
    if (checked?.isReviewTitleValid == false) Text(stringResource(R.string.review_trade_job_description_error))
    Text(stringResource(R.string.review_trade_review_description_title))
    // description holds the review body; the ViewModel's validate trims it and needs 10 to 600
    // characters, so a body that is only spaces fails.
    OutlinedTextField(
        value = form.description.orEmpty(),
        onValueChange = { onFormInteraction(FormInteraction.ReviewDescriptionChanged(it)) },
        placeholder = { Text(stringResource(R.string.review_trade_review_description_hint)) },
        minLines = 5,
        modifier = Modifier.fillMaxWidth().testTag("ReviewDescription"),
    )
    if (checked?.isReviewBodyValid == false) Text(stringResource(R.string.review_trade_review_description_error))
    Text(stringResource(R.string.review_trade_postcode_title))
    // label holds the postcode, prefilled from the reviewer's profile at load; each keystroke is
    // sent through field(11) as raw text and checked only by validate.
    OutlinedTextField(
        value = form.label.orEmpty(),
        onValueChange = onEvent.field(11),
        placeholder = { Text(stringResource(R.string.review_trade_postcode_hint)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag("ReviewPostcode"),
    )
    if (checked?.isPostCodeValid == false) Text(stringResource(R.string.review_trade_postcode_error))
    Text(stringResource(R.string.review_trade_recommendation_title))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Yes passes the shared RecommendedOption.INSTANCE; No builds a new NotRecommended() on
        // each tap, so tapping No again passes a fresh value, not the one holding a reason picked
        // before.
        FilterChip(form.sortGroup is RecommendedOption, { onEvent.field(5)(RecommendedOption.INSTANCE) }, { Text(stringResource(R.string.common_yes)) }, Modifier.testTag("ReviewRecommended"))
        FilterChip(form.sortGroup is NotRecommended, { onEvent.field(5)(NotRecommended()) }, { Text(stringResource(R.string.common_no)) }, Modifier.testTag("ReviewNotRecommended"))
    }
    // An unanswered recommendation shows YesNoToggle's message.
    if (checked?.isRecommendedValid == false) Text(stringResource(R.string.review_trade_yes_no_error))
    (form.sortGroup as? NotRecommended)?.let { NotRecommendedReasons(it, checked?.isNotRecommendedReasonValid == false, onEvent) }
    // Submit only sends the event; the ViewModel validates and either moves to SubmittingUi or
    // stays idle with validation set, which turns on the error lines above.
    Button(onClick = { onEvent(SubmitSelected.INSTANCE) }, modifier = Modifier.testTag("ReviewSubmit")) { Text(stringResource(R.string.review_trade_submit_button)) }
}

/**
 * A trade not recommended: the reason and whether the feedback may be published, each picked
 * through NotRecommendedReasonCallback (0 the reason, 1 the publish choice),
 * which keeps the other one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun NotRecommendedReasons(recommendation: NotRecommended, reasonError: Boolean, onEvent: (ReviewEvent) -> Unit) {
    // field(8) receives every value from both the reason chips and the publish chips below.
    val onRecommendation = onEvent.field(8)
    Text(stringResource(R.string.review_trade_not_recommended_reason_title))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One chip per enum entry in declaration order; FlowRow wraps them onto new lines, and
        // each tag uses the entry's name, e.g. ReviewReason_TIDINESS.
        ReviewTradeNotRecommendedReason.entries.forEach { reason ->
            FilterChip(recommendation.reason == reason, { NotRecommendedReasonCallback(onRecommendation, recommendation, 0).invoke(reason) }, { Text(reasonText(reason)) }, Modifier.testTag("ReviewReason_${reason.name}"))
        }
    }
    if (reasonError) Text(stringResource(R.string.review_trade_not_recommended_reason_error))
    // The reasons' help button: OpenLinkAction's kind 0 opens the resolving-issues page.
    val launcher = CustomTabsLauncher.rememberLauncher()
    TextButton(onClick = { OpenLinkAction(launcher, 0).invoke() }, modifier = Modifier.testTag("ReviewResolveIssues")) {
        Text(stringResource(R.string.review_trade_not_recommended_reason_resolve_issues_button))
    }
    Text(stringResource(R.string.review_trade_not_recommended_publish_feedback_title))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The selected chip follows publishFeedback's type; while it is still null neither chip is
        // selected, and validate counts that as a missing answer.
        FilterChip(recommendation.publishFeedback is Publish, { NotRecommendedReasonCallback(onRecommendation, recommendation, 1).invoke(true) }, { Text(stringResource(R.string.common_yes)) }, Modifier.testTag("ReviewPublish"))
        FilterChip(recommendation.publishFeedback is NotPublish, { NotRecommendedReasonCallback(onRecommendation, recommendation, 1).invoke(false) }, { Text(stringResource(R.string.common_no)) }, Modifier.testTag("ReviewNotPublish"))
    }
}

/**
 * The review's photos (work carried out only): picked from the gallery up to the ViewModel's
 * limit, each with Remove; they are uploaded to the media service when the review is submitted.
 */
@Composable
private fun ReviewPhotos(photos: List<Uri>, onEvent: (ReviewEvent) -> Unit) {
    // PickMultipleVisualMedia caps one pick at MAX_PHOTOS items, and the ViewModel trims again to
    // the places left: with 3 photos already chosen, only 2 of a 5-photo pick are kept. A
    // cancelled pick returns an empty list and sends nothing.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(ReviewTradeViewModel.MAX_PHOTOS)) { uris ->
        if (uris.isNotEmpty()) onEvent.field(0)(uris)
    }
    Text(stringResource(R.string.review_trade_add_photos_title))
    Text(stringResource(R.string.review_trade_add_photos_help), style = MaterialTheme.typography.bodySmall)
    // Each row shows the URI's last path segment, or an empty name if it has none; two photos with
    // the same segment share one remove tag.
    photos.forEach { uri ->
        val name = uri.lastPathSegment.orEmpty()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(name, Modifier.weight(1f).testTag("ReviewPhoto"))
            // field(1) receives the exact Uri, which the ViewModel removes from the list by
            // equality.
            TextButton(onClick = { onEvent.field(1)(uri) }, modifier = Modifier.testTag("ReviewPhotoRemove_$name")) { Text(stringResource(R.string.photo_selector_remove_button, name)) }
        }
    }
    // The add button is hidden once the list holds MAX_PHOTOS, e.g. at 5, and shows again after a
    // removal.
    if (photos.size < ReviewTradeViewModel.MAX_PHOTOS) {
        // ImageOnly limits the picker to images.
        TextButton(onClick = { pick.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }, modifier = Modifier.testTag("ReviewAddPhotos")) {
            Text(stringResource(R.string.review_trade_add_photos_title))
        }
    }
}

/**
 * The value of the work (optional), checked as typed by ReviewTradeInputCallback: the text is
 * kept, an invalid or too large amount shows its error and leaves the value empty.
 */
@Composable
private fun ValueOfWork(valueOfWork: Double?, onEvent: (ReviewEvent) -> Unit) {
    // remember has no key, so the text is seeded from valueOfWork only at first composition; later
    // state changes do not overwrite what the user has typed.
    val text = remember { mutableStateOf(valueOfWork?.toString().orEmpty()) }
    val error = remember { mutableStateOf<ValidationError?>(null) }
    // The callback is built once and holds field(6) together with both states, so it can update
    // the shown text and the error itself while sending the value on.
    val onChange = remember { ReviewTradeInputCallback(onEvent.field(6), text, error, 0) }
    Text(stringResource(R.string.review_trade_value_of_work_title))
    OutlinedTextField(
        value = text.value,
        onValueChange = onChange,
        placeholder = { Text(stringResource(R.string.review_trade_value_of_work_hint)) },
        isError = error.value != null,
        modifier = Modifier.fillMaxWidth().testTag("ReviewValueOfWork"),
    )
    // The when covers both ValidationError entries and null; because it branches on the enum's
    // value, a new entry must be given a message here.
    when (error.value) {
        ValidationError.INVALID_FORMAT -> Text(stringResource(R.string.review_trade_value_of_work_invalid_error))
        ValidationError.VALUE_EXCEEDED -> Text(stringResource(R.string.review_trade_value_of_work_exceeded_supported_amount_error))
        null -> Unit
    }
}

/**
 * One field's callback: UserInteractionMapper turns the field's value into its
 * event, by the mapper's code for that field (any code past 15 is the average rating).
 */
private fun ((ReviewEvent) -> Unit).field(code: Int): (Any?) -> Unit = UserInteractionMapper(code) { this(it as ReviewEvent) }

/**
 * Only the not-carried-out rating row uses this code.
 */
private const val AVERAGE_RATING = 16

/**
 * A reason's label, the string notRecommendedReasonText names for it
 * (`feature/reviewtrade/view/component/ReviewTradeRecommendation.kt`).
 */
@Composable
private fun reasonText(reason: ReviewTradeNotRecommendedReason) = stringResource(
    when (reason) {
        // The when lists every entry and its result is used as a value, so a new
        // ReviewTradeNotRecommendedReason entry fails to compile until it is given a string here.
        ReviewTradeNotRecommendedReason.AFTERCARE -> R.string.review_trade_not_recommended_reason_aftercare
        ReviewTradeNotRecommendedReason.AGGRESSIVE_OR_THREATENING_BEHAVIOUR -> R.string.review_trade_not_recommended_reason_aggressive_or_threatening_behaviour
        ReviewTradeNotRecommendedReason.ASSAULT -> R.string.review_trade_not_recommended_reason_assault
        ReviewTradeNotRecommendedReason.CALL_OUT_CHARGE -> R.string.review_trade_not_recommended_reason_call_out_charge
        ReviewTradeNotRecommendedReason.COMMUNICATION_ISSUES -> R.string.review_trade_not_recommended_reason_communication_issues
        ReviewTradeNotRecommendedReason.COMPANY_WARNING -> R.string.review_trade_not_recommended_reason_company_warning
        ReviewTradeNotRecommendedReason.COLD_CALL -> R.string.review_trade_not_recommended_reason_cold_call
        ReviewTradeNotRecommendedReason.CONTRACT_ISSUE -> R.string.review_trade_not_recommended_reason_contract_issue
        ReviewTradeNotRecommendedReason.CONVICTIONS -> R.string.review_trade_not_recommended_reason_convictions
        ReviewTradeNotRecommendedReason.COURTESY_OR_ATTITUDE -> R.string.review_trade_not_recommended_reason_courtesy_or_attitude
        ReviewTradeNotRecommendedReason.COUNTY_COURT_JUDGEMENT -> R.string.review_trade_not_recommended_reason_county_court_judgement
        ReviewTradeNotRecommendedReason.DEPOSIT_ISSUES -> R.string.review_trade_not_recommended_reason_deposit_issues
        ReviewTradeNotRecommendedReason.INVOICE_NOT_RECEIVED -> R.string.review_trade_not_recommended_reason_invoice_not_received
        ReviewTradeNotRecommendedReason.NO_GUARANTEE_OR_WARRANTY -> R.string.review_trade_not_recommended_reason_no_guarantee_or_warranty
        ReviewTradeNotRecommendedReason.MISINFORMED_OR_MISLEAD -> R.string.review_trade_not_recommended_reason_misinformed_or_mislead
        ReviewTradeNotRecommendedReason.MISSED_APPOINTMENT -> R.string.review_trade_not_recommended_reason_missed_appointment
        ReviewTradeNotRecommendedReason.ORDER_DISAGREEMENT -> R.string.review_trade_not_recommended_reason_order_disagreement
        ReviewTradeNotRecommendedReason.OVER_CHARGING -> R.string.review_trade_not_recommended_reason_over_charging
        ReviewTradeNotRecommendedReason.POOR_WORKMANSHIP -> R.string.review_trade_not_recommended_reason_poor_workmanship
        ReviewTradeNotRecommendedReason.RELIABILITY_OR_TIMEKEEPING -> R.string.review_trade_not_recommended_reason_reliability_or_timekeeping
        ReviewTradeNotRecommendedReason.TIDINESS -> R.string.review_trade_not_recommended_reason_tidiness
    }
)

/** One rating from 0 to 10 (the Rating scale); its error once the form was checked and the rating is missing. */
@Composable
private fun RatingRow(tag: String, heading: Int, rating: Int?, valid: Boolean?, onRating: (Int) -> Unit) {
    Text(stringResource(heading))
    // Eleven chips, 0 through 10, scroll sideways when they do not fit; tags join the tag and the
    // value, e.g. quality_rating_7, and the selected chip is the one equal to rating, none while
    // rating is null.
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        (0..10).forEach { value ->
            FilterChip(rating == value, { onRating(value) }, { Text("$value") }, Modifier.testTag("${tag}_rating_$value"))
        }
    }
    if (valid == false) Text(stringResource(R.string.review_trade_rating_error))
}
