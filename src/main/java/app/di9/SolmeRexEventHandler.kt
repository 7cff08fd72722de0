/*
 * Runs one callback type in ten ways. The kind chosen at construction decides how the three
 * captured values and the single input are cast and used. Kind 0 posts a photo-gallery event and
 * kind 1 returns a Navigation carrying a reviews event. Kinds 2 and 5 push values into Compose
 * state, and kinds 3 and 6 emit lazy-list items. Kind 4 revalidates an account field, kinds 7 and
 * 8 start a payment confirmation or a dispute, and any other kind opens a URL in a Custom Tab.
 * Every branch assumes the caller packed the values in the order its kind reads them, and a
 * mismatch fails at a cast or at a later use, not at construction.
 */
package app.di9

import app.address4.AccountDetailsViewModel
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import callbacks.LaunchFallback
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.review.CategoryOption
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.ui.component.account.ProfileField
import app.jobdetails.ConfirmationPaymentViewModel
import service.binding.ServiceBinder
import io.getstream.chat.android.models.Attachment
import jobdetails.JobDetailsState
import jobdetails.Updating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.ui.compose.Navigation
import profile.ProfileFieldUiState
import transitions.TransitionController
import app.nav.event.Loaded
import app.nav.event.NavigateToPhotoGallery
import app.nav.event.NavigateToReviews

// Holds three captured values; [kind] selects what is done with them.
class SolmeRexEventHandler(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val kind: Int
) : (Any?) -> Any? {

    // Takes the first two captured values in swapped order; [z] is not used.
    constructor(secondArg: Any?, z: Boolean, firstArg: Any?, thirdArg: Any?, kind: Int) : this(
        firstArg,
        secondArg,
        thirdArg,
        kind
    )

    /**
     * Places the value, view model and field in the first, second and third slots, the order that
     * kind 4 reads them.
     */
    constructor(viewModel: AccountDetailsViewModel, field: ProfileField, value: String) : this(
        value,
        viewModel,
        field,
        4
    )

    /**
     * Each branch casts its own slots. The result is Unit in every kind except 1, which returns
     * the Navigation that withEvent builds so a caller can use it as the new navigation value.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val photoId = firstArg as String?
            val viewModel = secondArg as SolmeRexViewModel
            val gallery = thirdArg as Gallery
            val loaded = input as Loaded
            // A null photo id only skips the analytics call; the gallery event below is still
            // posted.
            if (photoId != null) {
                // Logging runs in viewModelScope and does not hold back the navigation event
                // posted next.
                viewModel.viewModelScope.launch {
                    viewModel.analyticsManager.logPhotoClickedEvent(loaded, photoId)
                }
            }
            viewModel.update { state ->
                state.withEvent(NavigateToPhotoGallery(gallery))
            }
            Unit
        }

        1 -> {
            val viewModel = secondArg as SolmeRexViewModel
            val loaded = firstArg as Loaded
            val reviewSortOption = thirdArg as ReviewSortOption
            val navigation = input as Navigation
            val details = viewModel.extractTradeDetails(loaded)
            // Null categories give null filter options, not an empty list; two categories give two
            // CategoryOption values in the same order.
            val categoryOptions = details.categories?.map { category ->
                CategoryOption(category.id, category.name)
            }
            navigation.withEvent(
                NavigateToReviews(
                    tradeId = details.id,
                    tradeName = details.name,
                    reviewSortOption = reviewSortOption,
                    reviewCategoryFilterOptions = categoryOptions
                )
            )
        }

        2 -> {
            val onProgressChange = firstArg as (Attachment, Float) -> Unit
            val progressState = secondArg as MutableFloatState
            val attachmentState = thirdArg as MutableState<Attachment>
            val progress = input as Float
            // The state is written before the callback runs, so the UI already shows the new
            // progress, and the callback gets the attachment held at call time.
            progressState.floatValue = progress
            onProgressChange(attachmentState.value, progress)
            Unit
        }

        3 -> {
            val items = firstArg as List<Any?>
            val transform = secondArg as (Any?) -> Any?
            val itemContent = thirdArg as @Composable (Any?) -> Unit
            val scope = input as LazyListScope
            // transform runs inside each item's content lambda, so it runs again whenever that
            // item recomposes, not once up front.
            scope.items(items) { item ->
                itemContent(transform(item))
            }
            Unit
        }

        4 -> {
            val viewModel = secondArg as AccountDetailsViewModel
            val field = thirdArg as ProfileField
            val value = firstArg as String
            // The step's own state arrives as input, and the validator checks the new value for
            // the field against that state's values, errors and phone country.
            val state = input as ProfileFieldUiState
            val validationResult = viewModel.accountFieldsValidator.validate(
                field,
                value,
                state.fieldValues,
                state.fieldErrors,
                state.phoneCountry
            )
            // The active step is rebuilt from the input state, not from the copy held in uiState,
            // so any change made there after the input was read is replaced.
            viewModel.uiState.update { walkthroughUiState ->
                walkthroughUiState.copy(
                    activeStepUiState = state.copy(
                        fieldValues = validationResult.fields,
                        fieldErrors = validationResult.validationErrors,
                        phoneCountry = validationResult.selectedPhoneCountry
                    )
                )
            }
            Unit
        }

        5 -> {
            val scope = firstArg as CoroutineScope
            val selectedIndex = secondArg as MutableState<Int>
            val transition = thirdArg as TransitionController
            val index = input as Int
            // The index is set at once, and the animation starts only when the coroutine runs in
            // the given scope.
            selectedIndex.value = index
            scope.launch {
                transition.animateToTarget()
            }
            Unit
        }

        6 -> {
            val items = firstArg as List<Any?>
            val itemContent = secondArg as @Composable (Any?, (Any?) -> Unit) -> Unit
            val onItemClick = thirdArg as (Any?) -> Unit
            val scope = input as LazyListScope
            // Each item's key is its hash code, which lets the list keep an item's state when it
            // moves.
            scope.items(items, key = { item -> item.hashCode() }) { item ->
                itemContent(item, onItemClick)
            }
            Unit
        }

        7 -> {
            val viewModel = secondArg as ConfirmationPaymentViewModel
            val reference = firstArg as String?
            val paymentType = thirdArg as ConfirmationPaymentType
            val loadedUi = input as JobDetailsState
            val job = loadedUi.data.job
            // The ui switches to Updating with the same data before the coroutine starts, so the
            // screen shows the updating state for the whole call. Only the job id and the input
            // state go to confirmPayment.
            viewModel.uiState.update { it.copy(ui = Updating(loadedUi.data)) }
            val jobId = job.id
            viewModel.viewModelScope.launch {
                viewModel.confirmPayment(jobId, reference, paymentType, loadedUi)
            }
            Unit
        }

        8 -> {
            val viewModel = firstArg as ConfirmationPaymentViewModel
            val reason = secondArg as MiroTraSelectedReason
            val paymentType = thirdArg as ConfirmationPaymentType
            val loadedUi = input as JobDetailsState
            val job = loadedUi.data.job
            // Follows the same order as kind 7, but the whole job and the chosen reason go to
            // raiseDispute, and the view model sits in the first slot.
            viewModel.uiState.update { it.copy(ui = Updating(loadedUi.data)) }
            viewModel.viewModelScope.launch {
                viewModel.raiseDispute(job, reason, paymentType, loadedUi)
            }
            Unit
        }

        else -> {
            val serviceBinder = secondArg as ServiceBinder
            val context = serviceBinder.context
            val url = firstArg as String?
            val onLaunchFailed = thirdArg as LaunchFallback
            // The session may be null, and the builder then makes an intent that is not tied to a
            // session.
            val session = input as CustomTabsSession?

            try {
                // The toolbar colour is taken from the binder's flags value.
                val colorSchemeParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(serviceBinder.flags)
                    .build()
                val customTabsIntent = CustomTabsIntent.Builder(session)
                    .setDefaultColorSchemeParams(colorSchemeParams)
                    .build()
                customTabsIntent.launchUrl(context, Uri.parse(url))
            } catch (exception: Exception) {
                ErrorLogger.logError("Error launching Custom Tab", exception)
                onLaunchFailed.invoke()
            } finally {
                // Runs after success and failure alike: the connection is unbound and then
                // cleared, so a later call finds null and skips unbinding.
                serviceBinder.connection?.let { context.unbindService(it) }
                serviceBinder.connection = null
            }
            Unit
        }
    }
}
