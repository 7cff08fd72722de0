/*
 * Packs three untyped arguments and an integer selector into a Runnable, and run() casts those
 * arguments to the types the chosen branch expects and performs that branch's task. The branches
 * cover several unrelated jobs: font metadata loading, view transition and layout helpers, and
 * forwarding DRM and media-load events. They also cover handling an intent with task completion,
 * worker completion bookkeeping, floating toolbar startup, consent-gated batch writer creation,
 * feed updates, writing and reading a TLV-encoded anonymous id file, transport event scheduling,
 * surface synchronization, period-queue updates and native crash reporting. Any selector other
 * than 0 to 17 falls into the native crash branch. Callers must pass the arguments in exactly the
 * order and types the branch casts to, or run() fails with a ClassCastException.
 */
package app.dispatch

import android.content.Intent
import android.graphics.Rect
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ListView

import androidx.compose.ui.layout.d2_2
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.d_2
import androidx.fragment.app.f1_2
import androidx.fragment.app.m1_2
import androidx.media3.exoplayer.e_2
import androidx.media3.ui.PlayerView

import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.datadog.android.core.internal.persistence.tlvformat.TLVBlockType
import com.datadog.android.core.internal.persistence.tlvformat.a_2
import com.datadog.android.ndk.internal.NdkCrashHandler.ReportTarget
import com.datadog.android.privacy.TrackingConsent
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.h0_2
import com.google.firebase.messaging.h_2
import com.google.firebase.messaging.p_2

import work.scheduler.PrileNoUiState
import work.scheduler.WorkerWrapper
import work.util.WorkSpecUtils
import work.logging.WorkLogger

import text.toolbar.FloatingActionModeCallback
import text.toolbar.TextToolbar
import text.toolbar.ToolbarActionCallback

import storage.consent.ConsentAwareStorage
import storage.consent.FileBatchWriter
import storage.consent.NoOpBatchWriter
import storage.listener.BatchWriteListener
import storage.callback.BatchWriteResultCallback

import identity.AnonymousIdStore
import identity.AnonymousIdWriter
import identity.BlockCountMismatchMessage
import identity.UnexpectedBlockTypesMessage
import identity.codec.IdResultCallback
import identity.codec.UuidDeserializer
import identity.codec.UuidSerializer
import identity.model.VersionedValue

import logging.SdkLogs
import tlv.NotEnoughBytesMessage
import tlv.TlvBlock
import tlv.UnknownBlockTypeMessage
import bytes.ByteArrayUtils
import files.SafeFileUtils

import transport.TransportContext
import transport.TransportEvent
import transport.backend.DefaultBackendRegistry
import transport.callback.ScheduleCallback
import transport.cct.CctTransportBackend
import transport.scheduling.EventScheduler
import transport.store.EventStore

import media.drm.DrmEventDispatcher
import media.drm.DrmEventListener
import media.surface.SurfaceSyncRunnable
import media.util.Checks
import media.util.SurfaceTransactions
import media.analytics.MediaAnalyticsCollector
import media.source.LoadData
import media.source.PeriodId

import app.textinput.SurfaceCompat
import braze.ui.DeferredWorkRunnable
import platform.NotRecommendedReasonKt

import crash.ndk.LogsFeatureMissingMessage
import crash.ndk.NdkCrashReporter
import crash.ndk.RumFeatureMissingMessage
import crash.ndk.RumIdsParseErrorMessage
import core.SdkCore
import core.SdkFeature
import json.JsonFieldReader

import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that carries up to three arguments and runs the task selected by [type].
 */
class DispatchRunnable2(val first: Any?, val second: Any?, val third: Any?, val type: Int) : Runnable {

    /**
     * Builds a selector-13 task with the scheduler, the transport context and the event in the
     * first, second and third slots, which is the order branch 13 casts them in.
     */
    constructor(
        scheduler: EventScheduler,
        transportContext: TransportContext,
        callback: ScheduleCallback,
        event: TransportEvent
    ) : this(scheduler, transportContext, event, 13)

    /**
     * Each branch casts its three slots when it runs, so a wrong selector or argument order shows
     * up here as a ClassCastException and not when the object is constructed.
     */
    override fun run() {
        when (type) {
            0 /*BookingCache*/ -> {
                val bookingCache = first as BookingCache
                val bookRunnable = second as EmojiLoadCallback
                val fbLogger = third as ThreadPoolExecutor
                try {
                    // create returns null when no config can be built for the context, and that
                    // case is turned into an exception so it takes the same failure path as a
                    // loading error.
                    val config = AnalyticsContext.create(bookingCache.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val loader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's own lock before load() is
                    // called, so the loader already holds it when loading starts.
                    synchronized(loader.lock) {
                        loader.executor = fbLogger
                    }
                    // Results reach bookRunnable through the wrapping callback, which is also
                    // given the executor.
                    config.metadataLoader.load(MetadataLoaderCallback(bookRunnable, fbLogger))
                } catch (t: Throwable) {
                    // Any failure, including the missing-config exception, is reported to the
                    // callback, and the executor is then shut down so it accepts no further tasks.
                    bookRunnable.onFailed(t)
                    fbLogger.shutdown()
                }
            }

            1 /*SpecialEffectsController*/ -> {
                val container = first as ViewGroup
                val viewToAnimate = second as View
                val animationInfo = third as d_2.a_2
                // The view transition on the container is ended before the animation info is
                // passed on, so that step runs only after the container has released the view.
                container.endViewTransition(viewToAnimate)
                animationInfo.c.a.c(animationInfo)
            }

            2 /*SpecialEffectsController*/ -> {
                val lastOperation = first as SpecialEffectsController.Operation
                val newOperation = second as SpecialEffectsController.Operation
                val overrideInfo = third as d_2.g_2
                f1_2.a(
                    lastOperation.c,
                    newOperation.c,
                    overrideInfo.o,
                    overrideInfo.n
                )
            }

            3 /*m1_2*/ -> {
                val source = first as m1_2
                val descendent = second as View
                val rect = third as Rect
                m1_2.j(rect, descendent)
            }

            4 -> {
                val observer2 = first as DrmEventDispatcher
                val observer = second as DrmEventListener
                val exception = third as Exception
                // The error is forwarded together with the window index and media period id stored
                // on the dispatcher, so the listener gets the context of the dispatcher that
                // queued this task.
                observer.onDrmSessionError(
                    observer2.windowIndex,
                    observer2.mediaPeriodId,
                    exception
                )
            }

            5 -> {
                val receiver = (first as h_2)
                val receivedIntent = second as Intent
                val wakeLockTimeoutFuture = third as TaskCompletionSource<Void?>
                // The finally block completes the task with null even when handleIntent throws, so
                // anything waiting on it is released; the exception itself still propagates out of
                // run().
                try {
                    receiver.handleIntent(receivedIntent)
                } finally {
                    wakeLockTimeoutFuture.setResult(null)
                }
            }

            6 -> {
                val state = first as PrileNoUiState
                val startingItem = second as com.google.common.util.concurrent.f_2<*>
                val worker = third as WorkerWrapper

                // Defaults to true, so if the future is interrupted or fails, the worker is still
                // reported as needing a reschedule.
                var rescheduleResult = true

                try {
                    // get() blocks until the worker's future completes, so this branch must not
                    // run on a thread that the future itself needs.
                    rescheduleResult = startingItem.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }

                // Removal, logging and listener callbacks all run under the state lock, so they do
                // not interleave with other changes to the running-worker bookkeeping.
                synchronized(state.lock) {
                    val workSpec = WorkSpecUtils.generationalId(worker.workSpec)
                    val workId = workSpec.workSpecId

                    // The identity check means that if a newer worker was registered under the
                    // same id after this one started, it is left in place.
                    if (state.getRunningWorker(workId) === worker) {
                        state.removeRunningWorker(workId)
                    }

                    WorkLogger.get()
                        .debug(PrileNoUiState.TAG, state.javaClass.simpleName + " " + workId + " executed; reschedule = " + rescheduleResult)

                    // Each listener is called while the lock is still held, with the same
                    // generational id and reschedule flag.
                    for (listener in state.executionListeners) {
                        listener.onExecuted(workSpec, rescheduleResult)
                    }
                }
            }

            7 /*InAppMessageImmersiveBaseView*/ -> {
                val v = first as View
                val myImmersiveMessageView = second as InAppMessageImmersiveBaseView
                val parent = third as ViewParent
                InAppMessageImmersiveBaseView.b(v, myImmersiveMessageView, parent)
            }

            8 -> {
                val toolbar = (first as TextToolbar)
                val actionModeCallback2 = second as ToolbarActionCallback
                val actionModeCallback = third as TextToolbar.ToolbarSession
                // Mode type 1 is ActionMode.TYPE_FLOATING, and the callback is wrapped so that the
                // floating mode reports to actionModeCallback2.
                val actionMode = toolbar.view.startActionMode(FloatingActionModeCallback(actionModeCallback2), 1)
                // A null action mode means the view did not start one, so the session is closed
                // instead of being left open with no toolbar showing.
                if (actionMode == null) {
                    actionModeCallback.close()
                }
            }

            9 -> {
                val service = first as ConsentAwareStorage
                val callback = second as d2_2
                val metricsReporter = third as BatchWriteListener?
                val consent = service.consentProvider.getConsent()
                // Consent chooses the orchestrator: GRANTED and PENDING each have their own, while
                // NOT_GRANTED maps to none, so no file is chosen.
                val location = when (consent) {
                    TrackingConsent.GRANTED -> service.grantedOrchestrator
                    TrackingConsent.PENDING -> service.pendingOrchestrator
                    TrackingConsent.NOT_GRANTED -> null
                }

                // Without an orchestrator the callback still receives a writer, a no-op one, and
                // the optional listener is told the write did not happen.
                if (location == null) {
                    callback.invoke(NoOpBatchWriter())
                    if (metricsReporter != null) {
                        (metricsReporter as BatchWriteResultCallback).onWriteCompleted(false)
                    }
                } else {
                    // File lookup, writer creation and the callback all run under writeLock, so
                    // callbacks from concurrent tasks run one at a time.
                    synchronized(service.writeLock) {
                        val latestLocation = location.getWritableFile()
                        // The metadata file is looked up only when a writable file exists;
                        // otherwise bound stays null.
                        val bound = if (latestLocation != null) {
                            location.getMetadataFile(latestLocation)
                        } else {
                            null
                        }
                        // When the orchestrator has no writable file, the callback gets a no-op
                        // writer and the listener later receives false.
                        val value = if (latestLocation == null) {
                            NoOpBatchWriter()
                        } else {
                            FileBatchWriter(
                                latestLocation,
                                bound,
                                service.eventsReaderWriter,
                                service.metadataReaderWriter,
                                service.filePersistenceConfig,
                                service,
                                service.internalLogger
                            )
                        }
                        callback.invoke(value)
                        // Reports true only when a real FileBatchWriter, and not the no-op writer,
                        // was handed to the callback.
                        if (metricsReporter != null) {
                            (metricsReporter as BatchWriteResultCallback).onWriteCompleted(value !is NoOpBatchWriter)
                        }
                    }
                }
            }

            10 /*BrazeFeedFragment*/ -> {
                val brazeFeedFragment = first as BrazeFeedFragment
                val event = second as FeedUpdatedEvent
                val listView = third as ListView
                BrazeFeedFragment.i(listView,
                    event,
                    brazeFeedFragment
                )
            }

            11 -> {
                val sdkIdStorage = first as AnonymousIdStore
                val sessionId = second as UUID
                val sessionIdSerializer = third as UuidSerializer
                // Branch 12 resolves the file with the same key, so both branches must keep using
                // the same string.
                val sdkIdKey = "anonymous_id_key"
                val appContext = sdkIdStorage.writer
                // The target file is resolved from the writer's storage directory, its instance
                // name and the key.
                val buffer = appContext.fileResolver.resolveFile(appContext.storageDirectory, appContext.instanceName, sdkIdKey)
                // the storage format version is written ahead of the id
                val versionBytes = TlvBlock.toBytes(
                    TlvBlock(
                        TLVBlockType.VERSION_CODE,
                        ByteBuffer.allocate(4).putInt(0).array(),
                        appContext.internalLogger
                    )
                )
                // The id is serialized to a string and stored as UTF-8 bytes in a DATA block,
                // which is how branch 12 decodes it.
                val sdkIdBytes = TlvBlock.toBytes(TlvBlock(
                    TLVBlockType.DATA,
                    sessionIdSerializer.serialize(sessionId).toByteArray(Charsets.UTF_8),
                    appContext.internalLogger
                ))
                // If either block fails to encode, nothing is written and the file on disk keeps
                // its earlier contents.
                if (versionBytes != null && sdkIdBytes != null) {
                    // The version block goes first and the data block second, matching the
                    // positions where branch 12 reads them back.
                    val tlvBlocks = ByteArrayUtils.join(
                        listOf(versionBytes, sdkIdBytes),
                        AnonymousIdWriter.SEPARATOR,
                        ByteArray(0),
                        ByteArray(0),
                        appContext.internalLogger
                    )
                    appContext.fileWriter.writeData(buffer, tlvBlocks, false)
                }
            }

            12 -> {
                val sdkIdStorage = (first as AnonymousIdStore)
                val uuidDeserializer = second as UuidDeserializer
                // Every normal path ends by calling onCompletion, with null for a missing file, a
                // malformed file or a wrong block count.
                val onCompletion = (third as IdResultCallback).onResult
                val appContext = sdkIdStorage.reader

                val filePath = appContext.fileResolver.resolveFile(appContext.storageDirectory, appContext.instanceName, "anonymous_id_key")
                val logger = appContext.internalLogger
                // A missing file is not treated as an error: parsing is skipped and the callback
                // receives null.
                if (SafeFileUtils.existsSafe(filePath, logger)) {
                    val tlvFormat = appContext.tlvReader
                    val internalLogger = tlvFormat.a
                    // The whole file is read into memory before any parsing starts.
                    val tlvByteArray = tlvFormat.b.a(filePath) as ByteArray
                    val blocks = ArrayList<Any?>()
                    var bytesRead = 0
                    // Each pass parses one block made of a 2-byte type, a 4-byte big-endian length
                    // and then that many payload bytes; for example, a block at offset 0 whose
                    // length field holds 4 spans offsets 0 to 10, and the next pass starts at 10.
                    while (bytesRead < tlvByteArray.size) {
                        // check if there is at least 2 bytes to read - size of the block type
                        val typeEnd = bytesRead + 2
                        // If fewer than 2 bytes are left, parsing ends with a warning, and any
                        // blocks read before that point are kept.
                        val blockTypeResult = if (typeEnd > tlvByteArray.size) {
                            SdkLogs.log(internalLogger, Level.WARN, Target.MAINTAINER, NotEnoughBytesMessage.INSTANCE, null, null, 56)
                            null
                        } else {
                            val rawType = ByteBuffer.wrap(ByteArrayUtils.copyOfRangeSafe(tlvByteArray, bytesRead, typeEnd)).short
                            // The short is read as unsigned to look up the block type, and an
                            // unknown code logs a warning and stops parsing.
                            val blockType = TLVBlockType.map[rawType.toUShort()]
                            if (blockType != null) {
                                // Pairs the type with the offset just past it, which is where the
                                // length field starts.
                                a_2.b_2(blockType, typeEnd)
                            } else {
                                SdkLogs.log(internalLogger, Level.WARN, Target.MAINTAINER, UnknownBlockTypeMessage(rawType), null, null, 56)
                                null
                            }
                        }

                        val blockResult = if (blockTypeResult != null) {
                            // check if there is at least 4 bytes to read - size of the block payload length
                            val lengthStart = blockTypeResult.b
                            val lengthEnd = lengthStart + 4
                            // A length field cut short by the end of the array logs a warning and
                            // stops parsing.
                            val payloadResult = if (lengthEnd > tlvByteArray.size) {
                                SdkLogs.log(internalLogger, Level.WARN, Target.MAINTAINER, NotEnoughBytesMessage.INSTANCE, null, null, 56)
                                null
                            } else {
                                // payloadEnd is the declared payload length added to the offset
                                // after the length field; for example, a length of 4 read at
                                // offsets 2 to 6 gives 10.
                                val payloadEnd = ByteBuffer.wrap(ByteArrayUtils.copyOfRangeSafe(tlvByteArray, lengthStart, lengthEnd)).int + lengthEnd
                                val payload = ByteArrayUtils.copyOfRangeSafe(tlvByteArray, lengthEnd, payloadEnd)
                                a_2.b_2(payload, payloadEnd)
                            }
                            if (payloadResult != null) {
                                val block = TlvBlock(blockTypeResult.a as TLVBlockType, payloadResult.a as ByteArray, internalLogger)
                                // The block is paired with payloadEnd, which becomes the read
                                // offset for the next pass.
                                a_2.b_2(block, payloadResult.b)
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // Any failed step ends the loop, and the blocks parsed up to that point
                        // are checked below.
                        if (blockResult == null) {
                            break
                        }
                        blocks.add(blockResult.a)
                        bytesRead = blockResult.b
                    }

                    // The file must hold exactly one block per declared block type; for example,
                    // three types and two parsed blocks log a mismatch error and give a null
                    // result.
                    val size = blocks.size
                    val length = TLVBlockType.values().size
                    if (size != length) {
                        SdkLogs.log(logger, Level.ERROR, Target.MAINTAINER, BlockCountMismatchMessage(size, length), null, null, 56)
                        onCompletion.invoke(null)
                    } else {
                        // The version and data blocks are expected at positions 0 and 1, the order
                        // in which branch 11 writes them.
                        val sdkIdData =
                            if ((blocks[0] as TlvBlock).type != TLVBlockType.VERSION_CODE &&
                                (blocks[1] as TlvBlock).type != TLVBlockType.DATA
                            ) {
                                SdkLogs.log(logger, Level.ERROR, Target.MAINTAINER, UnexpectedBlockTypesMessage.INSTANCE, null, null, 56)
                                null
                            } else {
                                val versionBlock = blocks[0] as TlvBlock
                                val blockData = blocks[1] as TlvBlock
                                // The version block is read as a 4-byte int, and the data payload
                                // is decoded as UTF-8 before it is deserialized into the id.
                                VersionedValue(
                                    ByteBuffer.wrap(versionBlock.data).int,
                                    uuidDeserializer.deserialize(String(blockData.data, Charsets.UTF_8))
                                )
                            }

                        if (sdkIdData == null) {
                            onCompletion.invoke(null)
                        } else {
                            onCompletion.invoke(sdkIdData.value as UUID)
                        }
                    }
                } else {
                    onCompletion.invoke(null)
                }
            }

            13 -> {
                val scheduler = first as EventScheduler
                val backend = second as TransportContext
                val eventPayload = third as TransportEvent
                val logger = EventScheduler.LOGGER
                try {
                    val registry = scheduler.backendRegistry
                    val backendName = backend.getBackendName()
                    // The backend factory is looked up in the registry by the backend name of the
                    // transport context.
                    val transportFactory = (registry as DefaultBackendRegistry).get(backendName)
                    // An unregistered backend is only logged as a warning; the event is dropped
                    // and nothing is scheduled.
                    if (transportFactory == null) {
                        val error = "Transport backend '" + backend.getBackendName() + "' is not registered"
                        logger.warning(error)
                        IllegalArgumentException(error)
                    } else {
                        // The backend decorates the event before anything is stored, and only the
                        // decorated event is passed on.
                        val newEvent = (transportFactory as CctTransportBackend).decorate(eventPayload)

                        // Storing goes through the scheduler's guard, cast to EventStore, and runs
                        // inside its runSynchronized call.
                        val guard = scheduler.guard
                        val lambda = p_2(scheduler, backend, newEvent, 8)
                        (guard as EventStore).runSynchronized(lambda)
                    }
                } catch (e: Exception) {
                    // Any Exception thrown during lookup, decoration or storage is caught and
                    // logged, so this branch does not throw out of run().
                    val message = "Error scheduling event " + e.message
                    logger.warning(message)
                }
            }

            14 -> {
                val playerViewRunnable = first as PlayerView.b_2
                val surfaceView = second as SurfaceView
                val surfaceHolderControlsRunnable = third as SurfaceSyncRunnable
                // When the view has no root surface control, nothing is synchronized and the
                // surface runnable is not run.
                val surfaceControl = surfaceView.rootSurfaceControl
                if (surfaceControl != null) {
                    val syncGroup = SurfaceCompat.createSyncGroup()
                    playerViewRunnable.a = syncGroup
                    // checkState fails if the surface control could not be added to the new sync
                    // group.
                    Checks.checkState(
                        syncGroup.add(
                            surfaceControl,
                            DeferredWorkRunnable(
                                3
                            )
                        )
                    )
                    // The surface work runs only after the control has joined the sync group.
                    surfaceHolderControlsRunnable.run()

                    SurfaceTransactions.applyOnDraw(surfaceControl, NotRecommendedReasonKt.newTransaction())
                }
            }

            15 -> {
                val playerViewRunnable = first as e_2
                val queueBuilder = second as h0_2.a_2<*>
                val readingPeriodId = third as PeriodId

                val collector = playerViewRunnable.c
                // The builder is built once, and that one list supplies both the stored queue copy
                // and the playing period.
                val builtQueue = queueBuilder.f()
                val adsPlayer = collector as MediaAnalyticsCollector

                val adPlayerState = adsPlayer.periodQueueTracker
                val player = adsPlayer.player

                adPlayerState.apply {
                    this.queue = h0_2.m(builtQueue)

                    // An empty queue leaves the previous playing and reading periods unchanged.
                    if (!builtQueue.isEmpty()) {
                        this.playingPeriod = builtQueue.get(0) as PeriodId
                        this.readingPeriod = readingPeriodId
                    }

                    // The current player period is computed only when none is set, so an existing
                    // value is kept even though the queue changed.
                    if (this.currentPlayerPeriod == null) {
                        this.currentPlayerPeriod = MediaAnalyticsCollector.PeriodQueueTracker.findCurrentPlayerPeriod(
                            player,
                            this.queue,
                            this.playingPeriod,
                            this.period
                        )
                    }
                    // The timeline is refreshed last, after the queue and periods have been
                    // updated.
                    updateTimeline((player as androidx.media3.exoplayer.a_2).x())
                }
            }

            16 -> {
                val playerViewRunnable = first as androidx.media3.exoplayer.f_2.a_2
                // The pair carries the source id and a period id that may be null, and both are
                // passed through unchanged.
                val sourceIdAndPeriodId = second as Pair<Int, PeriodId?>
                val exception = third as Exception
                val player = playerViewRunnable.`this$0`
                val adaptiveEventListener = player.h
                (adaptiveEventListener as MediaAnalyticsCollector).onDrmSessionError(
                    sourceIdAndPeriodId.first,
                    sourceIdAndPeriodId.second,
                    exception
                )
            }

            17 -> {
                val playerViewRunnable = first as androidx.media3.exoplayer.f_2.a_2
                val sourceIdAndPeriodId = second as Pair<Int, PeriodId?>
                // Like the previous branch, except that load data is forwarded in place of an
                // exception.
                val mediaLoadData = third as LoadData
                val player = playerViewRunnable.`this$0`
                val adaptiveEventListener = player.h
                (adaptiveEventListener as MediaAnalyticsCollector).onMediaLoadData(
                    sourceIdAndPeriodId.first,
                    sourceIdAndPeriodId.second,
                    mediaLoadData
                )
            } else -> {
                // Each run handles one report target: the crash is sent to RUM or to logs, that
                // target is marked as reported, and the cached crash context is dropped once both
                // targets are done.
                val ndkCrashEventHandler = first as NdkCrashReporter
                val sdkCore = second as SdkCore
                val reportTarget = third as ReportTarget
                val messageFormat = "NDK crash detected with signal: %s"
                val ndkCrashData = ndkCrashEventHandler.crashLog
                // With no crash log, nothing is sent, but the target is still marked as reported
                // below.
                if (ndkCrashData != null) {
                    val lastRumViewEvent = ndkCrashEventHandler.lastViewEvent
                    val lastUserInfo = ndkCrashEventHandler.lastUserInfo
                    val lastNetworkInfo = ndkCrashEventHandler.lastNetworkInfo
                    val sourceType = ndkCrashEventHandler.sourceType

                    val timestamp = ndkCrashData.timestamp
                    val signalName = ndkCrashData.signalName as String?
                    val rssStack = ndkCrashData.stacktrace
                    // Locale.US keeps the message independent of the device locale, and a null
                    // signal name is formatted as the text null.
                    val message = String.format(Locale.US, messageFormat, signalName)

                    when (reportTarget) {
                        ReportTarget.RUM -> {
                            // RUM needs the last view event; without one, nothing is sent and no
                            // message is logged.
                            if (lastRumViewEvent != null) {
	                            sdkCore.getFeature("rum")?.let {
		                            val attributes = mapOf(
			                            "type" to "ndk_crash",
			                            "sourceType" to sourceType,
			                            "timestamp" to timestamp,
			                            "timeSinceAppStartMs" to ndkCrashData.timeSinceAppStartMs,
			                            "signalName" to signalName,
			                            "stacktrace" to rssStack,
			                            "message" to message,
			                            "lastViewEvent" to lastRumViewEvent
		                            )
		                            (it as SdkFeature).sendEvent(attributes)
	                            } ?: run {
		                            // A missing RUM feature is logged for the user, and the crash
		                            // is not sent to RUM.
		                            SdkLogs.log(
			                            ndkCrashEventHandler.internalLogger,
			                            Level.INFO,
			                            Target.USER,
			                            RumFeatureMissingMessage.INSTANCE,
			                            null,
			                            null,
			                            56
		                            )
	                            }
                            }
                        }

                        ReportTarget.LOGS -> {
                            // Session, application and view ids are added only when all three can
                            // be read from the last view event.
                            val extraInfo = if (lastRumViewEvent != null) {
                                val (appId, sessionId, viewId) = try {
                                    val reader = JsonFieldReader(lastRumViewEvent, 12)

                                    Triple(
	                                    reader.invoke("application") as String?,
	                                    reader.invoke("session") as String?,
	                                    reader.invoke("view") as String?
                                    )
                                } catch (e: Exception) {
                                    SdkLogs.log(
	                                    ndkCrashEventHandler.internalLogger,
	                                    Level.WARN,
	                                    Target.MAINTAINER,
	                                    RumIdsParseErrorMessage.INSTANCE,
	                                    e,
	                                    null,
	                                    48
                                    )
                                    // A parse failure is logged and treated like missing ids, so
                                    // the stack and source type are still sent.
                                    Triple(null, null, null)
                                }

                                if (appId != null && sessionId != null && viewId != null) {
                                    mapOf(
	                                    "session_id" to sessionId,
	                                    "application_id" to appId,
	                                    "view.id" to viewId,
	                                    "error.stack" to rssStack,
	                                    "error.source_type" to sourceType
                                    )
                                } else {
                                    // If any of the three ids is null, only the stack and source
                                    // type are attached.
                                    mapOf(
		                                    "error.stack" to rssStack,
		                                    "error.source_type" to sourceType
	                                    )
                                }
                            } else {
                                mapOf(
		                                "error.stack" to rssStack,
		                                "error.source_type" to sourceType
	                                )
                            }

                            // Unlike RUM, logs are sent even when there is no view event, in which
                            // case only the stack and source type are attached.
                            sdkCore.getFeature("logs")?.let {
	                            val attributes = mapOf(
		                            "loggerName" to "ndk_crash",
		                            "type" to "ndk_crash",
		                            "message" to message,
		                            "attributes" to extraInfo,
		                            "timestamp" to timestamp,
		                            "networkInfo" to lastNetworkInfo,
		                            "userInfo" to lastUserInfo
	                            )
	                            (it as SdkFeature).sendEvent(attributes)
                            } ?: run {
	                            // A missing logs feature is logged for the user, and the crash is
	                            // not sent to logs.
	                            SdkLogs.log(
		                            ndkCrashEventHandler.internalLogger,
		                            Level.INFO,
		                            Target.USER,
		                            LogsFeatureMissingMessage.INSTANCE,
		                            null,
		                            null,
		                            56
	                            )
                            }
                        }

                        else -> {
                            // ignore
                        }
                    }
                }

                // The target is marked as reported whether or not anything was sent, so a missing
                // feature or missing crash log still counts as served.
                when (reportTarget) {
                    ReportTarget.RUM -> ndkCrashEventHandler.rumReported = true
                    ReportTarget.LOGS -> ndkCrashEventHandler.logsReported = true
                    else -> {
                        // ignore
                    }
                }
                // once both targets have been served, the cached crash context is released
                if (ndkCrashEventHandler.rumReported &&
                    ndkCrashEventHandler.logsReported
                ) {
                    // With crashLog cleared, a later run finds no crash log and sends nothing for
                    // either target.
                    ndkCrashEventHandler.lastViewEvent = null
                    ndkCrashEventHandler.lastNetworkInfo = null
                    ndkCrashEventHandler.lastUserInfo = null
                    ndkCrashEventHandler.crashLog = null
                }
            }
        }
    }
}
