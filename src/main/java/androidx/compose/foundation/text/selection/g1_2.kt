/*
 * Runs one of several suspend actions, chosen by an integer kind, on a receiver object that is
 * cast to the type that kind expects. The single invoke method switches on kind. The branches
 * handle text copy and collapse for a selection manager, payment-result analytics, notification
 * topic preferences, media picker list loading and notifications nudge clicks. Any other kind
 * reruns this same class with kind 2 under another context. The enabled flag is the only input per
 * call, and its meaning depends on the kind. If the receiver does not match the kind, the cast in
 * invoke throws ClassCastException.
 */
package androidx.compose.foundation.text.selection

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.d1_2

import app.analytics.events.AnalyticsEvent
import analyticsevents.CardCheckFailureEvent
import analyticsevents.CardCheckSuccessEvent
import app.analytics.events.HoldFullPaymentFailureEvent
import app.analytics.events.HoldFullPaymentSuccessEvent
import app.analytics.events.NotificationsNudgeEnableClickEvent
import app.analytics.events.NotificationsNudgeSkipClickEvent
import app.analytics.events.ProfileNotificationsOptinEvent
import app.analytics.events.UpfrontAndHoldPaymentFailureEvent
import app.analytics.events.UpfrontAndHoldPaymentSuccessEvent
import app.analytics.events.UpfrontPaymentFailureEvent
import app.analytics.events.UpfrontPaymentSuccessEvent

import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.CardCheckFailure
import com.ralravan.frontendanalytics.CardCheckSuccess
import com.ralravan.frontendanalytics.HoldFullPaymentFailure
import com.ralravan.frontendanalytics.HoldFullPaymentSuccess
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentFailure
import com.ralravan.frontendanalytics.UpfrontAndHoldPaymentSuccess
import com.ralravan.frontendanalytics.UpfrontPaymentFailure
import com.ralravan.frontendanalytics.UpfrontPaymentSuccess

import dispatchers.AppDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import app.permissions.media.AddMoreItem
import app.permissions.media.AttachmentListItem
import mediapicker.MediaPickerFragment

import notifications.OptInOrOutNotificationUseCase

import nudge.NotificationsNudgeViewModel

import belberio.CardCheckParams
import payment.ConfirmationPaymentParams

import paymentresult.PaymentResultLogger

import profile.ProfileNotificationsViewModel

import tasks.BackgroundTask

import textstyle.applyTextStyle

import work.DeferredTask
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f
import androidx.compose.ui.text.e

/**
 * Callers must pair self with the kind whose branch casts it; any kind outside 0 to 4 treats self
 * as a ProfileNotificationsViewModel.
 */
class g1_2(
  private val self: Any,
  private val enabled: Boolean,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Builds the nudge action (kind 4) with the view model as receiver; the argument order differs
   * from the primary constructor.
   */
  constructor(
    enabled: Boolean,
    viewModel: NotificationsNudgeViewModel,
  ) : this(viewModel, enabled, 4)

  /**
   * Kinds 3 and 4 and the default branch suspend through withContext; kinds 0 to 2 call straight
   * through in the caller's context.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> {
        val manager = self as r1_2
        if (d1_2.c(manager.t().b)) {
          return
        }
        val clipboard = manager.h
        // With no clipboard set the copy is skipped, yet with enabled true the collapse below
        // still runs.
        if (clipboard != null) {
          clipboard.a(e0.b_2.a(ua.j_2.D(manager.t())))
        }
        // With enabled false the action only copies, and the text value and handle state stay as
        // they were.
        if (!enabled) {
          return
        }
        // Collapse the selection to its end after copying
        val cursor = d1_2.e(manager.t().b)
        // The new value keeps part a of the current value and takes the pair built from (cursor,
        // cursor), so a cursor of 7 gives the pair (7, 7).
        val newValue = r1_2.k(manager.t().a, gk.c_2.q(cursor, cursor))
        // The value is pushed through manager.c first; x is then set from the value's b and the
        // handle state is reset, so x matches what was sent.
        manager.c.invoke(newValue)
        manager.x = d1_2(newValue.b)
        manager.y(HandleState.None)
      }

      1 -> {
        val logger = self as PaymentResultLogger
        val analyticsManager = logger.analyticsManager
        val params = logger.params
        // enabled picks the Success event family and false picks the Failure family; card checks
        // have no quote id, so their payload holds only entry point and job id.
        val event: AnalyticsEvent? =
          if (enabled) {
            when (params) {
              is ConfirmationPaymentParams -> {
                // Each of the three listed payment types maps to its own event carrying entry
                // point, job id and quote id; any other type yields null.
                when (params.paymentType) {
                  ConfirmationPaymentType.UPFRONT ->
                    UpfrontPaymentSuccessEvent(
                      payload = UpfrontPaymentSuccess(params.entryPoint, params.jobId, params.quoteId)
                    )

                  ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT ->
                    UpfrontAndHoldPaymentSuccessEvent(
                      payload = UpfrontAndHoldPaymentSuccess(params.entryPoint, params.jobId, params.quoteId)
                    )

                  ConfirmationPaymentType.HOLD_FULL ->
                    HoldFullPaymentSuccessEvent(
                      payload = HoldFullPaymentSuccess(params.entryPoint, params.jobId, params.quoteId)
                    )

                  else -> null
                }
              }

              is CardCheckParams ->
                CardCheckSuccessEvent(
                  payload = CardCheckSuccess(params.entryPoint, params.jobId)
                )
            }
          } else {
            // Mirrors the success mapping above type for type, producing the matching Failure
            // events.
            when (params) {
              is ConfirmationPaymentParams -> {
                when (params.paymentType) {
                  ConfirmationPaymentType.UPFRONT ->
                    UpfrontPaymentFailureEvent(
                      payload = UpfrontPaymentFailure(params.entryPoint, params.jobId, params.quoteId)
                    )

                  ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT ->
                    UpfrontAndHoldPaymentFailureEvent(
                      payload = UpfrontAndHoldPaymentFailure(params.entryPoint, params.jobId, params.quoteId)
                    )

                  ConfirmationPaymentType.HOLD_FULL ->
                    HoldFullPaymentFailureEvent(
                      payload = HoldFullPaymentFailure(params.entryPoint, params.jobId, params.quoteId)
                    )

                  else -> null
                }
              }

              is CardCheckParams ->
                CardCheckFailureEvent(
                  payload = CardCheckFailure(params.entryPoint, params.jobId)
                )
            }
          }
        // A null event comes only from an unlisted confirmation payment type, and it is dropped
        // instead of logged.
        if (event != null) {
          analyticsManager.logEvent(event)
        }
      }

      2 -> {
        val useCase = self as OptInOrOutNotificationUseCase
        // The JOBS topic is set to true or false following enabled.
        if (enabled) {
          // User opted into notifications
          useCase.userRepository.updateTopicPreference(
            opt = true,
            topic = CommunicationPreferenceTopic.JOBS,
          )
        } else {
          // User opted out of notifications
          useCase.userRepository.updateTopicPreference(
            opt = false,
            topic = CommunicationPreferenceTopic.JOBS,
          )
        }

        // MARKETING takes the same flag, so both topics end up matching enabled.
        useCase.userRepository.updateTopicPreference(
          opt = enabled,
          topic = CommunicationPreferenceTopic.MARKETING,
        )

        // The same opt-in event is logged for opting in and opting out, after both preference
        // calls return.
        useCase.analyticsManager.logEvent(ProfileNotificationsOptinEvent())
      }

      3 -> {
        // Shows the progress bar, loads the selected items, maps them to media items, then either
        // shows the empty message or fills the adapter; the bar is hidden on both paths, and each
        // binding!! throws if binding is null.
        val fragment = self as MediaPickerFragment

        (fragment.binding!!.f as ProgressBar).visibility = View.VISIBLE

        // The load runs on the io dispatcher, and the cast throws if BackgroundTask returns
        // anything but a list.
        val selectedItems =
          withContext(AppDispatchers.io, BackgroundTask(fragment, null, 28)) as List<*>

        val mediaItems = fragment.selectedItemToMediaUrlMapper
          .map(selectedItems)

        // With no media items, the empty-state text view gets the style and the message and is
        // made visible, and the adapter is left untouched.
        if (mediaItems.isEmpty()) {
          (fragment.binding!!.c as TextView).applyTextStyle(fragment.style.textStyle)
          (fragment.binding!!.c as TextView).text = fragment.style.message
          (fragment.binding!!.c as TextView).visibility = View.VISIBLE
        } else {
          val attachmentListItems = mediaItems.map { AttachmentListItem(it) }

          // With enabled true an AddMoreItem row leads the list, so two media items give three
          // rows with AddMoreItem first.
          val listItems =
            if (enabled) listOf(AddMoreItem) + attachmentListItems else attachmentListItems

          val adapter = fragment.adapter
          // Items are replaced wholesale and a full change is signalled, so no rows from an
          // earlier load remain.
          adapter.items.clear()
          adapter.items.addAll(listItems)
          adapter.notifyDataSetChanged()
        }

        (fragment.binding!!.f as ProgressBar).visibility = View.GONE
      }

      4 -> {
        val viewModel = self as NotificationsNudgeViewModel
        // An enable click logs its event and dismisses at once, without running the settings task.
        if (enabled) {
          viewModel.analyticsManager.logEvent(NotificationsNudgeEnableClickEvent())
          viewModel.dismissEvent.postEvent(null)
          return
        }
        viewModel.analyticsManager.logEvent(NotificationsNudgeSkipClickEvent())

        val nudgeSettings = viewModel.nudgeSettings
        // A skip click runs DeferredTask on nudgeSettings in the rp0.q0_2.a context and waits for
        // it to finish before posting the dismiss event.
        withContext(rp0.q0_2.a, DeferredTask(nudgeSettings, null, 1))

        viewModel.dismissEvent.postEvent(null)
      }

      else -> {
        // Re-enters this class with kind 2 on the use case, so the profile toggle makes the same
        // JOBS and MARKETING calls and logs the same event under the rp0.q0_2.a context.
        val useCase = (self as ProfileNotificationsViewModel).optInOrOutNotificationUseCase
        withContext(rp0.q0_2.a, g1_2(useCase, enabled, 2))
      }
    }
  }
}
