/*
 * Runs one of sixteen suspending bodies picked by caseIndex. Each body reads its inputs from the
 * untyped slots state, first and third, plus the receiver given to run, and casts them to the
 * types it needs. The bodies send to a channel, track analytics, collect and forward flows, update
 * a snapshot value under a lock, save an account and map the result into UI state, and run
 * repository or background work in another context. state and first are vars but are never written
 * here, so a slot of the wrong type only fails, with a ClassCastException, when its case runs.
 */
package tp0

import androidx.compose.material3.k6_2
import androidx.compose.runtime.j2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState
import app.address4.AccountDetailsViewModel
import app.account.events.AccountSaved
import app.account.request.AccountUpdateRequest
import app.account.state.AccountForm
import app.account.state.AccountFormGenericError
import app.account.state.AccountFormNetworkError
import app.analytics.AnalyticsManagerHolder
import app.analytics.events.SearchQuickCategorySelectedEvent
import app.analytics.events.TraderProfileCallClickEvent
import app.background.BackgroundHost
import app.callbacks.CallbackAction
import app.callbacks.CallbackSet
import app.chat.compose3.sendLeaveReviewEvent
import app.flow.retry.SuspendRunner
import app.jobs5.JobsRepository
import app.jobs.requests.RepositoryRequest
import app.observers.FlowSource
import app.observers.FlowSourceCollector
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesResult
import app.result.TradesSuccessResult
import app.trade.details.TradeDetailsViewModel
import app.work.BackgroundWork
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason
import com.ralravan.consumer.core.model.search.SearchCategory
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.frontendanalytics.SearchQuickCategorySelected
import com.ralravan.frontendanalytics.TraderProfileCallClick
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * What each slot means depends on caseIndex. A slot that a case does not read may hold anything.
 */
class s_2(
    val caseIndex: Int,
    var state: Any?,
    var first: Any?,
    val third: Any?
) {
    /**
     * Any caseIndex outside 0 to 14, negative ones included, runs runCase15. receiver is read only
     * by cases 2 to 7 and 9.
     */
    suspend fun run(receiver: Any?): Any? = when (caseIndex) {
        0 -> runCase0()
        1 -> runCase1()
        2 -> runCase2(receiver)
        3 -> runCase3(receiver)
        4 -> runCase4(receiver)
        5 -> runCase5(receiver)
        6 -> runCase6(receiver)
        7 -> runCase7(receiver)
        8 -> runCase8()
        9 -> runCase9(receiver)
        10 -> runCase10()
        11 -> runCase11()
        12 -> runCase12()
        13 -> runCase13()
        14 -> runCase14()
        else -> runCase15()
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun runCase0(): Any? {
        val channel = third as SendChannel<Any?>
        val element = first
        // runCatching catches every throwable from send, cancellation included. A failure comes
        // back as a closed ChannelResult carrying that throwable instead of being rethrown.
        val outcome = runCatching { channel.send(element) }
        return if (outcome.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed<Unit>(outcome.exceptionOrNull())
        }
    }

    private suspend fun runCase1(): Any? {
        val viewModel = state as TradeDetailsViewModel
        // The category name comes from first and the id comes from the SearchCategory in third.
        viewModel.analyticsManager.track(SearchQuickCategorySelectedEvent(searchQuickCategorySelected = SearchQuickCategorySelected(categoryName = first as String, categoryId = (third as SearchCategory).categoryId)))
        return Unit
    }

    private suspend fun runCase2(receiver: Any?): Any? {
        val store = third as u4.o_2
        val collector = receiver as FlowCollector<Any?>
        // The start value is computed by u4.u_2 in the context of store.c_5 before anything is
        // emitted.
        val startState = withContext(store.c_5.coroutineContext, u4.u_2(store, null, 1)) as u4.h1_2
        // Only the f_2 branch goes on to the emitAll below. v0_2 ends collection with nothing more
        // emitted, j1_2 throws a fixed IllegalStateException, and z0_2 rethrows the throwable it
        // holds.
        when (startState) {
            is u4.f_2 -> collector.emit(startState.b)
            is u4.j1_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is u4.z0_2 -> throw startState.b
            is u4.v0_2 -> return Unit
        }
        val cached = store.h.a
        // The follow-on flow is built from store.h.a and the start state, and is emitted only
        // after the start value.
        val source = up0.u_2(
            u4.x_2(
                up0.e0_2(
                    up0.m0_2(up0.w_2(u4.u_2(store, null, 0), cached), a90.a0_2(2, null, 8)),
                    a90.y_2(startState, null, 25)
                )
            ),
            pf0.b_2(store, null)
        )
        collector.emitAll(source)
        return Unit
    }

    private suspend fun runCase3(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val source = first as FlowSource
        // collectLatest cancels the block still running for an older event when a newer one
        // arrives, so only the latest event is fully handled.
        up0.g1_2(source.events as Flow<Any?>).collectLatest(FlowSourceCollector(scope, source, third as rp0.l1_2, null))
        return Unit
    }

    private suspend fun runCase4(receiver: Any?): Any? {
        val collector = receiver as FlowCollector<Any?>
        val upstream = first as Flow<Any?>
        val whileCollector = up0.q0_2(third as androidx.compose.material3.internal.r, collector)
        try {
            upstream.collect(whileCollector)
        } catch (e: vp0.a_2) {
            // Only an abort raised by this collector ends the flow quietly
            if (e.a !== whileCollector) {
                throw e
            }
            // Even after its own abort is swallowed, the body still throws CancellationException
            // if the calling coroutine was cancelled meanwhile.
            coroutineContext.ensureActive()
        }
        return Unit
    }

    private suspend fun runCase5(receiver: Any?): Any? {
        val deferred = third as rp0.r
        val scope = receiver as CoroutineScope
        try {
            // latest is shared across emissions, so the collector can see values from earlier
            // emissions.
            val latest = Ref.ObjectRef<Any?>()
            (first as Flow<Any?>).collect(k6_2(latest, scope, deferred, 7))
        } catch (e: Throwable) {
            // Any failure, cancellation included, is passed to a0 on third and then rethrown, so
            // the caller still sees it.
            deferred.a0(e)
            throw e
        }
        return Unit
    }

    private suspend fun runCase6(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val collector = first as FlowCollector<Any?>
        // The channel is opened in the receiver scope and drained into the collector held in
        // first.
        val channel = (third as vp0.e_2).j(scope)
        collector.emitAll(channel)
        return Unit
    }

    private suspend fun runCase7(receiver: Any?): Any? {
        // The block in first is called with the receiver as scope and third as collector. Its
        // result is discarded.
        val block = first as suspend CoroutineScope.(FlowCollector<Any?>) -> Any?
        block(receiver as CoroutineScope, third as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun runCase8(): Any? {
        (state as AnalyticsManagerHolder).track(
            TraderProfileCallClickEvent(
                traderProfileCallClick = TraderProfileCallClick(
                    traderId = (first as SolmeRex).businessId,
                    phoneNumber = third as String
                )
            )
        )
        return Unit
    }

    private suspend fun runCase9(receiver: Any?): Any? {
        val target = first as y.r1_2
        // snapshotFlow re-emits when snapshot state read inside x.o_2 changes, and each value is
        // handed to the collector built from receiver, target and third.
        snapshotFlow(x.o_2(target, 0)).collect(k6_2(receiver as j2_2, target, third as MutableState, 8))
        return Unit
    }

    private suspend fun runCase10(): Any? {
        val trade = first as Trade
        sendLeaveReviewEvent(
            analyticsManagerHolder = state as AnalyticsManagerHolder,
            tradeUniqueName = trade.tradeUniqueName,
            tradeId = trade.tradeId,
            phoneNumber = third as String
        )
        return Unit
    }

    private suspend fun runCase11(): Any? {
        val node = third as y.x0_2
        ((y.a2_2.b as Lazy<*>).value as q1.t_2).d(node, y.a2_2.a, node.g)
        // Under the lock in node.j, node.b's current value is stored in node.d and any
        // continuation waiting in node.i is resumed with it.
        node.j.withLock {
            node.d = (node.b as State<Any?>).value
            val continuation = node.i
            if (continuation != null) {
                continuation.resumeWith(Result.success((node.b as State<Any?>).value))
            }
            // node.i is cleared inside the lock, so a continuation is resumed at most once.
            node.i = null
        }
        return Unit
    }

    private suspend fun runCase12(): Any? {
        val form = state as AccountForm
        val viewModel = first as AccountDetailsViewModel
        val uiState = viewModel.mutableUiState
        // The map is copied so that form.fields stays unchanged. The error states below reuse the
        // original fields.
        val fields = form.fields.toMutableMap()
        val phoneNumber = fields[ProfileField.PHONE_NUMBER]
        // With no phone entry, the fields are sent as they are. Otherwise a dial code of 44 and a
        // number of 123 are sent as 44123.
        if (phoneNumber != null) {
            // The phone number is sent with the dialling code of the selected country in front
            fields[ProfileField.PHONE_NUMBER] = form.phoneCountry.dialCode + phoneNumber
        }
        val repository = viewModel.accountRepository
        val user = (third as AccountForm).user
        // The update runs in the rp0.q0_2.a context with the user from third. Its result must be a
        // TradesResult.
        val result = withContext(rp0.q0_2.a, AccountUpdateRequest(repository, user, fields, null, 10)) as TradesResult
        // A TradesResult matching none of these three branches leaves the UI state unchanged.
        when (result) {
            is TradesSuccessResult -> uiState.update { current ->
                current.copy(events = viewModel.uiState.value.events.withEvent(AccountSaved))
            }
            // The error form keeps the fields without the dial-code prefix, so the user sees what
            // they typed.
            GenericErrorResult -> uiState.update { current ->
                current.copy(
                    form = AccountFormGenericError(
                        form.user,
                        form.fields,
                        form.validationErrors,
                        form.enabledFields,
                        form.phoneCountry,
                        preferences = form.preferences
                    )
                )
            }
            NetworkErrorResult -> uiState.update { current ->
                current.copy(
                    form = AccountFormNetworkError(
                        form.user,
                        form.fields,
                        form.validationErrors,
                        form.enabledFields,
                        form.phoneCountry,
                        preferences = form.preferences
                    )
                )
            }
        }
        return Unit
    }

    private suspend fun runCase13(): Any? {
        val callbacks = third as CallbackSet
        // Both actions wrap the same CallbackSet, told apart only by the tags 1 and 2. onSecond is
        // passed before onFirst.
        val onFirst = CallbackAction(callbacks, 1)
        val onSecond = CallbackAction(callbacks, 2)
        withContext(rp0.q0_2.a, BackgroundWork(state as BackgroundHost, first as o5.a_2, onSecond, onFirst, null, 2))
        return Unit
    }

    private suspend fun runCase14(): Any? {
        // The value from SuspendRunner.execute is returned unchanged. third must be a List.
        return SuspendRunner.execute(RepositoryRequest(state as JobsRepository, first as String, third as List<*>, null, 9))
    }

    private suspend fun runCase15(): Any? {
        // Same as case 14, except third must be a MiroTraSelectedReason and the last argument is
        // 10.
        return SuspendRunner.execute(RepositoryRequest(state as JobsRepository, first as String, third as MiroTraSelectedReason, null, 10))
    }
}
