/*
 * Bundles many one-method callbacks into one class. The constructor's mode, target and argument
 * decide which callback interface an instance is used through and what target and argument must
 * be. Multi-mode methods such as execute, create, onMessage and onResult switch on mode, while the
 * rest ignore mode and always cast target and argument the same way, so a mismatched pair fails
 * with ClassCastException at call time. The onResult modes link an asynchronous call framework
 * together, forwarding, remapping, chaining or zipping ResultWrapper outcomes into another
 * AsyncCallbackTask after checking a cancel flag. Other modes turn failures into logged errors and
 * view-model events.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.os.Trace
import android.view.View
import app.logging.LogCallback
import callbacks.ForwardingCallback
import calls.AsyncCall
import calls.AsyncCallbackTask
import calls.ChainedCall
import calls.ContextSwitchingCall
import calls.DispatchingCall
import calls.LaunchingCall
import calls.MappedCall
import calls.ZippedCall
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.ralravan.consumer.R
import com.datadog.android.trace.TracingHeaderType
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import components.ComponentSpec
import components.DependencyResolver
import components.InstanceFactory
import errors.ErrorDescriptions
import extractor.ContainerExtractor
import extractor.ExtractorSource
import handlers.ResultHandler
import headers.KeyValueWriter
import holders.CustomMessageViewHolder
import holders.FileMessageViewHolder
import holders.GiphyMessageViewHolder
import holders.LinkMessageViewHolder
import holders.MediaMessageViewHolder
import holders.TextMessageViewHolder
import insets.InsetsListener
import insets.WindowInsetsData
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import io.getstream.log.Priority
import items.BaseItemViewHolder
import items.ItemListenerContainer
import items.ItemListenerHost
import items.ListItemState
import kotlinx.coroutines.launch
import listeners.StringCallback
import media.ListenerConsumer
import messages.MessageActionHandler
import callback.listeners.DualListListener
import callback.listeners.ItemListListener
import persistence.EventDatabase
import platform.LibraryVersionInfo
import app.image4.ElevationApplier
import prompt.PermissionPrompt
import request.SettingsScope
import result.ResultWrapper
import snackbar.AppSnackbar
import source.LoadData
import source.SourceEventDispatcher
import source.SourceEventListener
import source.SourceFactory
import subtitles.TextTrackExtractor
import threading.CallDispatchers
import transport.GuardedWork
import transport.UploadScheduler
import app.booking.ui.ActionClickListener
import versions.VersionExtractor
import viewmodel.MessageListScreenModel

/**
 * mode selects the branch in the multi-mode methods, and target and argument are the captured
 * objects each branch casts, with their types set by mode.
 */
class g_2(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : OnCompleteListener<Any?>, Continuation<Any?, Any?>, InsetsListener, KeyValueWriter, AsyncCallbackTask,
    ExtractorSource, ListenerConsumer, MessageActionHandler, StringCallback, InstanceFactory, ItemListListener,
    DualListListener, LogCallback, GuardedWork
{
    // Fixes mode 13 and keeps the view and message text that onItemList reads; the prompt itself
    // is not kept.
    constructor(prompt: PermissionPrompt, target: View, argument: String) : this(13, target, argument)

    // Passes each listener the dispatcher's current window index and period id, together with the
    // LoadData captured at construction.
    override fun accept(action: Any?)
    {
        val dispatcher = (target as SourceEventDispatcher)
        val loadData = (argument as LoadData)
        (action as SourceEventListener).onLoadDataChanged(dispatcher.windowIndex, dispatcher.periodId, loadData)
    }

    override fun onDualLists(
        isThisMatch: Boolean,
        matched: ArrayList<*>,
        thatMatch: ArrayList<*>
    )
    {
        // Exactly one of the two captured lambdas runs, chosen by isThisMatch; neither list is
        // read.
        val should = (this.target as () -> Unit)
        val shouldNot = (this.argument as () -> Unit)
        if (isThisMatch)
        {
            should.invoke()
            return
        }
        shouldNot.invoke()
    }

    override fun onItemList(channelChannel: SettingsScope, items: ArrayList<*>)
    {
        // Shows a snackbar on the captured view with the captured text, whose action uses the
        // permissions setting label. The scope and list passed in are not read.
        val snackbar = AppSnackbar.make((this.target as View), (this.argument as String), 0)
        snackbar.setAction(
            R.string.stream_ui_message_composer_permissions_setting_button,
            ActionClickListener(snackbar, 1)
        )
        val applier = ElevationApplier()
        // The callbacks list may still be null, so it is created first, which guarantees the
        // ElevationApplier is registered before show().
        if (snackbar.callbacks == null)
        {
            snackbar.callbacks = ArrayList()
        }
        snackbar.callbacks.add(applier)
        snackbar.show()
    }

    override fun createExtractors(): Array<ContainerExtractor>
    {
        val factory = (target as SourceFactory)
        val format = (argument as androidx.media3.common.a_2)
        // Always returns exactly one extractor. It is a TextTrackExtractor wrapping a parser made
        // for format when the subtitle parser factory supports that format, and otherwise an
        // UnsupportedSubtitleExtractor for it.
        return arrayOf<ContainerExtractor>(
            if (factory.subtitleParserFactory.supportsFormat(format))
            {
                TextTrackExtractor(factory.subtitleParserFactory.create(format), null)
            } else SourceFactory.UnsupportedSubtitleExtractor(format)
        )
    }

    override fun execute(): Any?
    {
        // Mode 28 deletes stored events by id; every other mode records dropped-event counts. Both
        // return null.
        when (mode)
        {
            28 ->
            {
                val uploader = (target as UploadScheduler)
                val ids = (argument as Iterable<*>)
                val store = (uploader.eventStore as EventDatabase)
                // An empty id collection compiles no statement, so nothing is deleted and null is
                // still returned.
                if (ids.iterator().hasNext())
                {
                    val statement = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(ids)
                    store.getDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else ->
            {
                val uploader = (target as UploadScheduler)
                // Each entry records one dropped-event count for its key, with the count widened
                // from Int to Long and every entry given the same INVALID_PAYLOD reason. An empty
                // map records nothing.
                for (entry in (argument as HashMap<*, *>).entries)
                {
                    val recorder = uploader.metricsRecorder
                    val count = (entry.value as Int).toLong()
                    val reason = Reason.INVALID_PAYLOD
                    val key = (entry.key as String)
                    (recorder as EventDatabase).recordDroppedEvent(count, reason, key)
                }
                return null
            }
        }
    }

    override fun create(provider: DependencyResolver): Any?
    {
        when (mode)
        {
            // Builds a LibraryVersionInfo pairing target's name with a value derived from the
            // Context according to extractor.kind. Every branch falls back to an empty string when
            // its source is unavailable.
            11 ->
            {
                val name = (target as String)
                val extractor = (argument as VersionExtractor)
                val context = (provider.get(Context::class.java) as Context)
                val version: String
                when (extractor.kind)
                {
                    // Kind 2 reports targetSdkVersion as decimal text, and kind 3 reports
                    // minSdkVersion the same way.
                    2 ->
                    {
                        val applicationInfo = context.applicationInfo
                        version = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    3 ->
                    {
                        val applicationInfo = context.applicationInfo
                        version = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    4 ->
                    {
                        // Features are checked in the order television, watch, automotive,
                        // embedded, and the first one present wins. A device reporting both
                        // television and watch therefore yields "tv", and one reporting none
                        // yields "".
                        version = if (context.packageManager.hasSystemFeature("android.hardware.type.television"))
                        {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch"))
                        {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive"))
                        {
                            "auto"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded"))
                        {
                            "embedded"
                        } else ""
                    }
                    else ->
                    {
                        // Any other kind uses the installer package name passed through
                        // FirebaseCommonRegistrar.a; an app with no recorded installer yields "".
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        version = if (installerPackageName != null)
                        {
                            FirebaseCommonRegistrar.a(installerPackageName)
                        } else ""
                    }
                }
                return LibraryVersionInfo(name, version)
            }
            else ->
            {
                val tag = (target as String)
                val callback = (argument as ComponentSpec)
                try
                {
                    // The trace section is named by target, and the finally block ends it even
                    // when the factory throws, which keeps the begin and end calls paired.
                    Trace.beginSection(tag)
                    return callback.factory.create(provider)
                } finally
                {
                    Trace.endSection()
                }
            }
        }
    }

    // The message argument is not used; the item reported is the holder's current item.
    override fun onMessage(message: String)
    {
        val presenter = (this.target as ItemListenerHost)
        when (mode)
        {
            // All six branches do the same work and differ only in which holder type argument must
            // be. The holder's current item must be a MessageListItem, whose message goes to the
            // container's listener through onItemSelected.
            22 ->
            {
                val item: BaseItemViewHolder = (argument as TextMessageViewHolder)
                (presenter as ItemListenerContainer).listener()
                    .onItemSelected((item.currentItem() as ListItemState.MessageListItem).message)
            }
            23 ->
            {
                val item: BaseItemViewHolder = (argument as MediaMessageViewHolder)
                (presenter as ItemListenerContainer).listener()
                    .onItemSelected((item.currentItem() as ListItemState.MessageListItem).message)
            }
            24 ->
            {
                val item: BaseItemViewHolder = (argument as FileMessageViewHolder)
                (presenter as ItemListenerContainer).listener()
                    .onItemSelected((item.currentItem() as ListItemState.MessageListItem).message)
            }
            25 ->
            {
                val item: BaseItemViewHolder = (argument as LinkMessageViewHolder)
                (presenter as ItemListenerContainer).listener()
                    .onItemSelected((item.currentItem() as ListItemState.MessageListItem).message)
            }
            26 ->
            {
                val item: BaseItemViewHolder = (argument as GiphyMessageViewHolder)
                (presenter as ItemListenerContainer).listener()
                    .onItemSelected((item.currentItem() as ListItemState.MessageListItem).message)
            }
            else ->
            {
                val item: BaseItemViewHolder = (argument as CustomMessageViewHolder)
                (presenter as ItemListenerContainer).listener()
                    .onItemSelected((item.currentItem() as ListItemState.MessageListItem).message)
            }
        }
    }

    override fun handleMessage(messageItem: Message): Boolean
    {
        val nextNode = (this.target as MessageActionHandler)
        val messageListView = (this.argument as MessageListView)
        // The next handler is asked first, and only when it declines does the list view's n1
        // receive the message. The result is false even if n1 handles it.
        if (nextNode.handleMessage(messageItem))
        {
            return true
        }
        // Fall back to the list view's own handler
        messageListView.n1.handleMessage(messageItem)
        return false
    }

    override fun onResult(networkCall: ResultWrapper)
    {
        when (mode)
        {
            // Mode 4: the handler sees every result first. A failure is then logged at ERROR level
            // when the logger's filter allows it, and is always emitted as a RequestFailed event.
            4 ->
            {
                val handler = (target as ResultHandler)
                val viewModel = (argument as MessageListScreenModel)
                handler.invoke(networkCall)
                if (networkCall is ResultWrapper.Failure)
                {
                    val error = networkCall.error
                    val text = error.message
                    val logger = viewModel.logger
                    val filter = logger.validator
                    val tag = logger.tag
                    val priority = Priority.ERROR
                    if (filter.isLoggable(priority, tag))
                    {
                        logger.sink.log(priority, tag, text, null)
                    }
                    viewModel.errorEvents.update(null, MessageListScreenModel.ErrorEvent.RequestFailed(error))
                }
            }
            // Mode 5: success runs the callback. A failure is only logged, with its message and
            // described cause, and emits no error event.
            5 ->
            {
                val onSuccess = (target as () -> Unit)
                val viewModel = (argument as MessageListScreenModel)
                when (networkCall)
                {
                    is ResultWrapper.Success -> onSuccess.invoke()
                    is ResultWrapper.Failure ->
                    {
                        val logger = viewModel.logger
                        val filter = logger.validator
                        val tag = logger.tag
                        val priority = Priority.ERROR
                        if (filter.isLoggable(priority, tag))
                        {
                            val sink = logger.sink
                            val error = networkCall.error
                            sink.log(
                                priority,
                                tag,
                                "Could not load newest messages. Message: " + error.message + ". Cause: " +
                                        ErrorDescriptions.describeCause(error),
                                null
                            )
                        }
                    }
                }
            }
            // Mode 6: the callback sees every result. A failure logs and emits ToggleFailed, while
            // a success clears loadingFlag and emits true to completionEvents.
            6 ->
            {
                val onResult = (target as (ResultWrapper) -> Unit)
                val viewModel = (argument as MessageListScreenModel)
                onResult.invoke(networkCall)
                if (networkCall is ResultWrapper.Failure)
                {
                    val error = networkCall.error
                    val text = error.message
                    val logger = viewModel.logger
                    val filter = logger.validator
                    val tag = logger.tag
                    val priority = Priority.ERROR
                    if (filter.isLoggable(priority, tag))
                    {
                        logger.sink.log(priority, tag, text, null)
                    }
                    viewModel.errorEvents.update(null, MessageListScreenModel.ErrorEvent.ToggleFailed(error))
                } else
                {
                    viewModel.loadingFlag.set(false)
                    viewModel.completionEvents.update(null, true)
                }
            }
            // Mode 15 splits the result, sending the success value to target and the failure error
            // to argument.
            15 ->
            {
                val onSuccess = (target as (Any?) -> Unit)
                val onFailure = (argument as (Any?) -> Unit)
                when (networkCall)
                {
                    is ResultWrapper.Success -> onSuccess.invoke(networkCall.value)
                    is ResultWrapper.Failure -> onFailure.invoke(networkCall.error)
                }
            }
            // Modes 16 and 20 re-deliver the result from a coroutine launched in the call's scope,
            // and mode 17 does the same on CallDispatchers.delivery.
            16 ->
            {
                val task = (target as LaunchingCall)
                val callback = (argument as AsyncCallbackTask)
                task.scope.launch { callback.onResult(networkCall) }
            }
            17 ->
            {
                val task = (target as ContextSwitchingCall)
                val callback = (argument as AsyncCallbackTask)
                task.scope.launch(CallDispatchers.delivery) { callback.onResult(networkCall) }
            }
            18 ->
            {
                val task = (target as ChainedCall)
                val callback = (argument as AsyncCallbackTask)
                // Once the chained call is canceled, the result is dropped and the callback hears
                // nothing from this step.
                val current = if (!task.canceled.isSet()) networkCall else null
                if (current != null)
                {
                    // A failure is forwarded as a new Failure carrying the same error, and no next
                    // call is made.
                    when (current)
                    {
                        is ResultWrapper.Success -> Unit
                        is ResultWrapper.Failure -> callback.onResult(ResultWrapper.Failure(current.error))
                    }
                    when (current)
                    {
                        is ResultWrapper.Success ->
                        {
                            // A success maps the value to the next AsyncCall, stores it as
                            // currentCall and enqueues it with a ForwardingCallback around the
                            // same callback and task.
                            val next = (task.mapper.invoke(current.value) as AsyncCall)
                            task.currentCall = next
                            next.enqueue(ForwardingCallback(callback, task))
                        }
                        is ResultWrapper.Failure -> Unit
                    }
                }
            }
            19 ->
            {
                val task = (target as MappedCall)
                val callback = (argument as AsyncCallbackTask)
                // As in mode 18, a canceled call drops the result. Otherwise a success is
                // rewrapped with the mapped value, and a failure passes through unchanged.
                var current = if (!task.canceled.isSet()) networkCall else null
                if (current != null)
                {
                    val mapper = task.mapper
                    when (current)
                    {
                        is ResultWrapper.Success -> current = ResultWrapper.Success(mapper.invoke(current.value))
                        is ResultWrapper.Failure -> Unit
                    }
                    callback.onResult(current)
                }
            }
            20 ->
            {
                val task = (target as DispatchingCall)
                val callback = (argument as AsyncCallbackTask)
                task.scope.launch { callback.onResult(networkCall) }
            }
            else ->
            {
                val task = (target as ZippedCall)
                val callback = (argument as AsyncCallbackTask)
                val canceled = task.canceled
                val secondCall = task.secondCall
                // A canceled zipped call ignores the first result. A success starts secondCall
                // with a p_2 holding the task, that result and the callback, while a failure
                // cancels secondCall and reports the error at once.
                if (!canceled.isSet())
                {
                    if (networkCall is ResultWrapper.Success)
                    {
                        secondCall.enqueue(p_2(task, networkCall, callback, 6))
                    } else if (networkCall is ResultWrapper.Failure)
                    {
                        val failure = ResultWrapper.Failure(networkCall.error)
                        secondCall.cancel()
                        callback.onResult(failure)
                    }
                }
            }
        }
    }

    override fun onComplete(task: Task<Any?>)
    {
        // The task's outcome is not read; completion alone hands the captured intent to the
        // service's a().
        val service = (target as h_2)
        val intent = (argument as Intent)
        service.a(intent)
    }

    override fun put(header: String, value: String)
    {
        val requestBuilder = (target as okhttp3.Request.Builder)
        val tracing = (argument as Set<*>)
        // f runs with every header before the filter, so it applies even to headers that end up
        // not added. For example, with tracing holding only DATADOG, "x-datadog-trace-id" is added
        // while "b3" and "traceparent" are skipped, and any header outside these four families is
        // always added.
        requestBuilder.f(header)
        // Tracing headers are only forwarded when their header type is enabled
        when (header)
        {
            "x-datadog-origin",
            "x-datadog-parent-id",
            "x-datadog-sampling-priority",
            "x-datadog-tags",
            "x-datadog-trace-id" ->
            {
                if (tracing.contains(TracingHeaderType.DATADOG))
                {
                    requestBuilder.a(header, value)
                }
            }

            "b3" ->
            {
                if (tracing.contains(TracingHeaderType.B3))
                {
                    requestBuilder.a(header, value)
                }
            }

            "X-B3-TraceId", "X-B3-SpanId", "X-B3-Sampled" ->
            {
                if (tracing.contains(TracingHeaderType.B3MULTI))
                {
                    requestBuilder.a(header, value)
                }
            }

            "tracestate", "traceparent" ->
            {
                if (tracing.contains(TracingHeaderType.TRACECONTEXT))
                {
                    requestBuilder.a(header, value)
                }
            }

            else ->
            {
                requestBuilder.a(header, value)
            }
        }
    }

    override fun onApplyInsets(insets: WindowInsetsData, view: View): WindowInsetsData
    {
        // Inset handling is delegated entirely to the wrapper, which receives argument as the
        // extra view along with the view passed in.
        return DefaultInAppMessageViewWrapper.m(
            (target as DefaultInAppMessageViewWrapper),
            (this.argument as View),
            view,
            insets
        )
    }

    override fun then(task: Task<Any?>): Any?
    {
        // Under the deduplicator's lock, key is removed from b and the same task is returned
        // unchanged. The continuation therefore only clears the entry, and the chain sees the
        // original result.
        val deduplicator = (target as f0_2)
        val key = (argument as String)
        synchronized(deduplicator) {
            deduplicator.b.remove(key)
            return task
        }
    }
}
