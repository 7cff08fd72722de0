/*
 * Packs many small two-argument actions into one SuspendLambda, and stateIndex picks which action
 * runs. invoke always goes through create to get a fresh instance, then runs invokeSuspend on it
 * with a successful Unit result. For the indices listed in create, the receiver is fixed when the
 * instance is built; for every other index it is the first value passed to invoke. Each branch
 * casts receiver and argument to the types it needs and returns a value or Unit. The branches call
 * no suspending functions, so each one finishes within a single invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat

import app.launcher.ActivityLauncher
import app.compose.util.AddressFormatter
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.y0_2
import androidx.paging.y_2
import async.AsyncTask
import async.Calls
import async.QueuedTask
import app.async.tasks.SearchRequest
import app.textinput.AtomicState
import app.datastore2.EncryptedStoreData
import auth.AuthIntent
import auth.UserCredentials
import chat.smartmessage.SmartMessageType2
import bookingevents.ClickEvent
import app.booking.event.ConfirmBookingViewed
import app.channel.list.ChannelListCallback
import channellist.ChannelListCallbackLambda
import app.chat.channels.ChannelsState
import channelstate.ChannelsStateHolder
import channelsync.ChannelFilter
import app.chat.client.ChatApi
import com.ralravan.consumer.core.model.JobItem
import com.ralravan.consumer.core.model.job.JobFilter
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import assistant2.CoroutineStepRunner
import app.di2.TradeListViewModel
import save.state.Saved
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.sync.internal.SyncManager
import io.getstream.log.Priority
import java.util.concurrent.CancellationException
import app.booking2.JobsPager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import launcher.ActivityLauncherAlias
import app.chat2.UriFactory
import permissions.PermissionUiState
import app.startup.SecurePreferencesStore
import requests.ChannelRequest
import app.profile.event.FilterOptionsChanged
import app.profile.event.SortOptionChanged
import screen.ScreenState
import storage.StorageData
import storage.StorageOutput
import storage.StorageState
import tasks.LiveLocationUpdateLambda
import app.async.tasks.PendingCall
import user.StoredUser
import androidx.compose.runtime.c
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f
import j3.a
import j3.b

/**
 * The receiver is a var because create assigns it after construction for the branches that take it
 * from the invocation.
 */
class ChatActionLambda(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val stateIndex: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    constructor(argument: Any?, completion: Continuation<Any?>?, stateIndex: Int) :
        this(null, argument, completion, stateIndex)

    /**
     * Builds a new instance for every invocation, so two calls never share one instance's
     * receiver. For the listed indices the incoming value is ignored and the captured receiver is
     * kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = when (stateIndex) {
            2, 3, 4, 5, 7, 8, 10, 11, 12, 14, 15, 21, 22, 24, 26, 27, 28 ->
                ChatActionLambda(receiver, argument, completion as Continuation<Any?>, stateIndex)
            else -> {
                // These lambdas take their receiver from the invocation argument
                val copy = ChatActionLambda(argument, completion as Continuation<Any?>, stateIndex)
                copy.receiver = value
                copy
            }
        }
        return copy as Continuation<Unit>
    }

    /**
     * Runs synchronously: the copy is created and its invokeSuspend is called at once with
     * Result.success(Unit), so the getOrThrow calls in the branches never throw on this path.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as ChatActionLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (stateIndex) {
            // Returns true only when the receiver's connection state equals the expected one held
            // in argument.
            0 -> {
                result.getOrThrow()
                val actual = receiver as ConnectionState
                val expected = argument as ConnectionState
                actual == expected
            }
            // Returns whatever updateLocalChannel returns for the given user.
            1 -> {
                result.getOrThrow()
                val m = receiver as ChatApi
                m.updateLocalChannel(argument as User)
            }
            2 -> {
                result.getOrThrow()
                (receiver as (PendingCall) -> Unit).invoke(argument as PendingCall)
                Unit
            }
            3 -> {
                // Passes the application context, not the activity itself, together with the
                // bitmap to UriFactory, and returns the URI it produces.
                result.getOrThrow()
                val ctx = receiver as MediaGalleryPreviewActivity
                val uri = ctx.getApplicationContext()
                val bitmap = argument as Bitmap
                UriFactory.uriFromBitmap(uri, bitmap)
            }
            4 -> {
                result.getOrThrow()
                val state = argument as State<Boolean>
                // Runs the receiver function only while the observed flag is true; when it is
                // false the branch does nothing and returns Unit.
                if (state.value) {
                    val factory = receiver as () -> Any?
                    factory.invoke()
                }
                Unit
            }
            5 -> {
                result.getOrThrow()
                val inst = receiver as AddressFormatter
                val input = argument as String
                // Builds a ScreenState from the formatter's addressSplitter and the raw input
                // string.
                ScreenState(inst.addressSplitter, input)
            }
            6 -> {
                result.getOrThrow()
                val m = receiver as y0_2
                val input = argument as y_2
                // Negates both receiver fields and compares each against input.c.f. For example,
                // with a = -5, b = -1 and f = 3, the first comparison 5 > 3 makes the result true;
                // with a = -2 and b = -1 it is false.
                val a2 = m.a * -1
                val a3 = input.c.f
                a2 > a3 || m.b * -1 > a3
            }
            7 -> {
                result.getOrThrow()
                val m = receiver as ChannelFilter
                val input = argument as Channel
                val channelSyncManager = m.channelSyncManager
                val channelType = input.type
                // Looks up the hydration manager by the channel's type and id, then updates it
                // with the channel and its current message count, with updateState set.
                val hydrationManager = channelSyncManager.hydrationManager(channelType, input.id)
                val hydConfig = hydrationManager.hydConfig
                val messageCount = input.messages.size
                hydConfig.updateChannel(input, messageCount, updateState = true)
                Unit
            }
            8 -> {
                val inst = receiver as String
                val input = argument as TradeListViewModel
                result.getOrThrow()
                // Parses a comma-separated list, keeps only entries that are integers after
                // trimming, and stores at most the first three. For example, " 01, x,2,3,4"
                // becomes "1","2","3". Leading zeros are normalised by the round trip through Int.
                val parsed = inst.split(",")
                val filtered = ArrayList<Int>()
                for (element in parsed) {
                    val intValue = element.trim().toIntOrNull()
                    if (intValue != null) {
                        filtered.add(intValue)
                    }
                }
                val mapped = ArrayList<String>(filtered.size)
                for (item in filtered) {
                    mapped.add(item.toString())
                }
                val outputLength = 3
                val input2 = mapped.take(outputLength)
                // When no valid number remains, null is stored for the key instead of an empty
                // set.
                val hashSet = if (input2.isEmpty()) null else input2
                val securePrefs = input.sharedPrefsManager as SecurePreferencesStore
                val encrypted = securePrefs.encryptedPrefs
                val editor = encrypted.edit()
                // Converting to a set merges duplicates, so "1,1,2" is saved as {"1","2"}.
                val configList = hashSet?.toSet()
                editor.putStringSet("debug_trade_list", configList)
                editor.apply()
                // Marks the UI as Saved only after the preference edit has been handed to apply.
                input.uiState.update { it.copy(ui = Saved) }
                Unit
            }
            9 -> {
                result.getOrThrow()
                val inst = receiver as List<Location>
                val input = argument as SyncManager
                val logger = input.f()
                val getTimeMillis = input.j
                val map = input.u
                if (logger.validator.isLoggable(Priority.DEBUG, logger.tag)) {
                    logger.delegate.log(
                        Priority.DEBUG,
                        logger.tag,
                        "[scheduleLiveLocationMessageUpdates] locations: ${inst.size}",
                        null,
                    )
                }
                // Cancels and forgets every previously scheduled update job first, so each call
                // replaces the whole schedule rather than adding to it.
                for (element2 in map) {
                    element2.cancel(null)
                }
                map.clear()
                for (element3 in inst) {
                    val tm = element3.endAt
                    // A location without endAt falls back to the current time, which gives a delay
                    // of about zero.
                    val endTime = if (tm != null) {
                        tm.time
                    } else {
                        (getTimeMillis.invoke() as Number).toLong()
                    }
                    // Delay is the end time minus now. For example, endAt 10_000 and now 4_000
                    // give 6_000 ms. An endAt already in the past gives a negative value.
                    val delay = endTime - (getTimeMillis.invoke() as Number).toLong()
                    val logger2 = input.f()
                    if (logger2.validator.isLoggable(Priority.DEBUG, logger2.tag)) {
                        logger2.delegate.log(
                            Priority.DEBUG,
                            logger2.tag,
                            "[scheduleLiveLocationMessageUpdates] cid: ${element3.cid}, messageId: ${element3.messageId}, delayMillis: $delay",
                            null,
                        )
                    }
                    // Launches one LiveLocationUpdateLambda per location in input.n and records
                    // the job in the map, so the next call can cancel it.
                    val srr = input.n.launch(
                        block = LiveLocationUpdateLambda(
                            delay,
                            input,
                            element3,
                            null,
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                    map.add(srr)
                }
                Unit
            }
            10 -> {
                result.getOrThrow()
                val cb = receiver as (ConfirmBookingViewed) -> Unit
                val input = argument as SmartMessageType2
                val success = input.success()
                val code = input.code()
                val id = input.id()
                // Copies the success flag, code and id of the smart message into a
                // ConfirmBookingViewed event and passes it to the callback.
                val event = ConfirmBookingViewed(success, code, id)
                cb.invoke(event)
                Unit
            }
            11 -> {
                result.getOrThrow()
                val cb = receiver as (ClickEvent) -> Unit
                val input = argument as String
                cb.invoke(ClickEvent(input))
                Unit
            }
            12 -> {
                result.getOrThrow()
                val atomicStates = argument as MutableState<TextFieldValue>
                val text = atomicStates.value
                val content = text.text
                val config = receiver as String
                // Replaces the field text only when it differs, so the user's selection is left
                // alone when the text already matches. When replaced, the caret goes to the end:
                // for "abc" the selection becomes 3..3.
                if (content != config) {
                    val text_2 = atomicStates.value
                    val length = config.length
                    val invStart = TextRange(length, length)
                    atomicStates.value = text_2.copy(text = config, selection = invStart)
                }
                Unit
            }
            13 -> {
                result.getOrThrow()
                val inst = receiver as ChannelsState
                val input = argument as ChannelsStateHolder
                (input.channelsState as State<Any?>).value = inst
                Unit
            }
            14 -> {
                result.getOrThrow()
                val factory = receiver as ActivityLauncherAlias
                val input = argument as MutableState<Boolean>
                // Triggers the launcher only while the flag is false.
                if (!input.value) {
                    ActivityLauncherAlias.trigger(factory)
                }
                Unit
            }
            15 -> {
                result.getOrThrow()
                val m = receiver as PermissionUiState
                val input = argument as ActivityLauncher
                // Requests the notification permission only when the UI state says a request is
                // needed.
                if (m.shouldRequestPermission) {
                    input.launch("android.permission.POST_NOTIFICATIONS")
                }
                Unit
            }
            16 -> {
                val inst = receiver as EncryptedStoreData
                result.getOrThrow()
                val input = argument as AuthIntent
                // Returns a modified copy and leaves the receiver unchanged; branches 17 to 19 do
                // the same for key, user and credentials.
                inst.copy(authIntent = input)
            }
            17 -> {
                val inst = receiver as EncryptedStoreData
                result.getOrThrow()
                val input = argument as String
                inst.copy(key = input)
            }
            18 -> {
                val encrypted = receiver as EncryptedStoreData
                result.getOrThrow()
                val user = argument as StoredUser
                encrypted.copy(user = user)
            }
            19 -> {
                val encrypted = receiver as EncryptedStoreData
                result.getOrThrow()
                val credentials = argument as UserCredentials
                encrypted.copy(credentials = credentials)
            }
            20 -> {
                result.getOrThrow()
                val ctx = (receiver as CoroutineScope).coroutineContext
                val block = argument as () -> Any?
                try {
                    // Lets cancellation of the job interrupt the thread running the block
                    val threadState = rp0.e2_2()
                    // Connects the context's job to threadState before the block runs.
                    threadState.f = j3.z_2.Z(ctx.job, true, threadState)
                    val stateUpdater = rp0.e2_2.g
                    // Reads the state field in a loop. A value of 0 proceeds once a compareAndSet
                    // to 0 succeeds, and 2 or 3 also proceed to the block. Any other value is
                    // passed to n and ends in a NullPointerException.
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                rp0.e2_2.n(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            // Runs threadState.m() whether the block returns or throws.
                            threadState.m()
                        }
                    }
                } catch (ex: InterruptedException) {
                    // Turns an interrupt of the blocking block into a CancellationException,
                    // keeping the interrupt as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(ex)
                }
            }
            21 -> {
                result.getOrThrow()
                val inst = receiver as AsyncTask
                val srb = inst.executor
                val input = argument as SearchRequest
                // Does no search work here; it only hands a g_2 built from the task and request to
                // the task's executor. Branch 22 does the same for QueuedTask with a different
                // number.
                srb.enqueue(com.google.firebase.messaging.g_2(16, inst, input))
                Unit
            }
            22 -> {
                result.getOrThrow()
                val inst = receiver as QueuedTask
                val srb = inst.executor
                val input = argument as SearchRequest
                srb.enqueue(com.google.firebase.messaging.g_2(20, inst, input))
                Unit
            }
            23 -> {
                val inst = receiver as JobItem
                result.getOrThrow()
                val jobFilter = argument as JobFilter
                when (jobFilter) {
                    // Returns true when the job's status belongs to the status set that JobsPager
                    // defines for the chosen filter.
                    JobFilter.ACTIVE -> JobsPager.activeStatuses.contains(inst.status)
                    JobFilter.COMPLETED -> JobsPager.completedStatuses.contains(inst.status)
                    JobFilter.ARCHIVED -> JobsPager.archivedStatuses.contains(inst.status)
                }
            }
            24 -> {
                result.getOrThrow()
                val input = receiver as StorageOutput
                val data = argument as ByteArray
                // use closes the output after writing, even when write throws.
                input.use { it.write(data) }
                Unit
            }
            25 -> {
                result.getOrThrow()
                val best = receiver as StorageState
                // True only for a StorageData whose version is not newer than the argument's. For
                // example, 3 against 5 gives true, 6 against 5 gives false, and any state that is
                // not StorageData gives false.
                best is StorageData && best.version <= (argument as StorageState).version
            }
            26 -> {
                result.getOrThrow()
                val inst = receiver as ChannelListCallback
                val input = argument as ChannelRequest
                // Loads channels for the request from the repository and subscribes a
                // ChannelListCallbackLambda bound to this callback to receive the result.
                Calls.subscribe(inst.repository.load(input), ChannelListCallbackLambda(inst, 5))
                Unit
            }
            27 -> {
                result.getOrThrow()
                (receiver as (SortOptionChanged) -> Unit).invoke(SortOptionChanged(argument as ReviewSortOption))
                Unit
            }
            28 -> {
                result.getOrThrow()
                (receiver as (FilterOptionsChanged) -> Unit).invoke(FilterOptionsChanged(argument as ReviewFilterOptions))
                Unit
            }
            else -> {
                result.getOrThrow()
                val inst = receiver as CoroutineScope
                val input = argument as AtomicState
                // Takes the previous job out of the reference, leaving it null, and passes it to
                // the new runner.
                val previousComputation = input.jobReference.getAndSet(null)
                val reference = input.jobReference
                val job = inst.launch(
                    block = CoroutineStepRunner(
                        previousComputation,
                        input,
                        null,
                        27,
                    ) as suspend CoroutineScope.() -> Unit,
                )
                var stored = false
                while (true) {
                    // Stores the new job only if the slot is still empty. A failed compareAndSet
                    // is retried while the slot reads null. If another job already occupies the
                    // slot, the loop stops and the branch returns false.
                    if (reference.compareAndSet(null, job)) {
                        stored = true
                    } else if (reference.get() == null) {
                        continue
                    }
                    break
                }
                stored
            }
        }
    }
}
