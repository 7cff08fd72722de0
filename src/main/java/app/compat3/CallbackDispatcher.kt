/*
 * Routes calls from many single-method callback interfaces to one captured target object, so a
 * single instance can serve whichever API expects a listener, function or task. Methods that
 * handle several cases switch on caseId and cast target to the type that case needs, while the
 * rest cast target directly, so pairing a target with the wrong case or interface fails with a
 * ClassCastException. Several cases work on the event store's SQLite tables, and execute case 12
 * builds a nested dispatcher with case 15 to run apply inside store.inTransaction. sendRequest
 * posts a gzip-compressed JSON batch over HTTP and turns the reply into an HttpResponse.
 */
package app.compat3

import analytics.AnalyticsState
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import attachments.AttachmentsPickerFragment
import backend.HttpResponse
import backend.TransportBackend
import calls.CallResult
import callbacks.SuccessHandler
import captions.SeiReader
import com.braze.location.GooglePlayLocationUtils
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.tasks.OnSuccessListener
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig
import com.optimizely.ab.notification.NotificationCenter
import connection.ConnectionListener
import datafile.DatafileListener
import dispatchers.DispatcherProvider
import encoding.EncodingException
import events.ConfigUpdateNotification
import extractor.CaptionUtil
import extractor.StreamMetadata
import extractor.TimestampConverter
import filepicker.FilesPickerFragment
import gallery.MediaGalleryFragment
import home.HomeViewModel
import http.HttpRequest

import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionData
import io.getstream.log.Priority

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import json.JsonEncoderConfig
import json.JsonWriterContext
import kotlinx.coroutines.launch
import ktx.Extensions
import app.chat.ui3.RefreshListener
import logging.Logging
import logs.AppLog
import mappers.CursorMapper
import mediautil.Event
import mediautil.ListenerEvent
import mediautil.MediaUtil
import mediautil.ParsableBuffer
import app.attachment.AttachmentMetaData
import metrics.ClientMetrics
import metrics.ClientMetricsBuilder
import notifications.NotificationRegistry
import org.slf4j.Logger
import persistence.EventMetadata
import persistence.EventStore
import persistence.StoreFunction
import pickers.AttachmentsListener
import playback.PlayerHolder
import playback.SampleCallback
import player.Metadata
import player.PlayerListener
import player.PlayerState
import player.TrackInfo
import proto.BatchedRequest
import proto.LogResponse
import refresh.RefreshHandler
import requests.ResultListener
import results.ResultCallback
import runtime.TransportContext
import sampling.SampleSource
import scheduling.Uploader
import scheduling.WorkInitializer
import sdk.DatafileWatcher
import storage.StorageHelper
import synchronization.CriticalSection
import text.CueGroup

/**
 * Dispatches callbacks of several interfaces to the captured [target], chosen by [caseId].
 */
class CallbackDispatcher(
    val target: Any?,
    val caseId: Int,
) : androidx.compose.ui.platform.i_2, DatafileListener, TimestampConverter, AttachmentsListener, SampleSource,
    RefreshListener, ResultCallback, CriticalSection, ConnectionListener, StoreFunction, OnSuccessListener<Any?>,
    ResultListener, com.google.common.base.j_2, ListenerEvent, SampleCallback {

    /**
     * Case 9 shows a picked file, or nothing, in the files view. Case 17 records a
     * notification-permission answer. Any other case hands a list of picked media to the gallery
     * fragment.
     */
    override fun onResult(o: Any?) {
        when (caseId) {
            9 -> {
                val fragment = target as FilesPickerFragment
                val file = o as File?
                val attachments = if (file == null) {
                    emptyList()
                } else {
                    listOf(AttachmentMetaData(fragment.requireContext(), file))
                }
                val filesView = fragment.filesView
                if (filesView != null) {
                    (filesView as com.google.gson.internal.m_2).J(attachments)
                }
                // filesView is read again here, so K runs only if the view is present at this
                // point.
                val refreshedView = fragment.filesView
                if (refreshedView != null) {
                    (refreshedView as com.google.gson.internal.m_2).K()
                }
            }
            17 -> {
                val permissions = target as io.getstream.android.push.permissions.b_2
                val granted = o as Boolean
                val logger = permissions.a()
                val validator = logger.validator
                val priority = Priority.VERBOSE
                val tag = logger.tag
                // The message is built and logged only when the validator accepts VERBOSE for this
                // tag.
                if (validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[registerPermissionCallback] completed: $granted", null)
                }
                // true maps to GRANTED and false to DENIED, so there is no third outcome here.
                if (granted) {
                    permissions.b(NotificationPermissionStatus.GRANTED)
                } else {
                    permissions.b(NotificationPermissionStatus.DENIED)
                }
            }
            else -> {
                val fragment = target as MediaGalleryFragment
                val media = o as List<*>
                // handlePickedMedia runs in a coroutine launched on the background dispatcher, so
                // onResult returns before the media is handled.
                Extensions.lifecycleScopeOf(fragment).launch(DispatcherProvider.background) {
                    fragment.handlePickedMedia(media)
                }
            }
        }
    }

    /**
     * Case 15 resets dropped-event bookkeeping on the given database, case 16 folds cursor rows
     * into the target map, and other cases return the target state. Cases 15 and 16 return null
     * and leave their results in the database or the map.
     */
    override fun apply(arg: Any?): Any? {
        when (caseId) {
            15 -> {
                val store = target as EventStore
                val database = arg as SQLiteDatabase
                // Every row of log_event_dropped is deleted, and then the upload time is stamped
                // from the store clock. For example, a clock reading of 5000 writes
                // last_metrics_upload_ms=5000 into every row of global_log_event_state, because
                // the UPDATE has no WHERE clause.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                    .execute()
                return null
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as HashMap<Long, MutableSet<EventMetadata>>
                val cursor = arg as Cursor
                // Rows are grouped by the long in column 0, and columns 1 and 2 become an
                // EventMetadata added to that id's set. Two rows with id 7 end up in one set under
                // key 7, and that set is created when the first of them is read.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
            else -> {
                val state = target as AnalyticsState
                arg as Event
                return state
            }
        }
    }

    /**
     * Converts a time in microseconds to a sample index by multiplying l by sampleRate and
     * dividing by one million, with bounds 0 and totalSamples - 1. For 500000 at a rate of 44100
     * the index is 22050. Multiplying before dividing keeps the fraction from being lost early.
     */
    override fun clampTimeUs(l: Long): Long {
        val metadata = target as StreamMetadata
        return MediaUtil.constrainValue(l * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun feedSample(metadata: Long, buffer: ParsableBuffer) {
        CaptionUtil.consume(metadata, buffer, (target as SeiReader).outputs)
    }

    override fun onRefresh() {
        val handler = target as RefreshHandler
        // listOfNotNull turns a null current item into an empty list, so the adapter is cleared
        // instead of receiving a null entry.
        handler.adapter.submitList(listOfNotNull(handler.currentItem()))
    }

    /**
     * Posts the gzip-compressed JSON body to request.url without following redirects. Connect and
     * unknown-host failures while writing become a synthetic 500, and encoding or other I/O
     * failures become a 400. Reading the status code afterwards can still throw IOException to the
     * caller.
     */
    @Throws(IOException::class)
    override fun sendRequest(request: HttpRequest): HttpResponse {
        val backend = target as TransportBackend
        val url = request.url as URL
        val tag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here. A 301, 302 or 307 is returned as a response that
        // carries its Location URL instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The gzip stream closes inside the connection's output stream, so the gzip trailer is
            // written before the body ends. The JSON writer is flushed after the context closes so
            // that buffered text reaches the gzip stream.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.body as BatchedRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.b as JsonEncoderConfig
                    val context = JsonWriterContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues,
                    )
                    context.add(body)
                    context.close()
                    context.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subclasses of IOException, so these
            // clauses must stay ahead of the IOException clause to yield 500 instead of 400.
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading responseCode completes the exchange, and an IOException here is not caught, so
        // it reaches the caller.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // A 301, 302 or 307 skips this block and is returned with its Location. A 200 has its body
        // parsed. Any other status is returned alone with a next-request delay of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val nextRequestMillis =
                        LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestMillis
                    HttpResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        return HttpResponse(responseCode, URL(location), 0L)
    }

    /**
     * Case 10 reads dropped-event counts into ClientMetrics. Case 11 purges old events. Case 12
     * clears dropped-event state through the store's transaction helper. Other cases schedule each
     * transport context that still has events.
     */
    override fun execute(): Any? {
        when (caseId) {
            10 -> {
                val store = target as EventStore
                val builder = ClientMetricsBuilder()
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                // The query and its mapping run in one transaction that is committed only if
                // mapping returns normally. If mapping throws, endTransaction in finally ends the
                // transaction without committing it.
                database.beginTransaction()
                val metrics: ClientMetrics
                try {
                    metrics = EventStore.useCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf(),
                        ),
                        com.google.firebase.messaging.p_2(store, map, builder, 11),
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            11 -> {
                val store = target as EventStore
                // Events older than maxEventAge are removed. With a clock of 10000 and a maximum
                // age of 4000, the cutoff is 6000, and each event with timestamp_ms below 6000 is
                // counted and deleted.
                val cutoff = store.clock.now() - store.config.maxEventAge()
                val database = store.database()
                database.beginTransaction()
                val deleted: Int
                try {
                    val args = arrayOf(cutoff.toString())
                    // Counts are grouped per transport name and reported as MESSAGE_TOO_OLD before
                    // the delete. The same args array feeds both statements, so both use the same
                    // cutoff inside one transaction.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDroppedEvents(count, Reason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // Returns the number of deleted rows, which is 0 when no event is older than the
                // cutoff.
                return deleted
            }
            12 -> {
                val store = (target as Uploader).eventStore as EventStore
                // The nested dispatcher with case 15 makes apply clear log_event_dropped and stamp
                // the upload time within one store transaction.
                store.inTransaction(CallbackDispatcher(store, 15))
                return null
            }
            else -> {
                val initializer = target as WorkInitializer
                val database = (initializer.store as EventStore).database()
                database.beginTransaction()
                val contexts: List<*>
                try {
                    // The join keeps only contexts referenced by at least one event, and distinct
                    // removes repeats when a context has several events.
                    contexts = EventStore.useCursor(
                        database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf(),
                        ),
                        CursorMapper(14),
                    ) as List<*>
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                @Suppress("UNCHECKED_CAST")
                for (context in contexts as Iterable<TransportContext>) {
                    initializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Does nothing when the fragment has no selection callback. Otherwise each metadata entry
     * becomes an Attachment, and the whole list goes to the composer in one call.
     */
    override fun addAttachments(attachmentMetaDataList: List<AttachmentMetaData>) {
        val fragment = target as AttachmentsPickerFragment
        val callback = fragment.selectionCallback
        if (callback != null) {
            val attachments = attachmentMetaDataList.map { metaData ->
                val context = fragment.requireContext()
                val file = StorageHelper().resolveFile(context, metaData)
                val type = metaData.type
                // The name falls back from the title to the resolved file's name, and then to an
                // empty string when both are missing.
                val name = metaData.title ?: file?.name ?: ""
                val fileSize = metaData.size.toInt()
                val mimeType = metaData.mimeType
                val title = metaData.title
                Attachment(
                    mimeType = mimeType,
                    fileSize = fileSize,
                    title = title,
                    type = type,
                    name = name,
                    upload = file,
                )
            }
            callback.composerView.x.invoke(attachments)
        }
    }

    /**
     * Each case sends the captured value to one PlayerListener callback. Case 23 sends the state,
     * 24 the tracks, 25 a cue group, 26 the holder's player state, 27 the metadata, and any other
     * case a plain cue list.
     */
    override fun invoke(o: Any?) {
        when (caseId) {
            23 -> {
                val state = target as PlayerState
                val listener = o as PlayerListener
                listener.onStateChanged(state)
            }
            24 -> {
                val tracks = target as TrackInfo
                val listener = o as PlayerListener
                listener.onTracksChanged(tracks)
            }
            25 -> {
                val cues = target as CueGroup
                (o as PlayerListener).onCueGroup(cues)
            }
            26 -> {
                // The state is read from the holder's player when the listener is invoked, not
                // when this dispatcher was created.
                val holder = target as PlayerHolder
                (o as PlayerListener).onStateChanged(holder.player.state)
            }
            27 -> {
                val metadata = target as Metadata
                (o as PlayerListener).onMetadataChanged(metadata)
            }
            else -> {
                val cues = target as List<*>
                (o as PlayerListener).onCueList(cues)
            }
        }
    }

    /**
     * A success sets the unread count to the user's total, and a failure sets it to 0. Any other
     * result leaves the count unchanged.
     */
    override fun onConnectionResult(connectionResult: CallResult<*>) {
        val unreadCount = (target as HomeViewModel).unreadCount
        val succeeded = connectionResult is CallResult.Success
        if (succeeded) {
            (connectionResult as CallResult.Success).value as ConnectionData
            AppLog.info("User connected")
            // compareAndSet retries until no concurrent write lands between the read and the
            // write. Missing connection data or a missing user gives 0.
            do {
                val current = unreadCount.value
                val data = connectionResult.getOrNull() as ConnectionData?
                val totalUnreadCount = data?.user?.totalUnreadCount ?: 0
            } while (!unreadCount.compareAndSet(current, totalUnreadCount))
        }
        if (!succeeded && connectionResult is CallResult.Failure) {
            AppLog.info("User connection error")
            do {
                val current = unreadCount.value
            } while (!unreadCount.compareAndSet(current, 0))
        }
    }

    override fun onSuccess(o: Any?) {
        when (caseId) {
            18 -> GooglePlayLocationUtils.j(target as SuccessHandler, o)
            else -> GooglePlayLocationUtils.u(target as SuccessHandler, o)
        }
    }

    /**
     * Notification stops early with a log line when the client is null or not valid, when no
     * project config is available, or when sdkKey is null. The center is notified before the
     * config is checked, so a missing config skips only the registry.
     */
    override fun onDataUpdated(filepath: String) {
        val clientHolder = (target as DatafileWatcher).clientHolder
        val logger = clientHolder.logger as Logger
        val notification = ConfigUpdateNotification()
        val optimizely = clientHolder.client as Optimizely?
        var config: ProjectConfig? = null
        val notificationCenter: NotificationCenter?
        if (optimizely != null && optimizely.isValid) {
            notificationCenter = optimizely.notificationCenter
        } else {
            logger.warn("Optimizely is not initialized, could not get the notification listener")
            notificationCenter = null
        }
        if (notificationCenter == null) {
            logger.debug("NotificationCenter null, not sending notification")
            return
        }
        notificationCenter.b(notification)
        if (optimizely != null && optimizely.isValid) {
            config = optimizely.projectConfig
        } else {
            (clientHolder.logger as Logger).warn("Optimizely is not initialized, could not get project config")
        }
        if (config == null) {
            logger.warn("ProjectConfig null, not sending internal UpdateConfigNotification")
            return
        }
        val sdkKey = config.sdkKey
        if (sdkKey == null) {
            logger.warn("sdkKey null, not sending internal UpdateConfigNotification")
            return
        }
        // With an sdkKey present, the registry for that key is notified too; the center was
        // notified once above.
        NotificationRegistry.forSdkKey(sdkKey).b(notification)
    }
}
