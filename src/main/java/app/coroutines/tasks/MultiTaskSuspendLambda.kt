/*
 * Runs one of many unrelated short background jobs, chosen by caseId, against the single object
 * passed in as captured. A call to invoke goes through create, which builds a fresh instance
 * carrying the same captured and caseId, and then starts that instance's invokeSuspend at once.
 * invokeSuspend never hands its continuation on, so each branch finishes in that one call and
 * returns either Unit or a computed value, such as a session, a byte array, a flow wrapper or a
 * media list. Branches share no state with each other; each one reads or changes only the fields
 * of its own captured object, so the caseId must match the type of captured or the cast in that
 * branch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.tasks

import android.content.Context
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import androidx.compose.foundation.text.selection.SelectedTextType
import app.account.CombineAccountState
import app.account.YourAccountUseCase
import app.actions3.AddressEntryViewModel
import address.selection.PrePopulateAddress
import app.address4.PhoneVerificationViewModel
import image.loader.ImageLoaderHolder
import app.auth.openid.TokenRefreshInterceptor
import app.background.jobs.BackgroundTask
import app.background.jobs.InactivityTimer
import app.background.jobs.StepCoroutine
import app.coroutines2.ChatSyncUseCase
import app.di2.TradeListViewModel
import app.jobs5.JobsRepository
import app.navigation.ViewModelNavigation
import app.navigation7.NavItemHolder
import app.valmemex.ValmeMexViewModel
import app.startup.SecurePreferencesStore
import app.trade.details.TradeDetailsViewModel
import app.trade.details.ViewModelFlow
import app.tradelist.DebugTradeIds
import app.tradelist.TradeListUiState
import app.user.UserRepositoryImpl
import app.verification.state.PhoneState
import app.verification.tokens.PhoneTokens
import chat.offline.userdb.SnapshotStateHolder
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.feature.AppFeatureFlag
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import com.datadog.android.compose.internal.InstrumentationType
import io.getstream.android.push.permissions.NotificationPermissionStatus
import io.getstream.chat.android.client.audio.NativeMediaPlayerState
import io.getstream.chat.android.state.sync.internal.SyncManager
import io.getstream.log.Priority
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okio.blackholeSink
import okio.buffer
import j3.a
import j3.b
import z7.a
import z7.b
import androidx.compose.runtime.c
import androidx.compose.runtime.r
import j3.d
import z7.c
import z7.g

/**
 * Shared body of several two-argument suspend lambdas; [caseId] selects which one runs
 * against the object held in [captured].
 */
class MultiTaskSuspendLambda(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * The incoming value is ignored, so the lambda's first argument never reaches any branch; only
     * captured and caseId move to the new instance, which gives each run its own state machine.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MultiTaskSuspendLambda(captured, completion as Continuation<Any?>, caseId)

    /**
     * Creates the fresh instance and starts it with a successful Unit result, which is what a
     * first entry into invokeSuspend expects.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as MultiTaskSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the body is ever resumed with a failure, the exception is rethrown here before any
        // branch runs.
        result.getOrThrow()
        return when (caseId) {
            0 -> {
                // Closes the session and clears the field, so a second run finds null and skips
                // the close.
                val obj = this.captured as ViewSessionHolder
                obj.session?.close()
                obj.session = null
                Unit
            }
            1 -> {
                val holder = this.captured as InactivityTimer
                // For example, with lastActivityAt 25,000 ms ago the difference is below 30,000,
                // so the timer is re-armed; at 30,000 ms or more onInactive runs and no new job is
                // launched.
                if (System.currentTimeMillis() - holder.lastActivityAt >= 30_000L) {
                    holder.onInactive()
                } else {
                    // The old job is cancelled before its field is replaced, so this path never
                    // leaves two timer jobs running side by side.
                    holder.timerJob?.cancel(null)
                    holder.timerJob = holder.scope.launch(block = BackgroundTask(1000L,
                        StepCoroutine(holder, null, 0), null))
                }
                Unit
            }
            2 -> {
                (this.captured as AddressEntryViewModel).onInteraction(PrePopulateAddress())
                Unit
            }
            3 -> {
                // Creates a text classification session for the holder's context, stores it in the
                // holder's f field and returns it as the lambda result.
                val holder = this.captured as androidx.compose.foundation.text.selection.u_2
                val context: Context = holder.b
                val selectionType: SelectedTextType = holder.c
                val classificationManager: TextClassificationManager? =
                    context.getSystemService(TextClassificationManager::class.java)
                // The request id depends on the selection kind: editable text gives "edittext" and
                // static text gives "textview"; the when covers both enum values, so it needs no
                // else.
                val requestId: String = when (selectionType) {
                    SelectedTextType.EditableText -> "edittext"
                    SelectedTextType.StaticText -> "textview"
                }
                val textClassificationContext =
                    TextClassificationContext.Builder(context.packageName, requestId).build()
                val textClassificationSession =
                    classificationManager!!.createTextClassificationSession(textClassificationContext)
                holder.f = textClassificationSession
                textClassificationSession
            }
            4 -> {
                (this.captured as ValmeMexViewModel).valmeMexUseCase.invoke()
                Unit
            }
            5 -> {
                rj.f_2.I(InstrumentationType.ViewTracking, this.captured as wy.d_2)
                Unit
            }
            6 -> {
                val obj = this.captured as TokenRefreshInterceptor
                // The stored value wins; fallbackValue is asked for only when storedValue returns
                // null, and whichever is chosen becomes the lambda result.
                val resolved = obj.configProvider.storedValue() ?: obj.configProvider.fallbackValue()
                return resolved
            }
            7 -> {
                (this.captured as f8.a0_2).javaClass
                Unit
            }
            8 -> return (this.captured as f8.a2_2).b.invoke()
            9 -> {
                val viewModel = this.captured as TradeListViewModel
                // The debug trade list is joined with commas, so ["12", "34"] becomes "12,34"; an
                // empty list gives "" and a null list is turned into "" just below.
                var tradeIds = (viewModel.sharedPrefsManager as SecurePreferencesStore)
                    .getDebugTradeList()?.joinToString(",")
                if (tradeIds == null) {
                    tradeIds = ""
                }
                // Compare-and-set retry loop: if another writer changes uiState between the read
                // and the swap, compareAndSet returns false and the new state is built again from
                // fresh input.
                while (true) {
                    val currentState = viewModel.uiState.value
                    val debugTradeIds = DebugTradeIds(tradeIds)
                    if (viewModel.uiState.compareAndSet(currentState, TradeListUiState(debugTradeIds))) {
                        break
                    }
                }
                Unit
            }
            // Whatever execute returns is passed through as the lambda result.
            10 -> return (this.captured as ChatSyncUseCase).execute()
            11 -> {
                // The message is written only when the check just above it returns true for INFO,
                // so a disabled level costs one check and no write.
                val logger = (this.captured as SyncManager).f()
                val logLevel = Priority.INFO
                val shouldLog = logger.c.c(logLevel, logger.a)
                if (shouldLog) logger.b.a(logLevel, logger.a, "[onEvent] ConnectingEvent received", null)
                Unit
            }
            12 -> {
                // Dispose sequence: log the player state, call w, empty the five collections, then
                // release the underlying media player if one exists.
                val playback = this.captured as l90.j_2
                val logger = playback.d()
                val logLevel = Priority.INFO
                val shouldLog = logger.c.c(logLevel, logger.a)
                if (shouldLog) logger.b.a(logLevel, logger.a, "[dispose] playerState: ${playback.l}", null)
                playback.w()
                playback.f.clear()
                playback.g.clear()
                playback.h.clear()
                playback.k.clear()
                playback.i.clear()
                val holder = playback.a as l90.g_2
                val player = holder.e
                // Listeners are removed before release, END is reported through the holder, and
                // the field is set to null, so a repeated dispose sees null and skips this block.
                if (player != null) {
                    player.setOnErrorListener(null)
                    player.setOnPreparedListener(null)
                    player.setOnCompletionListener(null)
                    player.release()
                    holder.c(NativeMediaPlayerState.END)
                    holder.e = null
                }
                Unit
            }
            13 -> {
                val holder = this.captured as SnapshotStateHolder
                // Publishes the memory cache's current snapshot into the shared snapshot state.
                holder.snapshotState.publish(holder.memoryCache.snapshot())
                Unit
            }
            14 -> {
                val cache = this.captured as ma.e_2
                // Trim to size, then rebuild the journal once enough operations have piled up.
                synchronized(cache.j) {
                    // Nothing is done unless o is true and p is false; this return leaves
                    // invokeSuspend with Unit, and the lock is released on the way out.
                    if (!cache.o || cache.p) {
                        return Unit
                    }
                    try {
                        cache.I()
                    } catch (e: IOException) {
                        cache.q = true
                    }
                    try {
                        // The rebuild threshold is inclusive: l at 1999 skips P, l at 2000 runs
                        // it.
                        if (cache.l >= 2000) {
                            cache.P()
                        }
                    } catch (e: IOException) {
                        cache.r = true
                        // After a failed rebuild, m is replaced by a buffered sink that discards
                        // all bytes, so later writes to m are dropped instead of throwing.
                        cache.m = blackholeSink().buffer()
                    }
                }
                Unit
            }
            15 -> {
                (this.captured as n3.j0_2).show()
                Unit
            }
            16 -> {
                (this.captured as Function0<*>).invoke()
                Unit
            }
            17 -> {
                val list = this.captured as List<*>
                androidx.compose.ui.focus.d_2.b(list.get(0) as androidx.compose.ui.focus.d_2)
                Unit
            }
            18 -> {
                // Builds the account screen flow from five sources (account, user, job items, job
                // status and the assistant feature flag), each with repeats removed by
                // distinctUntilChanged; creating these operators collects nothing.
                val viewModel = this.captured as TradeDetailsViewModel
                val yourAccountUseCase: YourAccountUseCase = viewModel.yourAccountUseCase
                val accountFlow = yourAccountUseCase.accountRepository.observeAccount().distinctUntilChanged()
                val userFlow = (yourAccountUseCase.userRepository as UserRepositoryImpl).store.userFlow
                // flowOn(Dispatchers.IO) moves only the upstream of each repository flow onto IO;
                // the combined flow is then placed on Dispatchers.Default further down.
                val userStateFlow = userFlow.flowOn(Dispatchers.IO).distinctUntilChanged()
                val jobsState = (yourAccountUseCase.jobsRepository as JobsRepository).jobsState
                val itemsFlow = jobsState.itemsFlow.flowOn(Dispatchers.IO).distinctUntilChanged()
                val statusFlow = jobsState.statusFlow.flowOn(Dispatchers.IO).distinctUntilChanged()
                val assistantFlow = yourAccountUseCase.featureFlags.observe(AppFeatureFlag.CONSUMER_ASSISTANT)
                val transform = CombineAccountState(yourAccountUseCase, null)
                val flows = arrayOf(accountFlow, userStateFlow, itemsFlow, statusFlow, assistantFlow)
                val combined = up0.r1_2(flows, transform)
                val startAction = b0.t0_2(2, null, 4)
                val screenFlow = up0.w_2(startAction, combined).flowOn(Dispatchers.Default)
                // The flow is returned wrapped together with the view model and is not collected
                // here.
                return ViewModelFlow(screenFlow, viewModel)
            }
            19 -> {
                val stream = this.captured as InputStream
                // use closes the stream even when readBytes throws; the bytes read become the
                // lambda result.
                stream.use { it.readBytes() }
            }
            20 -> {
                val cache = this.captured as v9.d_2
                // Trim to size, then rebuild the journal once enough operations have piled up.
                synchronized(cache) {
                    // Same guard as the other cache branch, but the lock here is the cache object
                    // itself and the flags and counter are n, o, p, q, k and l.
                    if (!cache.n || cache.o) {
                        return Unit
                    }
                    try {
                        cache.I()
                    } catch (e: IOException) {
                        cache.p = true
                    }
                    try {
                        if (cache.k >= 2000) {
                            cache.P()
                        }
                    } catch (e: IOException) {
                        cache.q = true
                        // As in the other cache branch, a failed rebuild swaps l for a discarding
                        // buffered sink, so later writes are dropped.
                        cache.l = blackholeSink().buffer()
                    }
                }
                Unit
            }
            21 -> {
                val launcher = this.captured as f.j_2
                launcher.a(Unit)
                return Unit
            }
            22 -> {
                val holder = this.captured as androidx.compose.runtime.MutableState
                // Sets the Compose state to false, so anything that reads this state sees the new
                // value on its next recomposition.
                holder.setValue(false)
                Unit
            }
            23 -> {
                val permissionHandler = this.captured as io.getstream.android.push.permissions.b_2
                val activity = permissionHandler.c
                // With no activity attached, the branch ends at once and reports no status.
                if (activity == null) return Unit

                val callbackLogger = permissionHandler.a()
                val debugPriority = Priority.DEBUG
                if (callbackLogger.c.c(debugPriority, callbackLogger.a)) {
                    callbackLogger.b.a(debugPriority, callbackLogger.a, "[requestPermission] no args", null)
                }

                // Below API 33 there is no runtime notification permission, so GRANTED is reported
                // without any request.
                if (Build.VERSION.SDK_INT < 33) {
                    val unsupportedLogger = permissionHandler.a()
                    val warnPriority = Priority.WARN
                    if (unsupportedLogger.c.c(warnPriority, unsupportedLogger.a)) {
                        unsupportedLogger.b.a(warnPriority, unsupportedLogger.a, "[requestPermission] not supported on this version", null)
                    }
                    permissionHandler.b(NotificationPermissionStatus.GRANTED)
                    return Unit
                }

                val permission = "android.permission.POST_NOTIFICATIONS"
                val permissionStatus = z3.a_2.checkSelfPermission(activity, permission)
                // A check result of 0 is PackageManager.PERMISSION_GRANTED.
                val permissionGranted = permissionStatus == 0
                if (permissionGranted) {
                    val alreadyGrantedLogger = permissionHandler.a()
                    if (alreadyGrantedLogger.c.c(Priority.VERBOSE, alreadyGrantedLogger.a)) {
                        alreadyGrantedLogger.b.a(Priority.VERBOSE, alreadyGrantedLogger.a, "[requestPermission] already granted", null)
                    }
                    permissionHandler.b(NotificationPermissionStatus.GRANTED)
                } else {
                    val shouldShowRationale = androidx.core.app.a_2.a(activity, permission)
                    // When a rationale should be shown, RATIONALE_NEEDED is reported and no
                    // request is launched.
                    if (shouldShowRationale) {
                        val rationaleLogger = permissionHandler.a()
                        if (rationaleLogger.c.c(Priority.INFO, rationaleLogger.a)) {
                            rationaleLogger.b.a(Priority.INFO, rationaleLogger.a, "[requestPermission] rationale requested", null)
                        }
                        permissionHandler.b(NotificationPermissionStatus.RATIONALE_NEEDED)
                    } else {
                        // The launcher is looked up as a tag on the activity's content view; if
                        // the activity is not of the expected type or the tag is missing, the
                        // launcher is null and the launch call below is skipped.
                        val launcherResult = (activity as? e.j_2)?.findViewById<View>(android.R.id.content)
                            ?.getTag(R.id.stream_post_notifications_permission)
                        val permissionLauncher = launcherResult as? h.b_2

                        val launcherLogger = permissionHandler.a()
                        if (launcherLogger.c.c(Priority.INFO, launcherLogger.a)) {
                            launcherLogger.b.a(Priority.INFO, launcherLogger.a, "[requestPermission] launcher: $permissionLauncher", null)
                        }
                        permissionLauncher?.a(permission)
                        permissionHandler.b(NotificationPermissionStatus.REQUESTED)
                    }
                }
                Unit
            }
            24 -> {
                val fragment = this.captured as xh0.d_2
                val context: Context = fragment.requireContext()
                // The selection keeps only rows whose mime_type is non-null and not empty; the
                // resulting list is returned as the lambda result.
                val mediaList = hg0.b_2.d(context, "mime_type IS NOT NULL AND mime_type != ''")
                return mediaList
            }
            25 -> {
                val imageLoader = this.captured as ia.m_2
                // Overwrites the global holder, so later readers of ImageLoaderHolder.imageLoader
                // get this instance.
                ImageLoaderHolder.imageLoader = imageLoader
                Unit
            }
            26 -> {
                val viewModel = this.captured as PhoneVerificationViewModel
                // Retry loop like the trade list one; copy keeps every other field of the phone
                // state and replaces only formState.
                while (true) {
                    val currentState = viewModel.uiState.value
                    val currentPhoneState = currentState as PhoneState
                    if (viewModel.uiState.compareAndSet(currentState, currentPhoneState.copy(
                            formState = viewModel.sharedState.state.value.formState.reduce(PhoneTokens)))) {
                        return Unit
                    }
                }
            }
            27 -> {
                val navController = this.captured as androidx.navigation.NavController
                val currentItem: BottomNavItem? = NavItemHolder.pendingItem
                // Navigates to the pending item, which may be null, and then clears it, so the
                // same item is not applied again on a later run.
                ViewModelNavigation.navigateToBottomNavItem(navController, currentItem)
                NavItemHolder.pendingItem = null
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 27, including negative values, ends up here.
                val fragment = this.captured as zh0.c_2
                val context: Context = fragment.requireContext()
                // The selection keeps rows whose media_type is 1 or 3, and the resulting list is
                // returned as the lambda result.
                val mediaList = hg0.b_2.d(context, "media_type=1 OR media_type=3")
                return mediaList
            }
        }
    }
}
