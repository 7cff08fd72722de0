package app.background.tasks

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.g0_2
import androidx.compose.foundation.i1_2
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.compose.foundation.q0_2
import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.material3.ze_2
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.focus.d_2
import androidx.compose.ui.input.pointer.v0_2
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.lifecycle.c_2
import androidx.paging.LoadType
import androidx.paging.n0_2
import androidx.paging.r0_2
import androidx.paging.y0_2
import androidx.paging.y_2
import apiresult.ApiFailure
import apiresult.ApiSuccess
import authstate.SignedOut
import bytes.remaining
import app.dispatch3.RawSourceChannel
import com.ralravan.consumer.core.model.CommunicationPreferenceTopic
import commands.SuspendCommand
import debounce.DelayedCallback
import engine.HttpEngine
import errors.NoConnectionException
import io.ktor.utils.io.h0_2
import io.ktor.utils.io.o_2
import java.io.EOFException
import jobsdomain.GetJobsUseCase
import kotlin.jvm.internal.k0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import listing.ListingViewModel
import listingstate.ListingContent
import listingstate.ListingError
import app.screen.state.NavigateToLogin
import notifications.EnableJobAlertsUseCase
import outcome.GenericError
import outcome.NetworkError
import outcome.Outcome
import outcome.Success
import app.payment.PaymentCompleteViewModel
import paymentstate.PaymentDetailsError
import paymentstate.PaymentDetailsLoaded
import paymentstate.PaymentDetailsOffline
import registration.isRegistered
import retrofit2.HttpException
import session.SessionMonitor
import sh.calvin.reorderable.Scroller
import signout.SignOutUseCase
import app.di.trade.AppStartViewModel
import startupdomain.GetKillSwitchConfigUseCase
import startupdomain.ShouldShowOnboardingUseCase
import startupdomain.ShouldShowRegistrationUseCase
import startupstate.GenericErrorDialog
import app.startup2.NavigateToKillSwitch
import app.startup2.NavigateToMainLanding
import app.startup2.NavigateToOnboarding
import app.startup2.NavigateToRegistration
import startupstate.NetworkErrorDialog
import work.PendingWork
import androidx.compose.material3.A
import androidx.compose.material3.F
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.h
import androidx.compose.material3.o
import androidx.compose.material3.s
import androidx.compose.material3.u
import androidx.compose.runtime.A
import androidx.compose.runtime.c
import androidx.compose.runtime.s

/**
 * Groups suspend bodies that each take the object they work on as a parameter; the class has no
 * fields, so no state carries between calls, and only decideStartDestination calls other methods
 * of this class.
 */
class TaskCoroutine {

    suspend fun runPendingAction(pending: PendingAction) {
        pending.action()
    }

    /**
     * Turns the result of switching on the JOBS topic into an Outcome: success becomes
     * Success(Unit), a NoConnectionException becomes NetworkError, and any other failure becomes
     * GenericError.
     */
    suspend fun enableJobAlerts(useCase: EnableJobAlertsUseCase) =
        useCase.consumerRepository.updateTopicPreference(true, CommunicationPreferenceTopic.JOBS).fold(
            onSuccess = { Success(Unit) },
            onFailure = { if (it is NoConnectionException) NetworkError else GenericError }
        )

    suspend fun awaitChannelContent(channel: o_2): Any? = channel.d(1)

    // Reads from the source until at least [min] bytes are buffered or the source is exhausted.
    suspend fun runBoundedRead(channel: RawSourceChannel, min: Int) {
        // Starting at 0 lets the loop run its first pass; it stops once the buffer holds min bytes
        // or the source reports end of input as -1, and an EOFException is mapped to -1 too.
        // Example: min 8, 3 bytes buffered, one read of 5 brings the buffer to 8 and the loop
        // ends.
        var read = 0L
        while (channel.buffer.remaining < min && read >= 0L) {
            read = try {
                channel.source.read(channel.buffer, Long.MAX_VALUE)
            } catch (e: EOFException) {
                -1L
            }
        }
        // Only an exhausted source tears the channel down; if the loop ended because enough bytes
        // were buffered, or never ran because the buffer already held min bytes, read is not -1
        // and the source stays open.
        if (read == -1L) {
            channel.source.close()
            channel.sink.cancel()
            channel.traffic = h0_2(null)
        }
    }

    /**
     * The fetch runs on Dispatchers.IO, and each outcome replaces only the details field through
     * an atomic update, so the other fields of the state are kept.
     */
    suspend fun loadPaymentDetails(vm: PaymentCompleteViewModel) {
        val state = vm.uiState
        when (val outcome = withContext(Dispatchers.IO) {
            vm.getPaymentCompleteDetailsUseCase.fetch(vm.paymentReference)
        }) {
            is Success -> state.update { it.copy(details = PaymentDetailsLoaded(outcome.value)) }
            GenericError -> state.update { it.copy(details = PaymentDetailsError) }
            NetworkError -> state.update { it.copy(details = PaymentDetailsOffline) }
        }
    }

    /**
     * The timeout is read from the view configuration at call time; if the coroutine is cancelled
     * during the delay, L is not called, and a null L is skipped.
     */
    suspend fun runLongPressTimeout(node: g0_2) {
        delay(node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
        node.L?.invoke()
    }

    suspend fun runFoundationNode(node: q0_2) {
        j8.b_2.D(node, null)
    }

    // Alternates between waiting on the node's channel and running a frame while a target is attached.
    suspend fun runFrameLoop(node: i1_2) {
        // The loop has no exit condition, so only cancelling the coroutine ends it.
        while (true) {
            node.F?.e()
            if (node.A != null) {
                // The empty block suspends until the next frame, so d runs at most once per frame
                // while A is non-null.
                withFrameMillis { }
                node.A?.d()
            }
        }
    }

    /**
     * Springs b back to 0 with stiffness 400; the 0.5 visibility threshold lets the animation
     * finish once it is that close to 0, and sequentialAnimation true continues from the state's
     * last frame time instead of starting in a new frame.
     */
    suspend fun settleAnimation(node: h1_2) {
        node.b.animateTo(
            0f,
            spring(stiffness = 400f, visibilityThreshold = 0.5f),
            sequentialAnimation = true
        )
    }

    suspend fun runBlock(block: suspend () -> Unit) {
        block()
    }

    /**
     * A null node returns at once, with no delay; otherwise d_2.b runs only after 300 ms, and only
     * if the coroutine has not been cancelled by then.
     */
    suspend fun runFocusAfterDelay(node: d_2?) {
        if (node != null) {
            delay(300L)
            d_2.b(node)
        }
    }

    suspend fun collectMaterialState(node: ze_2) {
        val previous = k0_2()
        node.o.a().collect(o0_2(2, previous, node))
    }

    suspend fun runCommand(command: SuspendCommand) {
        command()
    }

    /**
     * Exactly one path runs: a non-null r_2 is called with the node, and only when it is null is
     * the node itself invoked with node.s as the receiver.
     */
    suspend fun handlePointerInput(node: v0_2) {
        val handler = node.r_2
        if (handler != null) {
            handler.invoke(node)
        } else {
            with(node.s) { node.invoke() }
        }
    }

    /**
     * After waiting c, a count of zero or below cancels f and clears it, so a later call finds
     * null and does nothing; a positive count leaves f running.
     */
    suspend fun cancelIfInactive(runner: c_2) {
        delay(runner.c)
        if (runner.a.c <= 0) {
            runner.f?.cancel(null)
            runner.f = null
        }
    }

    suspend fun signOut(useCase: SignOutUseCase) {
        useCase.authRepository.signOut()
    }

    suspend fun awaitPendingWork(work: PendingWork) {
        work.await()
    }

    // Waits for the engine's job to finish, then releases every cached client.
    suspend fun closeEngine(engine: HttpEngine) {
        try {
            // The !! throws if the engine's context holds no Job; join suspends until that job
            // completes.
            engine.coroutineContext[Job]!!.join()
        } finally {
            // Being in finally, this cleanup also runs when join is cancelled; for each cached
            // client it evicts pooled connections and shuts down the executor, which stops it from
            // taking new tasks.
            for ((_, client) in engine.clientCache) {
                client.connectionPool.evictAll()
                client.dispatcher.executorService.shutdown()
            }
        }
    }

    // Yields the config only when it should block the app; otherwise the success value is null.
    suspend fun killSwitchConfig(useCase: GetKillSwitchConfigUseCase) =
        useCase.appConfigRepository.getAppConfig().fold(
            onSuccess = { config ->
                val data = config.data
                Success(
                    if (data.killSwitch.enabled ||
                        data.minimumVersion.versionCode > useCase.versionProvider.currentVersionCode()
                    ) config else null
                )
            },
            onFailure = { if (it is NoConnectionException) NetworkError else GenericError }
        )

    /**
     * first() reads one value from the flow and stops collecting; the negation makes the result
     * true while onboarding has not been completed.
     */
    suspend fun shouldShowOnboarding(useCase: ShouldShowOnboardingUseCase): Boolean =
        !useCase.preferencesRepository.onboardingCompleted.first()

    suspend fun shouldShowRegistration(useCase: ShouldShowRegistrationUseCase): Outcome<Boolean> {
        // With no access token the answer is false at once, and the consumer is never fetched.
        if (useCase.authRepository.accessToken.first() == null) {
            return Success(false)
        }
        return useCase.consumerRepository.getConsumer().fold(
            onSuccess = { if (it.isRegistered()) Success(false) else Success(true) },
            onFailure = {
                when {
                    // A 404 from the consumer lookup means registration is needed, so it becomes
                    // Success(true) rather than an error; other HTTP codes fall through to
                    // GenericError.
                    it is HttpException && it.code() == 404 -> Success(true)
                    it is NoConnectionException -> NetworkError
                    else -> GenericError
                }
            }
        )
    }

    /**
     * The value is read after the delay, so it is whatever the callback object holds at that
     * moment; cancelling during the delay skips the call.
     */
    suspend fun runDelayedCallback(callback: DelayedCallback) {
        delay(callback.delayMillis)
        callback.callback.invoke(callback.value)
    }

    /**
     * Only the first emitted auth state is checked; SignedOut adds a NavigateToLogin event, and
     * any other state leaves the state untouched.
     */
    suspend fun checkSession(monitor: SessionMonitor) {
        if (monitor.authStateSource.observe().first() is SignedOut) {
            monitor.state.update { it.withEvent(NavigateToLogin) }
        }
    }

    /**
     * An empty job list is reported as GenericError instead of a Success holding nothing.
     */
    suspend fun loadJobs(useCase: GetJobsUseCase) =
        useCase.jobsRepository.getJobs().fold(
            onSuccess = { jobs -> if (!jobs.isEmpty()) Success(jobs) else GenericError },
            onFailure = { if (it is NoConnectionException) NetworkError else GenericError }
        )

    /**
     * Both hint flows are merged and the first hint the predicate accepts is taken; if both
     * complete without a match, firstOrNull gives null and g is not invoked.
     */
    suspend fun watchForJump(fetcher: y_2) {
        @Suppress("UNCHECKED_CAST")
        val jumpHint = merge(fetcher.h.a(LoadType.APPEND), fetcher.h.a(LoadType.PREPEND))
            .firstOrNull(a90.y_2(fetcher, null, 6) as suspend (y0_2) -> Boolean)
        if (jumpHint != null) {
            // The check comes first so that the message string is built only when it returns true.
            if (f8.j1_2.a(3)) {
                f8.j1_2.b(3, "Jump triggered on PagingSource ${fetcher.b} by $jumpHint")
            }
            fetcher.g.invoke()
        }
    }

    suspend fun runIsolated(node: n0_2) {
        node.d.a(1, r0_2(node, null))
    }

    /**
     * The title is read once before the fetch, so both branches use the same title; note that
     * ListingError takes the error first and the title second, the reverse of ListingContent.
     */
    suspend fun loadListing(vm: ListingViewModel) {
        val title = vm.title
        val state = vm.state
        when (val result = withContext(Dispatchers.IO) { vm.repository.getItems(vm.args.id) }) {
            is ApiSuccess -> state.update { it.copy(content = ListingContent(title, result.data)) }
            is ApiFailure -> state.update { it.copy(content = ListingError(result.error, title)) }
        }
    }

    suspend fun collectReorderUpdates(state: sh.calvin.reorderable.a_2) {
        up0.i0_2(state.u, 2).collect()
    }

    suspend fun runScroller(scroller: Scroller) {
        scroller.d()
    }

    // Picks the first screen: kill switch, then registration, then onboarding or the main landing.
    suspend fun decideStartDestination(vm: AppStartViewModel) {
        val state = vm.state
        // Each stage either queues navigation, shows a dialog and returns, or falls through to the
        // next. Example: kill switch off, minimum version 120 and current version 118 give a
        // non-null config, so only the kill-switch screen is queued; equal versions give null and
        // the flow moves on.
        when (val configOutcome = withContext(Dispatchers.IO) { killSwitchConfig(vm.getKillSwitchConfig) }) {
            is Success -> {
                val config = configOutcome.value
                if (config != null) {
                    state.update {
                        it.copy(navigation = state.value.navigation.enqueue(NavigateToKillSwitch(config)))
                    }
                    return
                }
            }
            GenericError -> {
                state.update { it.copy(dialog = GenericErrorDialog) }
                return
            }
            NetworkError -> {
                state.update { it.copy(dialog = NetworkErrorDialog) }
                return
            }
        }
        // Registration is checked only after the kill-switch check passes; Success(false) falls
        // through to the onboarding step, and failures show a dialog without queuing navigation.
        when (val registrationOutcome = withContext(Dispatchers.IO) {
            shouldShowRegistration(vm.shouldShowRegistration)
        }) {
            is Success -> {
                if (registrationOutcome.value) {
                    state.update {
                        it.copy(navigation = state.value.navigation.enqueue(NavigateToRegistration))
                    }
                    return
                }
            }
            GenericError -> {
                state.update { it.copy(dialog = GenericErrorDialog) }
                return
            }
            NetworkError -> {
                state.update { it.copy(dialog = NetworkErrorDialog) }
                return
            }
        }
        // This last step has no error branch; its Boolean alone decides between onboarding and the
        // main landing.
        if (withContext(Dispatchers.IO) { shouldShowOnboarding(vm.shouldShowOnboarding) }) {
            state.update { it.copy(navigation = state.value.navigation.enqueue(NavigateToOnboarding)) }
        } else {
            state.update { it.copy(navigation = state.value.navigation.enqueue(NavigateToMainLanding)) }
        }
    }
}
