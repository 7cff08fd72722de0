/*
 * Packs many small coroutine bodies into one SuspendLambda. caseId is fixed at construction and
 * picks which branch of invokeSuspend runs; arg holds the single object that branch casts and
 * works on; label records where to resume. invoke calls create to copy caseId and arg (and, for
 * case 18, label) into a new lambda bound to the completion, then starts that copy with a success
 * Unit result. Each branch sets label before a suspending call and returns COROUTINE_SUSPENDED if
 * that call suspends; on resume the branch sees the raised label, rethrows any failure through
 * throwOnFailure and carries on past the call.
 */
package app.async.tasks

import android.widget.ProgressBar
import androidx.compose.foundation.text.selection.n0_2
import app.actions3.AddressEntryViewModel
import app.actions3.SuspendTaskLambda6
import app.address4.AddressViewModel
import app.analytics.events.AddSolmeRiaSkipClickedEvent
import app.analytics.events.ProfileSubmitClickedEvent
import app.analytics.events.TraderLeaveReviewClickEvent
import app.api.coroutines.SearchRepositoryContract
import app.api.coroutines.SearchRepositoryContractImpl
import app.appstate.AppStateRepositoryImpl
import app.appstate.store.SuspendTaskLambda2
import assistant2.CoroutineStepRunner
import app.auth.AuthRepository2
import app.auth3.OpenIdTokenRepository
import app.background.SuspendTaskLambda5
import app.binder.Adapter
import app.permissions.MediaLibraryFragment
import app.belberio.BelbeRioLoaded
import app.belberio.BelbeRioSummaryState
import app.belberio.BelbeRioUiState
import app.belberio.GenericError
import app.belberio.NetworkError
import app.synoren.BelbeRioSummaryViewModel
import app.call.CallManager
import app.call.MuteToggleRunnable
import app.channel.list.FilteredFlow
import app.channel.list.TradeListHolder
import app.chat.audio.ProfileLoaded
import app.chat.audio.SuspendTaskLambda4
import app.chat.compose3.ChatComposeUtils
import chat.localstore.ChatDefaults
import app.chat.recorder.ChatRecorderHolder
import app.chat.state2.ChatViewModel
import app.chat.waveform.WaveformState
import app.chat3.ChatConnectionManager
import app.collect.GetRecentSearchesUseCase
import app.coroutines4.SuspendTask
import app.datastore.DataStoreEdits
import app.di9.SolmeRexViewModel
import app.dispatch2.AnnotatedStringBuilder
import app.errors.ErrorLoggerHolder
import app.featureflags3.FeatureFlagLoader
import app.featureflags3.FeatureFlagRepository
import app.injection2.AppStateRepositoryHolder
import app.injection2.AuthRepositoryHolder
import app.ixsavo.IxsaVoViewModel
import app.loaders.ZeroFiller
import app.nav.event.GenericErrorUi
import app.nav.event.NetworkErrorUi
import app.nav.event.SolmeRexState
import app.webview.NetworkException
import app.pending.PendingAction
import app.postsubmit.PostSubmitAction
import app.profile.state.ConsumerProfileSetUp
import app.profile2.ProfileEditViewModel
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.review.SelneRioHolder
import app.savedsearch.SaveSearchRepository
import app.savedsearch.actions.ResetPreferencesLambda
import app.api.coroutines.SearchRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import search.history.ClearSearchesLambda
import app.solmerex.SolmeRexNavigation
import app.ui.compose.Navigation
import app.ui.shared.CoroutineHelpers.delay
import app.ui.shared.CoroutineHelpers.throwOnFailure
import app.chat.ui2.UiHelpersKt
import chat.localstore.AnalyticsManager
import com.ralravan.consumer.core.model.userreviewmetric.UserQuaveTra
import com.ralravan.frontendanalytics.AddSolmeRiaSkipClicked
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.TraderLeaveReviewClick
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.log.Priority
import io.getstream.sdk.chat.audio.recording.MediaRecorderState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

// Shared suspend lambda; caseId selects which body runs.
class SuspendTaskLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invokeSuspend. Values 0 to 23 have their own branch, and any other
     * value runs the final else branch, which edits the search repository's searchHistory store.
     */
    val caseId: Int
    /**
     * The one object every branch reads, cast to the type that branch expects. If caseId and the
     * type of arg do not match, the first invokeSuspend fails with ClassCastException.
     */
    val arg: Any?
    var label: Int

    /**
     * Used by every case except 18. label starts at 0 so the first invokeSuspend runs the branch's
     * opening step; the 2 passed to super is the arity of invoke.
     */
    constructor(arg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.arg = arg
        this.label = 0
    }

    // Case 18 carries the recorded sample in the label field.
    constructor(recorder: ProfileLoaded, label: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 18
        this.arg = recorder
        // Here label is data rather than a resume point: case 18 never suspends and never changes
        // label, so invokeSuspend reads it back as the sample value.
        this.label = label
    }

    /**
     * Builds the instance that actually runs, so each launch gets its own label state instead of
     * sharing this one. value is ignored; only arg, caseId and, for case 18, the sample in label
     * carry over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            18 -> SuspendTaskLambda(this@SuspendTaskLambda.arg as ProfileLoaded, label, completion as Continuation<Any?>)
            else -> SuspendTaskLambda(this@SuspendTaskLambda.arg, completion as Continuation<Any?>, caseId)
        }
    }

    /**
     * Entry point when the lambda is passed as a coroutine block. The scope is cast only to
     * satisfy create, which ignores it, and the fresh copy is started with Result.success(Unit) so
     * its label 0 step runs.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Called first by invoke, then again each time an awaited call resumes; result carries that
     * call's value or failure. Branches that return something other than Unit pass the awaited
     * value straight on to the completion.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every suspending call's return value is compared with this sentinel to decide whether to
        // return now and wait for a resume.
        val suspended = COROUTINE_SUSPENDED
        val l = this@SuspendTaskLambda.arg

        when (caseId) {
            // Awaits the DeferredCall held in arg and returns its value. When the await suspends,
            // the value arrives later in result on the label 1 path instead.
            0 -> {
                if (label != 0) {
                    // Any label other than 0 or 1 means this instance was resumed without being
                    // started through invoke; the same check guards every branch below.
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    return result.getOrNull()
                }
                throwOnFailure(result)
                val r1 = l as DeferredCall
                // label is raised before the call so that, if await suspends, the resume takes the
                // label 1 path rather than awaiting a second time.
                label = 1
                val o2 = r1.await(this)
                return if (o2 != suspended) o2 else suspended
            }
            // Writes the navigation args id into the app-state DataStore through
            // SuspendTaskLambda2. The cast to AppStateRepositoryImpl means any other repository
            // implementation throws ClassCastException here.
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val c = l as SolmeRexNavigation
                    val a1 = c.repository
                    val a2 = c.args.id
                    label = 1
                    val o2 = DataStoreEdits.edit((a1 as AppStateRepositoryImpl).store.dataStore, SuspendTaskLambda2(a2, null), this as Continuation<Any?>)
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
            // Runs MuteToggleRunnable against the call manager on Dispatchers.IO, off the caller's
            // thread. The runnable's result is discarded and the branch returns Unit.
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val a1 = (l as ErrorLoggerHolder).callManager
                    label = 1
                    val a2 = a1 as CallManager
                    val o2 = ChatComposeUtils.withContext(Dispatchers.IO, MuteToggleRunnable(a2, null), this as Continuation<Any?>)
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
            // Builds a FilteredFlow from the chat client's current user state and Filters, passes
            // the wrapped flow to up0.r.r, and stores the returned value as the channel filter.
            3 -> {
                val e = l as TradeListHolder
                val o2 = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    result.getOrNull()
                } else {
                    throwOnFailure(result)
                    val e1 = e.chatClient.clientState.user
                    val filters = Filters
                    val filteredFlow = FilteredFlow(e1, filters)
                    val wrapped = up0.g1_2(filteredFlow)
                    label = 1
                    val result = up0.r.r(wrapped, this)
                    if (result == suspended) return suspended
                    result
                }
                // Reached on both the direct path and the resumed path, so channelFilter is set
                // once per run whichever way the value arrived; a value that is not a FilterObject
                // throws ClassCastException.
                e.channelFilter.set(o2 as FilterObject)
                return Unit
            }
            // Passes the Flow held in arg to up0.r.f and completes with Unit once that call
            // returns.
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    label = 1
                    if (up0.r.f(l as Flow<*>, this as kotlin.coroutines.Continuation<Any?>) == suspended) return suspended
                }
                return Unit
            }
            // Refreshes the OpenID token and maps the returned Result onto the TradesResult
            // family: success wraps the value as AuthRepository2, a NetworkException becomes
            // NetworkErrorResult, and any other failure becomes GenericErrorResult.
            5 -> {
                val a1 = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    result.getOrNull() as Result<*>
                } else {
                    throwOnFailure(result)
                    val a2 = (l as AuthRepositoryHolder).repository
                    label = 1
                    val c2 = (a2 as OpenIdTokenRepository).refreshToken(this)
                    if (c2 == suspended) return suspended
                    c2 as Result<*>
                }
                // Refresh failures are read from the returned Result rather than thrown, so they
                // do not pass through throwOnFailure. For example,
                // Result.failure(NetworkException) yields NetworkErrorResult, while a failure with
                // IllegalStateException yields GenericErrorResult.
                val e1 = a1.exceptionOrNull()
                return when {
                    e1 == null -> TradesSuccessResult(a1.getOrNull() as AuthRepository2)
                    e1 is NetworkException -> NetworkErrorResult
                    else -> GenericErrorResult
                }
            }
            // Returns whatever up0.r.r gives for the app-state store's state flow. flowOn moves
            // the upstream collection of that flow onto Dispatchers.IO.
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    return result.getOrNull()
                }
                throwOnFailure(result)
                val d1 = ((l as AppStateRepositoryHolder).repository as AppStateRepositoryImpl).store.state
                val j = d1.flowOn(Dispatchers.IO)
                label = 1
                val o2 = up0.r.r(j, this as Continuation<Any?>)
                return if (o2 != suspended) o2 else suspended
            }
            // Calls load(null) on the search repository, which must be the
            // SearchRepositoryContractImpl implementation, and ignores its result.
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    label = 1
                    if (((l as SearchRepositoryContract) as SearchRepositoryContractImpl).load(null, this) == suspended) return suspended
                }
                return Unit
            }
            // Passes the analytics manager's events to up0.r.s and returns that call's result
            // unchanged.
            8 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    return result.getOrNull()
                }
                throwOnFailure(result)
                val d1 = ((l as CallManager).analytics as AnalyticsManager).events
                label = 1
                val o2 = up0.r.s(d1, this as Continuation<Any?>)
                return if (o2 != suspended) o2 else suspended
            }
            // Loads data for companyId on Dispatchers.Default through n0_2, maps the TradesResult
            // to a BelbeRioUiState and stores it in the view model's state.
            9 -> {
                val a = l as BelbeRioSummaryViewModel
                val o2 = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    result.getOrNull()
                } else {
                    throwOnFailure(result)
                    val a1 = a.repository
                    val d1 = a.companyId
                    label = 1
                    val result = ChatComposeUtils.withContext(Dispatchers.Default, n0_2(a1, d1, null, 5), this as Continuation<Any?>)
                    if (result == suspended) return suspended
                    result
                }
                val g = o2 as TradesResult
                // TradesSuccessResult carries a List that becomes BelbeRioLoaded, and the two
                // error singletons become GenericError and NetworkError. Any other TradesResult
                // throws NoWhenBranchMatchedException.
                val k: BelbeRioUiState = when {
                    g is TradesSuccessResult -> BelbeRioLoaded(g.data as List<*>)
                    g == GenericErrorResult -> GenericError
                    g == NetworkErrorResult -> NetworkError
                    else -> throw NoWhenBranchMatchedException()
                }
                val e1 = a.state
                // compareAndSet retry loop: if another writer changes state between the read and
                // the set, the copy is rebuilt from the newer value, so that writer's other fields
                // are kept.
                while (true) {
                    val value = e1.value
                    if (e1.compareAndSet(value, (value as BelbeRioSummaryState).copy(k))) break
                }
                return Unit
            }
            // Passes searchQuery through up0.r.k with 500L and drops consecutive equal values with
            // distinctUntilChanged. It then passes that to up0.r.n with 1 and hands the result,
            // with CoroutineStepRunner, to up0.r.g. The branch completes only when up0.r.g
            // returns.
            10 -> {
                val a = l as AddressEntryViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val b0 = up0.r.n(up0.r.k(a.searchQuery, 500L).distinctUntilChanged(), 1)
                    val e = CoroutineStepRunner(a, null, 29)
                    label = 1
                    if (up0.r.g(b0, e, this as Continuation<Any?>) == suspended) return suspended
                }
                return Unit
            }
            // Loops while the recorder stays in RECORDING. Each pass computes the milliseconds
            // elapsed since recordingStartedAt and, if a duration listener is set, launches
            // SuspendTaskLambda4 with that value on ChatDefaults.Main; it then waits 1000 ms.
            11 -> {
                val c = l as ChatRecorderHolder
                // Labels 0 and 1 enter the same loop because the loop re-checks recorderState
                // after every delay. The coroutine completes as soon as the state is anything
                // other than RECORDING.
                if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                throwOnFailure(result)
                while (c.recorderState == MediaRecorderState.RECORDING) {
                    val o2 = c.recordingStartedAt
                    // With no recorded start time the elapsed value is 0. For example, a start of
                    // 10000 and a current time of 13500 give 3500.
                    val l1 = if (o2 != null) System.currentTimeMillis() - o2 else 0L
                    val u1 = c.durationListener
                    if (u1 != null) {
                        val a1 = u1.recorder
                        val d1 = a1.scope
                        // launch returns at once, so the listener update runs in its own coroutine
                        // and does not hold up the loop's next delay.
                        d1.launch(ChatDefaults.Main, block = SuspendTaskLambda4(a1, l1, null))
                    }
                    label = 1
                    if (delay(1000L, this) == suspended) return suspended
                }
                return Unit
            }
            // Tracks a TraderLeaveReviewClick for the holder's traderId and jobId, with
            // LeaveReviewSourceScreen.Deeplink as the source screen, and completes once track
            // returns.
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val c = l as SelneRioHolder
                    val d1 = c.analytics
                    val e1 = c.jobId
                    val h1 = c.traderId
                    label = 1
                    val screen = LeaveReviewSourceScreen.Deeplink
                    val b4 = TraderLeaveReviewClick(h1, screen, null, e1, 4, null)
                    val result = d1.track(TraderLeaveReviewClickEvent(null, null, false, b4, 7, null), this as kotlin.coroutines.Continuation<Any?>)
                    if (result == suspended) return suspended
                }
                return Unit
            }
            // Shows the progress bar, then loads items with ZeroFiller on ChatDefaults.IO and maps
            // them with itemMapper. It then either shows the styled empty text or hands the list
            // to the adapter, and finally hides the progress bar.
            13 -> {
                val d = l as MediaLibraryFragment
                val o2 = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    result.getOrNull()
                } else {
                    throwOnFailure(result)
                    // Each binding!! read throws NullPointerException if the binding is null at
                    // that moment, including the reads made after the load resumes.
                    val a1 = d.binding!!
                    (a1.progressBar as ProgressBar).setVisibility(0)
                    val c2 = ChatDefaults.IO
                    val u = ZeroFiller(d, null, 24)
                    label = 1
                    val result = ChatComposeUtils.withContext(c2, u, this as kotlin.coroutines.Continuation<Any?>)
                    if (result == suspended) return suspended
                    result
                }
                val list = o2 as List<*>
                val list1 = d.itemMapper.map(list)
                // An empty mapped list leaves the adapter's items as they were; only the empty
                // text is styled, filled and made visible.
                if (list1.isEmpty()) {
                    val a1 = d.binding!!
                    val d1 = a1.emptyText
                    val f1 = d.style
                    UiHelpersKt.setTextStyle(d1, f1.emptyStateTextStyle)
                    val a2 = d.binding!!
                    val d2 = a2.emptyText
                    val f2 = d.style
                    d2.setText(f2.emptyStateText)
                    val a3 = d.binding!!
                    a3.emptyText.setVisibility(0)
                } else {
                    // The adapter receives the mapped list, not the raw loaded one, and is then
                    // told that its whole data set changed.
                    val value = d.adapter.value as Adapter
                    value.items = list1
                    value.notifyDataSetChanged()
                }
                // Reached on both paths, so the progress bar is hidden with View.GONE (8) whether
                // or not items were found.
                val a1 = d.binding!!
                (a1.progressBar as ProgressBar).setVisibility(8)
                return Unit
            }
            // Loads a count for tradeId through SuspendTask on Dispatchers.Default. On success the
            // count goes to onCountLoaded; on failure an error UI is written into state and the
            // current navigation is kept.
            14 -> {
                val d = l as SolmeRexViewModel
                val v = d.state
                val o2 = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    result.getOrNull()
                } else {
                    throwOnFailure(result)
                    val c1 = d.repository
                    val l1 = d.tradeId
                    label = 1
                    val result = ChatComposeUtils.withContext(Dispatchers.Default, SuspendTask(c1, l1, null, 5), this as kotlin.coroutines.Continuation<Any?>)
                    if (result == suspended) return suspended
                    result
                }
                val g = o2 as TradesResult
                when (g) {
                    is TradesSuccessResult -> {
                        // The success data may be any Number and is narrowed to Long; for example,
                        // an Int 3 becomes 3L.
                        val longValue = (g.data as Number).toLong()
                        d.onCountLoaded(longValue)
                    }
                    is NetworkErrorResult -> {
                        // Retries until compareAndSet wins, so navigation is copied from the same
                        // snapshot being replaced and a concurrent navigation change is not
                        // dropped.
                        while (true) {
                            val o3 = v.value
                            val q = o3 as SolmeRexState
                            val a1 = NetworkErrorUi
                            val b1 = q.navigation
                            if (v.compareAndSet(o3, SolmeRexState(a1, b1))) break
                        }
                    }
                    is GenericErrorResult -> {
                        while (true) {
                            val o3 = v.value
                            val q = o3 as SolmeRexState
                            val a1 = GenericErrorUi
                            val b1 = q.navigation
                            if (v.compareAndSet(o3, SolmeRexState(a1, b1))) break
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Runs ChatConnectionManager.connect for arg and returns its result.
            15 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    return result.getOrNull()
                }
                throwOnFailure(result)
                val c = l as ChatConnectionManager
                label = 1
                val o2 = ChatConnectionManager.connect(c, this as kotlin.coroutines.Continuation<Any?>)
                return if (o2 != suspended) o2 else suspended
            }
            // Edits the savedSearches store of the SaveSearchRepository with
            // ResetPreferencesLambda. The branch completes with Unit whether the edit finishes at
            // once or suspends first.
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val a1 = (l as PostSubmitAction).repository
                    label = 1
                    val a2 = a1 as SaveSearchRepository
                    val o2 = a2.savedSearches.store.edit(this, ResetPreferencesLambda(2, null))
                    if (o2 != suspended) return Unit
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
            // Runs PendingAction.perform for arg and completes with Unit after it returns.
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val x = l as PendingAction
                    label = 1
                    if (PendingAction.perform(x, this) == suspended) return suspended
                }
                return Unit
            }
            // Adds one sample, held in label, to the waveform profile. The sample feeds the
            // samples buffer, which in turn feeds the downsampled samples list, and it also feeds
            // the wave buffer, which feeds the drawn waveform. Nothing here suspends, so the whole
            // step runs in a single call.
            18 -> {
                throwOnFailure(result)
                val d = l as ProfileLoaded
                val e1 = d.logger
                val k = label
                val i1 = d.downsampleFactor
                val j2 = d.samplesLimit
                val h1 = d.samples
                val k1 = d.samplesBuffer

                // samplesBuffer collects raw values until its size reaches samplesBufferLimit;
                // then only their maximum moves into samples and the buffer is cleared.
                k1.add(k)

                if (k1.size >= d.samplesBufferLimit) {
                    // Finds the maximum by hand. The buffer holds at least the value just added,
                    // so it is never empty here; for example, a buffer of 3, 9, 4 yields 9.
                    val iterator = k1.iterator()
                    if (!iterator.hasNext()) throw NoSuchElementException()
                    var comparable = iterator.next() as Comparable<Any?>
                    while (iterator.hasNext()) {
                        val comparable1 = iterator.next() as Comparable<Any?>
                        if (comparable.compareTo(comparable1) < 0) comparable = comparable1
                    }
                    val intValue = (comparable as Number).toInt()

                    k1.clear()
                    h1.add(intValue)
                    // Once samples grows past samplesLimit, ProfileLoaded.downsample with
                    // downsampleFactor replaces its contents. samplesBufferLimit then becomes
                    // samplesLimit / downsampleFactor * the old limit, using integer division
                    // first. For example, a limit of 5, a factor of 2 and an old limit of 4 give 5
                    // / 2 * 4 = 8.
                    if (h1.size > j2) {
                        val list = ProfileLoaded.downsample(i1, h1)
                        h1.clear()
                        h1.addAll(list)
                        val l2 = d.samplesBufferLimit
                        d.samplesBufferLimit = j2 / i1 * l2
                        val c1 = e1.validator
                        val a1 = e1.tag
                        val priority = Priority.VERBOSE
                        // The message is built only when VERBOSE is loggable for this tag, so no
                        // string work happens otherwise.
                        if (c1.isLoggable(priority, a1)) {
                            e1.delegate.log(priority, a1, AnnotatedStringBuilder.append(d.samplesBufferLimit, "[saveSamples] reached samples limit; samplesBufferLimit: "), null)
                        }
                    }
                }

                // waveBuffer is a fixed-size array filled in order at waveBufferIndex, and the
                // index advances after each write.
                val m1 = d.waveform
                val n = d.waveBuffer
                val o1 = d.waveBufferIndex
                val i2 = o1 + 1
                d.waveBufferIndex = i2
                n[o1] = k

                // When the array is full, its maximum is normalized and appended to waveform, and
                // the index returns to 0. Each waveform point therefore stands for waveBuffer.size
                // samples; for example, a size of 4 with samples 2, 7, 5, 1 appends normalize(7).
                if (i2 >= n.size) {
                    if (n.size == 0) throw NoSuchElementException()
                    var i3 = n[0]
                    val i4 = n.size - 1
                    if (1 <= i4) {
                        var i5 = 1
                        while (true) {
                            val i6 = n[i5]
                            if (i3 < i6) i3 = i6
                            if (i5 == i4) break
                            i5++
                        }
                    }
                    val c1 = d.normalize(i3)
                    d.waveBufferIndex = 0
                    m1.add(c1)
                    // state is updated only when it is already WaveformState.Data. The waveform is
                    // copied into a new ArrayList, so the published state does not share the list
                    // that later samples keep appending to.
                    val value = d.state.value as WaveformState
                    if (value is WaveformState.Data) {
                        val c2 = e1.validator
                        val a1 = e1.tag
                        val priority = Priority.VERBOSE
                        if (c2.isLoggable(priority, a1)) {
                            e1.delegate.log(priority, a1, "[processWave] waveform.size($c1): ${m1.size}", null)
                        }
                        d.setState(value.copy(waveform = ArrayList(m1)))
                    }
                }
                return Unit
            }
            // Has two suspension points: label 1 after tracking ProfileSubmitClickedEvent, and
            // label 2 after running SuspendTaskLambda5 on Dispatchers.Default. A resume at label 1
            // falls through to start the second call.
            19 -> {
                val a = l as ProfileEditViewModel
                val o2 = when (label) {
                    0, 1 -> {
                        if (label == 0) {
                            throwOnFailure(result)
                            val c1 = a.analytics
                            label = 1
                            val tracked = c1.track(ProfileSubmitClickedEvent(null, null, false, 7, null), this as kotlin.coroutines.Continuation<Any?>)
                            if (tracked == suspended) return suspended
                        } else {
                            throwOnFailure(result)
                        }
                        val a1 = a.repository
                        label = 2
                        val saved = ChatComposeUtils.withContext(Dispatchers.Default, SuspendTaskLambda5(a1, null, 25), this as kotlin.coroutines.Continuation<Any?>)
                        if (saved == suspended) return suspended
                        saved
                    }
                    2 -> {
                        throwOnFailure(result)
                        result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only a TradesSuccessResult has an effect: the profile cache is invalidated,
                // isLoading becomes false, and navigation moves to ConsumerProfileSetUp. Any other
                // result returns Unit and leaves isLoading unchanged.
                if (o2 is TradesSuccessResult) {
                    a.profileCache.invalidate()
                    val d1 = a.isLoading
                    while (true) {
                        val value = d1.value
                        if (d1.compareAndSet(value, false)) break
                    }
                    val g = a.navigation
                    while (true) {
                        val value = g.value
                        if (g.compareAndSet(value, (value as Navigation).navigateTo(ConsumerProfileSetUp))) break
                    }
                }
                return Unit
            }
            // Tracks AddSolmeRiaSkipClickedEvent for the args jobId, then records
            // UserQuaveTra.JOB_SUBMITTED through reviewMetrics. Label 1 resumes between the two
            // calls, and label 2 resumes after the second call and simply finishes.
            20 -> {
                val c = l as IxsaVoViewModel
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        throwOnFailure(result)
                        return Unit
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val e1 = c.analytics
                    val a1 = c.args.jobId
                    label = 1
                    val c1 = AddSolmeRiaSkipClicked(a1)
                    val result = e1.track(AddSolmeRiaSkipClickedEvent(null, null, false, c1, 7, null), this as Continuation<Any?>)
                    if (result == suspended) return suspended
                }
                // The direct path from label 0 and the resume at label 1 both arrive here, so the
                // metric is recorded once, after tracking completes.
                val c1 = c.reviewMetrics
                val metric = UserQuaveTra.JOB_SUBMITTED
                label = 2
                if (c1.recordMetric(metric, this) == suspended) return suspended
                return Unit
            }
            // Same pipeline as case 10, applied to AddressViewModel.searchQuery and handing the
            // result to SuspendTaskLambda6 instead of CoroutineStepRunner.
            21 -> {
                val a = l as AddressViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val b0 = up0.r.n(up0.r.k(a.searchQuery, 500L).distinctUntilChanged(), 1)
                    val b = SuspendTaskLambda6(a, null, 16)
                    label = 1
                    if (up0.r.g(b0, b, this as kotlin.coroutines.Continuation<Any?>) == suspended) return suspended
                }
                return Unit
            }
            // Runs FeatureFlagLoader with the string "integration_test" on Dispatchers.IO and
            // returns its result.
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                    return result.getOrNull()
                }
                throwOnFailure(result)
                val b = l as FeatureFlagRepository
                label = 1
                val o2 = ChatComposeUtils.withContext(Dispatchers.IO, FeatureFlagLoader(b, "integration_test", null, 0), this as kotlin.coroutines.Continuation<Any?>)
                return if (o2 != suspended) o2 else suspended
            }
            // Runs SuspendTaskLambda5 with the chat view model's repository on Dispatchers.Default
            // and discards the result.
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val a1 = (l as ChatViewModel).repository
                    label = 1
                    val o2 = ChatComposeUtils.withContext(Dispatchers.Default, SuspendTaskLambda5(a1, null, 22), this as kotlin.coroutines.Continuation<Any?>)
                    if (o2 == suspended) return suspended
                }
                return Unit
            }
            else -> {
                // Fallback for every caseId not listed above. It edits the searchHistory store
                // with ClearSearchesLambda, so arg must be a GetRecentSearchesUseCase whose
                // repository is a SearchRepository.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val a1 = (l as GetRecentSearchesUseCase).repository
                    label = 1
                    val result = (a1 as SearchRepository).searchHistory.store.edit(this as kotlin.coroutines.Continuation<Any?>, ClearSearchesLambda(2, null))
                    if (result == suspended) return suspended
                }
                return Unit
            }
        }
    }
}
