/*
 * Dispatches one untyped argument to one of thirty behaviours chosen by an integer, and each
 * branch casts the captured receiver and the argument to the types it expects. Branches 0–5 return
 * an updated AssistantContent copy, and 17–19 and 21–22 return updated review form copies. Most
 * other branches run side effects and return Unit. Only the receiver carries over between calls,
 * so a receiver or argument of the wrong type fails with ClassCastException at that branch's first
 * cast.
 */
package assistant2

import accessibility.AccessibleItem
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import assistantevents.AttachmentUploadFinished
import assistantevents.AttachmentUploadProgress
import assistantevents.RemoveAttachment
import assistantevents.RetryAttachmentUpload
import app.assistant.interaction.UpdateTextInput
import assistantmessages.AssistantPrompt
import assistant.AssistantContent
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.ralravan.consumer.core.model.search.AddPhotoResult
import com.ralravan.consumer.core.model.signin.SignInSource
import composeactions.IndexedAction
import io.getstream.chat.android.models.Option
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import linknavigation.LinkNavigation
import listselection.OptionListState
import navigationoptions.NavigationOption
import photoevents.PhotoAddFailed
import photoevents.PhotosAdded
import photos.PhotoViewModel
import app.feed.sort.NotRecommended
import app.feed.sort.ReviewTelroTro
import app.feed.sort.ReviewTradeRecommendation
import app.feed.sort.SortOption
import app.feed.sort.WorkCarriedOut
import app.feed.sort.WorkNotCarriedOut
import reviewnavigation.ReviewNavigation
import reviewnavigation.ReviewNavigationBack
import reviewstate.IdleUi
import reviewstate.SubmittingUi
import review.validation.ReasonOptions
import review.validation.WorkCarriedOutValidation
import review.validation.WorkNotCarriedOutValidation
import reviewviewmodel.ReviewTradeViewModel
import tradenavigation.TradeNavigation
import tradenavigation.TradeNavigationBack
import java.time.LocalDate
import androidx.compose.ui.text.e
import androidx.compose.runtime.c
import androidx.compose.runtime.r
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c

/**
 * Single-argument callback that runs one of several small actions, picked by [opcode],
 * against the captured [receiver].
 */
@Suppress("UNCHECKED_CAST")
class ActionLambda(val receiver: Any?, val opcode: Int) : (Any?) -> Any? {

    /**
     * Any opcode outside 0–28 falls through to the final branch, so the opcode must match the
     * receiver it was captured with. The result is either a new state object or Unit, depending on
     * the branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (opcode) {
            // Replaces the whole prompt with the captured one, and copy keeps every other field of
            // the content.
            0 -> {
                val ui = arg as AssistantContent
                return ui.copy(prompt = receiver as AssistantPrompt)
            }
            1 -> {
                val action = receiver as RemoveAttachment
                val ui = arg as AssistantContent
                // Removing id "a1" drops it from the list and from both the uploading and error id
                // collections, so no upload or error marker outlives the attachment. An id that is
                // absent leaves all three unchanged.
                return ui.copy(
                    attachments = ui.attachments.filter { it.id != action.id },
                    uploadingAttachmentIds = ui.uploadingAttachmentIds - action.id,
                    uploadErrorAttachmentIds = ui.uploadErrorAttachmentIds - action.id,
                )
            }
            2 -> {
                val ui = arg as AssistantContent
                return ui.copy(textInput = (receiver as UpdateTextInput).text)
            }
            3 -> {
                val action = receiver as RetryAttachmentUpload
                val ui = arg as AssistantContent
                // Retrying moves the id out of the error collection and into the uploading one, so
                // the item counts as in progress again rather than failed.
                return ui.copy(
                    uploadingAttachmentIds = ui.uploadingAttachmentIds + action.id,
                    uploadErrorAttachmentIds = ui.uploadErrorAttachmentIds - action.id,
                )
            }
            4 -> {
                val action = receiver as AttachmentUploadFinished
                val ui = arg as AssistantContent
                // Subtracting the finished attachment's id removes the progress entry that branch
                // 5 added for it.
                return ui.copy(uploadProgress = ui.uploadProgress - action.attachment.id)
            }
            5 -> {
                val action = receiver as AttachmentUploadProgress
                val ui = arg as AssistantContent
                // Adds the reported progress to uploadProgress, and branch 4 later removes it by
                // attachment id.
                return ui.copy(uploadProgress = ui.uploadProgress + action.progress)
            }
            6 -> {
                return u0.d_2(receiver as u0.b_2)
            }
            7 -> {
                (receiver as v9.d_2).m = true
                return Unit
            }
            8 -> {
                val state = receiver as OptionListState
                val list = arg as List<*>
                (state.items as MutableState<Any?>).value = list
                return Unit
            }
            9 -> {
                val navigation = arg as TradeNavigation
                // Only back navigation is handled. Any other TradeNavigation value throws before
                // the receiver callback runs.
                if (navigation != TradeNavigationBack) {
                    throw NoWhenBranchMatchedException()
                }
                (receiver as () -> Any?).invoke()
                return Unit
            }
            10 -> {
                // The receiver is a two-argument callback that gets the sign-in source plus a
                // value built from NavigationOption(true).
                val trade = arg as SignInSource.ReviewTrade
                (receiver as (SignInSource.ReviewTrade, Any?) -> Any?)
                    .invoke(trade, tj0.h_2.G(NavigationOption(true)))
                return Unit
            }
            11 -> {
                val semantics = arg as w2.q_2
                w2.d0_2.b(semantics, IndexedAction(receiver as androidx.compose.ui.focus.d_2, 27))
                return Unit
            }
            12 -> {
                val semantics = arg as w2.q_2
                val label = (receiver as AccessibleItem).label
                // A null label becomes an empty string, so the semantics call always gets non-null
                // text.
                w2.d0_2.e(semantics, label ?: "")
                return Unit
            }
            13 -> {
                (receiver as w0.a0_2).a(arg as androidx.compose.ui.text.input.j_2)
                return Unit
            }
            14 -> {
                return RemoveFromCustomAttributeArrayStep.a(receiver as StepData, arg as BrazeUser)
            }
            15 -> {
                val launcher = receiver as f.j_2?
                if (arg as Boolean && launcher != null) {
                    launcher.a(Unit)
                }
                return Unit
            }
            16 -> {
                val result = arg as rk0.c_2
                (receiver as wj0.o_2.a_2.h_2).d.invoke(result)
                return Unit
            }
            17 -> {
                val form = arg as WorkCarriedOut
                // Returns a copy whose photos come from combining the current list with the
                // captured Uri, and the incoming form is left as it was.
                return form.copy(photos = nm0.f0_2.X(form.photos, receiver as Uri))
            }
            18 -> {
                val form = arg as WorkCarriedOut
                // A null receiver clears workDate.
                return form.copy(workDate = receiver as LocalDate?)
            }
            19 -> {
                val form = arg as SortOption
                // A null receiver clears the recommendation.
                return form.copyWith(recommendationState = receiver as ReviewTradeRecommendation?)
            }
            20 -> {
                val viewModel = receiver as ReviewTradeViewModel
                val idleUi = arg as IdleUi
                val details = idleUi.businessProfile
                val form = idleUi.selectedReasonOptions
                // Each flag is true when its field is filled. For a NotRecommended choice, the
                // reason and explanation must also be present, while any other recommendation,
                // including null, passes those two flags. For example, a NotRecommended
                // recommendation with a reason but no explanation makes the sixth flag false, and
                // a null recommendation fails only the fourth.
                val validation: ReasonOptions = when (form) {
                    is WorkCarriedOut -> {
                        val recommendation = form.recommendationState
                        WorkCarriedOutValidation(
                            form.reliabilityRating != null,
                            form.workmanshipRating != null,
                            form.tidinessRating != null,
                            recommendation != null,
                            recommendation !is NotRecommended || recommendation.reason != null,
                            recommendation !is NotRecommended || recommendation.explanation != null,
                            form.telroTro != null,
                            form.reviewTitle != null,
                            form.reviewBody != null,
                            form.jobDescription != null,
                            form.workDate != null,
                        )
                    }
                    is WorkNotCarriedOut -> {
                        val recommendation = form.recommendationState
                        WorkNotCarriedOutValidation(
                            form.reviewTitle != null,
                            form.reviewBody != null,
                            form.reasonDetails != null,
                            recommendation != null,
                            recommendation !is NotRecommended || recommendation.reason != null,
                            recommendation !is NotRecommended || recommendation.explanation != null,
                            form.telroTro != null,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // When validation passes, the UI switches to SubmittingUi before submitReview is
                // launched with the original idleUi, so the submitting state is set before the
                // request starts. When it fails, the UI stays IdleUi and carries the validation
                // result with the unchanged details and form.
                if (validation.isValid()) {
                    viewModel.state.update { it.copy(ui = SubmittingUi(details, form)) }
                    viewModel.viewModelScope.launch { viewModel.submitReview(idleUi) }
                } else {
                    viewModel.state.update { it.copy(ui = IdleUi(details, form, validation)) }
                }
                return Unit
            }
            21 -> {
                val form = arg as WorkCarriedOut
                // A null receiver clears telroTro.
                return form.copy(telroTro = receiver as ReviewTelroTro?)
            }
            22 -> {
                val form = arg as WorkCarriedOut
                // A null receiver clears jobCost.
                return form.copy(jobCost = receiver as Double?)
            }
            23 -> {
                val viewModel = receiver as PhotoViewModel
                val result = arg as AddPhotoResult?
                if (result != null) {
                    if (result.wasSuccess) {
                        viewModel.sendInteraction(PhotosAdded(result.images))
                    } else {
                        viewModel.sendInteraction(PhotoAddFailed)
                    }
                }
                return Unit
            }
            24 -> {
                val viewModel = receiver as xi0.c_2
                val option = arg as Option
                val state = viewModel.b.value as xi0.c_2.a_2
                // The chosen option is handed to a coroutine launched from the current state's
                // scope, so this call returns before that work runs.
                state.c.launch(block = xi0.a_2(state, option, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            25 -> {
                val client = receiver as xk0.b_2
                if (arg as Throwable? != null) {
                    j8.a_2.r(client.a, null)
                } else {
                    xk0.b_2.l
                }
                return Unit
            }
            26 -> {
                val plugin = receiver as dl0.b0_2
                val scope = arg as xk0.b_2
                val attributes = scope.i.a(dl0.c0_2.a, xc.b_2(9)) as sl0.b_2
                // A config must exist for plugin.key, because !! throws NullPointerException
                // otherwise. The data built from that config is passed to plugin.a with the scope,
                // and then it is recorded in attributes under the same key.
                val config = scope.k.b.get(plugin.key)!!
                val pluginData = plugin.b(config as (Any?) -> Any?)
                plugin.a(pluginData, scope)
                val key = plugin.key
                (attributes as sl0.c_2).e(key, pluginData)
                return Unit
            }
            27 -> {
                (receiver as bl0.d_2).close()
                return Unit
            }
            28 -> {
                val navigation = arg as LinkNavigation
                if (navigation !is LinkNavigation) {
                    throw NoWhenBranchMatchedException()
                }
                (receiver as (Any?, Any?) -> Any?).invoke(navigation.destination, navigation.extras)
                return Unit
            }
            else -> {
                val navigation = arg as ReviewNavigation
                // Works the same way as branch 9, but for review navigation: only
                // ReviewNavigationBack is accepted, and anything else throws.
                if (navigation != ReviewNavigationBack) {
                    throw NoWhenBranchMatchedException()
                }
                (receiver as () -> Any?).invoke()
                return Unit
            }
        }
    }
}
