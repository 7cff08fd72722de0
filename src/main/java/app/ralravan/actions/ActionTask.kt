/*
 * Packs many small UI and background actions into one function object with no arguments: the
 * constructor keeps three untyped values and a case key, and invoke casts those values to the
 * types that case needs, then runs that case. A value of the wrong type makes the cast throw
 * ClassCastException when invoke runs, not when the object is built. Most cases return Unit. Cases
 * 19, 6, 4, 11, 5 and 0 return a computed value, and any key not listed falls to the haptic case
 * at the end.
 */
package app.ralravan.actions

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.text.selection.b0_2
import androidx.compose.material3.internal.z_2
import androidx.compose.material3.kf_2
import androidx.compose.material3.o8_2
import androidx.compose.material3.oc
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.assistant.EventMetadata
import app.assistant.UserAction
import app.assistant.interaction.MessageOptionSelect
import app.assistant.interaction.SendMessage
import app.attachments.PrileNoUiState
import app.attachments.PlayerLifecycleDelegate
import app.binder.AnalyticsManager
import app.booking.tracker.BookingStep
import app.flow2.CallbackAdapter
import app.common.CustomTabsLauncher
import app.compose.util.CompletionAction
import app.compose.util.RouteOptions
import app.coroutines.TaskScope
import app.flow.ValueState
import app.haptics.HapticFeedbackConstants
import app.haptics.HapticFeedbackSink
import app.job.withdraw.WithdrawEventSender
import lazy.list.ChannelListState
import app.media.MediaPlaybackController
import app.media.MediaPlaybackHost
import app.messageactions.MessageActionState
import app.nav.event.Loaded
import app.navigation7.ReceiverDispatchFunction
import app.net.http.HttpClientConfig
import app.profile.event.AlbumClicked
import assistant2.CoroutineStepRunner
import app.tasks.Launchers
import app.soldelin.AlbumItemDetails
import app.soldelin.LinkDetails
import app.compose.util.SwitchLambda
import app.util.ObserverUtils
import com.braze.communication.e_2
import com.braze.configuration.CachedConfigurationProvider
import com.braze.configuration.d_2
import com.braze.requests.util.c_2
import com.ralravan.consumer.core.model.Dispute
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import compose.lambda.MessageListImpl
import compose.lambda.MessageListItems
import dispute.events.DisputeSelected
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView
import io.getstream.log.Priority
import okhttp3.a_2
import okhttp3.i_2
import org.json.JSONObject
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import androidx.compose.material3.c
import androidx.compose.runtime.c
import androidx.compose.material3.a
import androidx.compose.material3.i
import androidx.compose.material3.k

/**
 * Runs one of several small actions, chosen by [__switch_key], on the three captured values.
 */
class ActionTask(
    val id: Any?,
    val start: Any?,
    val config: Any?,
    val __switch_key: Int
) : () -> Any? {
    /**
     * The meaning of id, start and config depends entirely on the key, so the same slot holds a
     * callback in one case and a scope or config in another.
     */
    override fun invoke(): Any? {
        return when(__switch_key) {
            // If startActivity throws, for example because no activity matches the intent, the
            // callback after it never runs.
            20 -> {
                val context = id as Context
                val intent = start as Intent
                val callback = config as () -> Any?
                context.startActivity(intent)
                callback.invoke()
                Unit
            }
            // && binds tighter than ||, so the result is false when the query is blank and items
            // is empty, or when list has any entry. Example: query "  ", items [] and list [] give
            // false, while query "a" and list [] give true.
            19 -> {
                val query = id as String
                val items = start as List<*>
                val list = config as List<*>
                if (query.isBlank() && items.isEmpty() || !list.isEmpty()) false else true
            }
            // The context and string are passed to the stored function in that order.
            18 -> {
                (id as (Context, String) -> Any?).invoke(start as Context, config as String)
                Unit
            }
            // The step must be a BookedStep.CompletedStep, because the cast on its reference
            // throws for any other step kind.
            17 -> {
                val callback = id as (Any) -> Any?
                val dispute = start as Dispute
                val step = config as BookingStep
                callback.invoke(DisputeSelected(dispute.id, (step as BookingStep.BookedStep.CompletedStep).reference))
                Unit
            }
            // The launched job and the link opening are not ordered: the link opens right away
            // without waiting for the job.
            16 -> {
                val scope = id as TaskScope
                val launcher = start as CustomTabsLauncher
                val snackbarState = config as kf_2
                Launchers.launch(scope, null, null, z_2(snackbarState, null, 2), 3)
                launcher.open("https://reviews.example/review-guidelines")
                Unit
            }
            15 -> {
                val callback = id as (Any) -> Any?
                val details = start as AlbumItemDetails
                val link = config as LinkDetails
                callback.invoke(AlbumClicked(details.id, link.key))
                Unit
            }
            // The CompletionAction gets the same sheet state and callback, so it runs against this
            // sheet only after the launched job has finished.
            14 -> {
                val scope = id as TaskScope
                val sheetState = start as oc
                val callback = config as Function1<*, *>
                Launchers.launch(scope, null, null, o8_2(sheetState, null, 14), 3)
                    .onCompletion(CompletionAction(3, sheetState, callback))
                Unit
            }
            // Cases 13 and 12 pass their own key to CoroutineStepRunner along with their two
            // values, and that runner does the work inside the scope.
            13 -> {
                val scope = id as TaskScope
                val analytics = start as AnalyticsManager
                val loaded = config as Loaded
                Launchers.launch(scope, null, null, CoroutineStepRunner(analytics, loaded, null, 13), 3)
                Unit
            }
            12 -> {
                val scope = id as TaskScope
                val listState = start as ChannelListState
                val trade = config as SolmeRex
                Launchers.launch(scope, null, null, CoroutineStepRunner(listState, trade, null, 12), 3)
                Unit
            }
            // chainCleaner is asserted non-null here, so a config without one throws
            // NullPointerException. Case 4 instead skips cleaning in that situation.
            11 -> {
                val clientConfig = id as HttpClientConfig
                val handshake = start as i_2
                val address = config as a_2
                val cleaner = clientConfig.chainCleaner!!
                val certificates = handshake.a()
                cleaner.clean(address.i.d, certificates)
            }
            // Both states are read once when invoke runs, so later changes are not seen, and the
            // combined value is returned.
            6 -> {
                val combine = id as (Any?, Any?) -> Any?
                combine.invoke((start as ValueState<*>).value, (config as ValueState<*>).value)
            }
            // The bottom navigation is switched to MY_JOBS before the text is handed to the
            // adapter with the route options.
            9 -> {
                val dispatch = id as ReceiverDispatchFunction
                val adapter = start as CallbackAdapter
                val text = config as String
                dispatch.invoke(BottomNavItem.MY_JOBS)
                adapter.invoke(text, RouteOptions.create(SwitchLambda(20)))
                Unit
            }
            // Two events go out in order, a SendMessage and then a MessageOptionSelect, both with
            // the same action key.
            8 -> {
                val callback = id as (Any) -> Any?
                val action = start as UserAction
                val metadata = config as EventMetadata
                callback.invoke(SendMessage(action.key))
                callback.invoke(MessageOptionSelect(metadata, action.key))
                Unit
            }
            // The text is trimmed, and a text that is only whitespace is sent as null. Example: "
            // hi " is sent as "hi", and "   " is sent as null. The selected set is passed as a
            // list.
            7 -> {
                val callback = id as (String?, Any?) -> Any?
                val textState: State<*> = start as MutableState<*>
                val selectionState: State<*> = config as MutableState<*>
                val text = (textState.value as String).trim()
                callback.invoke(if (text.length > 0) text else null, (selectionState.value as Set<*>).toList())
                Unit
            }
            // With no attachment, the hash falls back to 0 and assetUrl is null, so the view's k()
            // path runs instead of playback.
            3 -> {
                val delegate = id as PlayerLifecycleDelegate
                val controller = start as MediaPlaybackController
                val view = config as AudioRecordPlayerView
                val assetUrl = delegate.attachment?.assetUrl
                val audioHash = delegate.attachment?.hashCode() ?: 0
                val logger = delegate.logger.value
                val filter = logger.filter
                val tag = logger.tag
                val priority = Priority.DEBUG
                // The log message is only built and written when the filter allows DEBUG for this
                // tag.
                if (filter.isLoggable(priority, tag)) {
                    logger.logger.log(priority, tag, "[onPlayButtonClick] audioHash: $audioHash, assetUrl: $assetUrl", null)
                }
                if (assetUrl != null) {
                    (controller as MediaPlaybackHost).play(audioHash, assetUrl)
                } else {
                    view.k()
                }
                Unit
            }
            // Nothing happens unless the poll host and its listener are both non-null. A host that
            // is not a MessageListImpl makes the cast throw.
            10 -> {
                val state = id as MessageActionState
                val item = start as MessageListItems.PollEntry
                val poll = config as Poll
                val host = state.pollHost
                if (host != null) {
                    (host as MessageListImpl).pollListener?.onPoll(item.content, poll)
                }
                Unit
            }
            // The stored action runs first. Then the container is hidden with View.GONE (8) when
            // ObserverUtils.shouldShow is false, and shown with View.VISIBLE (0) otherwise.
            2 -> {
                val action = id as b0_2
                val attachmentView = start as PrileNoUiState
                val attachment = config as Attachment
                action.invoke()
                attachmentView.binding.container.visibility = if (!ObserverUtils.shouldShow(attachment)) 8 else 0
                Unit
            }
            // The result of the call is returned as is.
            5 -> CachedConfigurationProvider.c(id as d_2, start as String, config)
            // The cleaner is optional here: without one, the certificates given in start are used
            // unchanged, and the result is a list of X509Certificate.
            4 -> {
                val clientConfig = id as HttpClientConfig
                var certificates = start as List<Certificate>
                val hostname = config as String
                val cleaner = clientConfig.chainCleaner
                if (cleaner != null) {
                    certificates = cleaner.clean(hostname, certificates)
                }
                // Every certificate in the chain is expected to be an X.509 certificate
                certificates.map { it as X509Certificate }
            }
            // The withdraw event is sent from inside the launched job, so invoke returns before it
            // is sent.
            1 -> {
                val scope = id as TaskScope
                val analytics = start as AnalyticsManager
                val details = config as WithdrawRequestDetails
                Launchers.launch(scope, null, null, WithdrawEventSender(analytics, details, null, 1), 3)
                Unit
            }
            // The header map and JSON object are passed through, and the call's result is
            // returned.
            0 -> e_2.a(id as c_2, start as Map<String, String>, config as JSONObject)
            else -> {
                // Any key not matched above, including a negative one, lands here. The haptic
                // feedback is performed before the callback receives the text.
                val haptics = id as HapticFeedbackSink
                val callback = start as (String) -> Any?
                val text = config as String
                haptics.perform(HapticFeedbackConstants.feedbackType())
                callback.invoke(text)
                Unit
            }
        }
    }
}
