/*
 * One object implements three callback interfaces: a task completion listener, an analytics
 * listener event and a channel sync scheduler. Only the analytics path uses kind: 2 sets a player
 * interceptor, 3 shifts offsets and any other value sets the mode. Completion and sync ignore kind
 * and cast target to their own type. scheduleSync enqueues a one-off message sync job for a
 * channel.
 */
package app.braze.dispatch3

import analytics.AnalyticsCallback
import analytics.AnalyticsRecorder
import analytics.EventTimestamp
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import com.braze.managers.b0_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import counters.OffsetDelta
import io.getstream.chat.android.state.sync.internal.SyncMessagesWork
import io.getstream.log.Priority
import java.io.IOException
import java.util.Collections
import listeners.ListenerEvent
import player.PlayerInterceptor
import source.LoadInfo
import source.ModeData
import state.StreamStateContext
import sync.ChannelSyncScheduler
import work.OneTimeRequest
import work.WorkConstraints
import workimpl.UniqueWorkContinuation
import workimpl.WorkManagerHandle

/** A small family of single-method interface adapters; [invoke] is routed by [kind]. */
public class SyncDispatcher(
    val target: Any,
    val kind: Int,
) : OnCompleteListener<Any?>, ListenerEvent<AnalyticsCallback>, ChannelSyncScheduler {

    override fun onComplete(task: Task<Any?>) {
        b0_2.a(target as b0_2, task)
    }

    override fun invoke(listener: AnalyticsCallback) {
        when (kind) {
            2 -> (listener as AnalyticsRecorder).interceptor = target as PlayerInterceptor
            3 -> {
                val d = target as OffsetDelta
                val l = listener as AnalyticsRecorder
                // Offsets accumulate: a recorder at (10, 5) given a delta of (2, -1) ends at (12,
                // 4).
                l.offsetX += d.dx
                l.offsetY += d.dy
            }
            else -> {
                val b = target as ModeData
                val l = listener as AnalyticsRecorder
                l.mode = b.value
            }
        }
    }

    override fun scheduleSync(channelType: String, channelId: String) {
        val stateContext = target as StreamStateContext
        val syncLogger = io.getstream.chat.android.state.sync.internal.a_2()
        val context = stateContext.context
        // The channel id joins type and id with a colon, so type messaging and id general give
        // messaging:general. This string is the job's only input entry.
        val cid = channelType + ":" + channelId
        val logger = syncLogger.a.value
        val validator = logger.validator
        val priority = Priority.DEBUG
        val tag = logger.tag
        if (validator.isLoggable(priority, tag)) {
            logger.delegate.log(priority, tag, "Starting the sync", null)
        }
        val constraintsBuilder = WorkConstraints.Builder()
        // The job waits until a connected network is available before it runs.
        constraintsBuilder.requiredNetworkType = NetworkType.CONNECTED
        val constraints = constraintsBuilder.build()
        val requestBuilder = OneTimeRequest.Builder(SyncMessagesWork::class.java)
        requestBuilder.workSpec.constraints = constraints
        val pairs = arrayOf("DATA_CID" to cid)
        val dataBuilder = Data.Builder()
        val pair = pairs[0]
        dataBuilder.b(pair.second, pair.first)
        val work = requestBuilder.setInputData(dataBuilder.build()).build()
        val workManager = WorkManagerHandle.getInstance(context)
        val requests = Collections.singletonList(work)
        // The unique name is fixed, so under WorkManager's REPLACE policy a new request replaces
        // pending sync work for any channel, not only for the same one.
        UniqueWorkContinuation(workManager, "SYNC_MESSAGES_WORK_NAME", ExistingWorkPolicy.REPLACE, requests).enqueue()
    }

    /**
     * Every argument except mediaData is dropped and kind 4 is used, so invoke falls through to
     * its mode-setting branch.
     */
    constructor(
        eventTime: EventTimestamp,
        loadInfo: LoadInfo,
        mediaData: ModeData,
        error: IOException,
        wasCanceled: Boolean,
    ) : this(mediaData, 4)

    /**
     * The event time is ignored.
     */
    constructor(eventTime: EventTimestamp, target: Any, kind: Int) : this(target, kind)
}
