/*
 * One class implements many single-method callback interfaces. Each method casts `target` to the
 * type it needs, and where one method serves several uses, `opcode` picks the branch. Callers must
 * pair target and opcode with the interface method they invoke, because a mismatch fails at the
 * cast. Data flows one way: from a library callback (task completion, call result, codec query,
 * click, cue batch) into the target's fields, channels or listeners. The class keeps no state
 * beyond its two constructor values.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.async.tasks.SearchRequest
import app.chat.ui3.MessageClickHandler
import app.chat.ui3.MessageLookup
import app.logging.LogCallback
import app.marker.Marker
import app.ui.scale.ScaleListener
import callresult.CallResult
import callresult.ResultErrors
import calls.CallListener
import codec.CodecDetails
import codec.CodecLookup
import codec.CodecRanker
import com.braze.models.cards.ICardListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.o2_2
import consumers.ItemConsumer
import conversation.ConversationViewModel
import conversationstate.ConversationUiState
import handlers.ResultHandler
import headers.HeaderWriter
import io.getstream.chat.android.models.AppSettings
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import io.getstream.log.Priority
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import loaders.ResultLoader
import media.MediaListener
import messagelist.MessageListController
import messagelist.MessageListEvent
import platformsqlite.PlatformOpenHelperFactory
import playback.PlaybackListener
import results.ResultListener
import retrofit2.Converter
import selection.SelectionParams
import selection.TrackInfoFactory
import selection.TrackSelectorImpl
import settings.AppSettingsManager
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import streaming.WebSocketHandler
import streamlog.LogHub
import subtitles.CueSampleCollector
import subtitles.EncodedSample
import subtitles.TimedCues
import tracks.TrackSet

class MultiCallback(
    val target: Any,
    val opcode: Int,
) : CommunicationChannel,
    SearchRequest,
    ICardListener,
    LogCallback,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    CodecRanker,
    ResultHandler,
    MediaListener,
    Marker,
    OpenHelperFactory,
    TrackInfoFactory,
    HeaderWriter,
    Converter<Any, Any>,
    ItemConsumer,
    PlaybackListener,
    WebSocketHandler,
    MessageLookup,
    ResultListener,
    CallListener,
    ScaleListener {

    /**
     * Each gallery option goes to a different handler on the gallery, along with the option's
     * payload. A null result does nothing.
     */
    override fun onResult(value: Any?) {
        val gallery = target as io.getstream.chat.android.ui.feature.gallery.a_2
        when (val result = value as AttachmentGalleryActivity.AttachmentOptionResult?) {
            is AttachmentGalleryActivity.AttachmentOptionResult.Reply -> gallery.b.a(result.a)
            is AttachmentGalleryActivity.AttachmentOptionResult.ShowInChat -> gallery.c.a(result.a)
            is AttachmentGalleryActivity.AttachmentOptionResult.Delete -> gallery.e.a(result.a)
            is AttachmentGalleryActivity.AttachmentOptionResult.Download -> gallery.d.a(result.a)
            null -> Unit
        }
    }

    /**
     * Opcode 21 encodes a cue batch and always keeps the sample in `samples`, but writes it only
     * when it is visible at or after the seek point. Every other opcode just appends the cues to
     * the target builder.
     */
    override fun accept(value: Any?) {
        when (opcode) {
            21 -> {
                val collector = target as CueSampleCollector
                val timedCues = value as TimedCues
                val startTimeUs = timedCues.startTimeUs
                val encoded = collector.encoder.encode(timedCues.cues, timedCues.durationUs)
                val sample = EncodedSample(startTimeUs, encoded)
                collector.samples.add(sample)
                val seekTimeUs = collector.seekTimeUs
                // When `seekTimeUs` equals this sentinel, every sample is written. Otherwise only
                // cues starting at or after it, or still showing after it, are written. For example,
                // with seekTimeUs 5_000_000 a cue from 4_000_000 to 4_500_000 is kept in `samples`
                // but not written.
                if (seekTimeUs == -9223372036854775807L || timedCues.startTimeUs >= seekTimeUs ||
                    timedCues.startTimeUs + timedCues.durationUs > seekTimeUs
                ) {
                    collector.writeSample(sample)
                }
            }
            else -> (target as com.google.common.collect.h0_2.a_2<Any>).c(value as TimedCues)
        }
    }

    /**
     * Builds one choice per track in group order, each carrying that track's entry from
     * `supports`. So `supports` needs at least `group.length` entries, or indexing throws.
     */
    override fun createTrackInfos(group: TrackSet, supports: IntArray, rendererIndex: Int): o2_2<*> {
        val params = target as SelectionParams
        val builder = com.google.common.collect.h0_2.a_2<Any>()
        for (i in 0 until group.length) {
            builder.c(TrackSelectorImpl.TrackChoice(rendererIndex, group, i, params, supports[i]))
        }
        return builder.f()
    }

    /**
     * Only the name and callback are copied from the incoming config. The no-backup directory and
     * data loss on recovery are always switched on, whatever the caller's config held.
     */
    override fun create(config: OpenHelperConfig): OpenHelper {
        val context = target as Context
        val builder = OpenHelperConfig.builder(context)
        builder.name = config.name
        builder.callback = config.callback
        builder.useNoBackupDirectory = true
        builder.allowDataLossOnRecovery = true
        return PlatformOpenHelperFactory().create(builder.build())
    }

    @Throws(IOException::class)
    override fun convert(value: Any): Any? {
        // Delegates to the wrapped converter. The value must be the body type that converter
        // accepts, or the cast throws.
        return (target as Converter<okhttp3.v_2, *>).convert(value as okhttp3.v_2)
    }

    /**
     * Returns 1 only when the codec's MIME type equals `format.n` or the alternative type from
     * CodecLookup, and the codec supports both the format and adaptation. Every other case returns
     * 0.
     */
    override fun rank(value: Any?): Int {
        val format = target as androidx.media3.common.a_2
        val codecInfo = value as CodecDetails
        val mimeType = codecInfo.mimeType
        // For example, a codec of an unrelated MIME type returns 0 here without querying support.
        // A matching codec that lacks adaptation still returns 0 below.
        if (mimeType != format.n && mimeType != CodecLookup.alternativeMimeType(format)) {
            return 0
        }
        return if (codecInfo.supportsFormat(format, false) && codecInfo.supportsAdaptation(format)) 1 else 0
    }

    /**
     * Opcode 3 forwards to the edit view and any other opcode to the view-reactions view. In both
     * cases the click is dropped when `w1` is null.
     */
    override fun onReactionClick(type: String) {
        when (opcode) {
            3 -> {
                val view = target as EditReactionsView
                val listener = view.w1
                if (listener != null) {
                    listener.onReactionClick(type)
                }
            }
            else -> {
                val view = target as ViewReactionsView
                val listener = view.w1
                if (listener != null) {
                    listener.onReactionClick(type)
                }
            }
        }
    }

    /**
     * The target must actually be a MessageListController, not only a click handler, or the second
     * cast throws. The click is always reported as consumed.
     */
    override fun onMessageClick(message: Message): Boolean {
        val handler = target as MessageClickHandler
        (handler as MessageListController).events.send(
            MessageListEvent.Action.MessageSelected(message.id, message.parentId),
        )
        return true
    }

    /**
     * Opcode 1 stores loaded settings or logs the failure. Opcode 12 clears the loading flag
     * whatever the result. Any other opcode emits successful values and ignores failures.
     */
    override fun onCallResult(result: CallResult) {
        when (opcode) {
            1 -> {
                val settingsManager = target as AppSettingsManager
                if (result is CallResult.Success) {
                    settingsManager.appSettings = result.value as AppSettings
                } else if (result is CallResult.Failure) {
                    // Both branches log the same message, and the throwable is attached for its
                    // stack trace only when one can be extracted from the error.
                    val throwable = ResultErrors.throwableOf(result.error)
                    if (throwable == null) {
                        val validator = LogHub.validator
                        val priority = Priority.ERROR
                        // Checking isLoggable first skips building the message when ERROR is
                        // filtered for this tag.
                        if (validator.isLoggable(priority, "Chat:AppSettingManager")) {
                            LogHub.logger.log(priority, "Chat:AppSettingManager", "[loadAppSettings] failed: " + result.error, null)
                        }
                    } else {
                        val validator = LogHub.validator
                        val priority = Priority.ERROR
                        if (validator.isLoggable(priority, "Chat:AppSettingManager")) {
                            LogHub.logger.log(priority, "Chat:AppSettingManager", "[loadAppSettings] failed: " + result.error, throwable)
                        }
                    }
                }
            }
            12 -> {
                val viewModel = target as ConversationViewModel
                val uiState = viewModel.uiState
                // `copy` keeps every other field of the current state and changes only `loading`.
                uiState.update(null, (uiState.value as ConversationUiState).copy(loading = false))
            }
            else -> {
                val loader = target as ResultLoader
                if (result is CallResult.Success) {
                    // A failure leaves the emitted data untouched.
                    loader.data.emit(result.value)
                }
            }
        }
    }

    /**
     * The task's outcome is never read, so each opcode reacts to completion alone. The default
     * cancels the scheduled future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any?>) {
        when (opcode) {
            7 -> com.google.firebase.messaging.s0_2.a(target as Intent)
            8 -> (target as com.google.firebase.messaging.u0_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Every key first goes through `f`. Only the four listed trace keys are then added with their
     * value, and any other key is not added.
     */
    override fun put(key: String, value: String) {
        val headersBuilder = target as okhttp3.Request.Builder
        headersBuilder.f(key)
        when (key) {
            "x-datadog-origin",
            "x-datadog-parent-id",
            "x-datadog-tags",
            "x-datadog-trace-id",
            -> headersBuilder.a(key, value)
        }
    }

    /**
     * Turns a response bundle into a token or an IOException, checked in this order:
     * registration_id, then unregistered, then error. For example, a bundle holding both
     * registration_id and error returns the id.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // getResult rethrows an IOException from a failed task directly. A null bundle is treated
        // as the service being unavailable.
        val result = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val registrationId = result.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered = result.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val error = result.getString("error")
        // An RST error maps to INSTANCE_ID_RESET, and any other error text becomes the exception
        // message as is.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        // The fresh Throwable gives the warning a stack trace of this call site.
        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
        throw IOException("SERVICE_NOT_AVAILABLE")
    }
}
