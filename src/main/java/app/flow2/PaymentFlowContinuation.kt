/*
 * Runs one of several coroutine bodies from one SuspendLambda subclass, picked by variant: gesture
 * handling, a flow-driven back transition, two image interceptor chains, a trimmed form
 * submission, text field change collection, bringing the cursor into view, an input method
 * session, and two view-model calls that log analytics, call a repository on Dispatchers.IO and
 * store the outcome in a state flow. invoke asks create for a fresh instance carrying the receiver
 * and starts it at label 0. Before a suspending call, a body sets label and returns
 * COROUTINE_SUSPENDED; on resume, label picks where it continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import actionresults.ActionCompleted
import actionresults.ActionFailed
import actionresults.ActionRejected
import actionresults.ActionResult
import actions.ActionViewModel
import actionsui.ActionUiState
import actionsui.CompletedStatus
import actionsui.FailedStatus
import actionsui.RejectedStatus
import analyticsevents.ActionEvent
import analyticsevents.HoldAndChargeUpfrontEvent
import analyticsevents.HoldFullEvent
import analyticsevents.UpfrontPaymentEvent
import android.view.View
import androidx.compose.material3.j4_2
import androidx.compose.material3.k6_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import backstack.StackEntry
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.frontendanalytics.ActionProperties
import com.ralravan.frontendanalytics.EntryPoint
import com.ralravan.frontendanalytics.HoldAndChargeUpfrontProperties
import com.ralravan.frontendanalytics.HoldFullProperties
import com.ralravan.frontendanalytics.UpfrontPaymentProperties
import forms.FormSubmitter
import formsdata.FormRepositoryImpl
import geometry.Bounds
import imagechain.InterceptorChain
import imageloader.LoadListener
import imageloader.Loader
import imagerequest.LoadRequest
import imagesize.TargetSize
import inputflags.InputFlags
import inputsession.InputSessionScope
import jobdetails.JobDetailsViewModel
import jobdetailsstate.JobDetailsUiState
import jobdetailsstate.PaymentSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import launchtasks.LaunchedInputTask
import legacyimagechain.LegacyInterceptorChain
import legacyimageloader.LegacyLoadListener
import legacyimageloader.LegacyLoader
import legacyimagerequest.LegacyLoadRequest
import legacyimagesize.LegacyTargetSize
import navigation.TransitionNavigator
import paymentdefaults.PaymentTypeFallback
import paymentresult.ConfirmationFailure
import paymentresult.ConfirmationResult
import paymentresult.ConfirmationSuccess
import relocation.ViewRequest
import relocation.ViewRequestImpl
import results.ResultBox
import snapshotreaders.StateReader
import tasks.DragNodeTask
import tasks.DragScopeTask
import tasks.RepositoryTask
import textfield.DefaultTextSize
import textfield.FieldState
import textfield.InputSessions
import textfield.LayoutProxy
import textfield.RemoteCallTask
import textinput.InputMethodController
import textinput.InputRequest
import textinput.InputSessionHolder
import textinput.RequestCallback
import textinput.RequestOptions
import java.util.concurrent.CancellationException
import androidx.compose.runtime.*

/**
 * Several suspend lambda bodies sharing one class: [variant] selects the body that [invokeSuspend] runs,
 * [scope] holds the lambda receiver (or a value kept across a suspension) and [arg1]..[arg4] hold the captured values.
 */
class PaymentFlowContinuation(
    var scope: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    // Resume point of the running body: 0 means not started, and 1 means resumed after the first
    // suspending call. Variant 8 and the default body also use 2, for after their second call. Any
    // other value reaching a body makes it throw IllegalStateException.
    var label: Int = 0

    // Leaves scope null; for variants 0, 2, 4 and 9, create fills scope with the receiver right
    // after construction.
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : this(null, arg1, arg2, arg3, arg4, completion, variant)

    // Typed entry for the press-gesture body: it fixes variant to 1 and starts with scope null
    // until create stores the CoroutineScope receiver.
    constructor(
        pointerScope: androidx.compose.ui.input.pointer.h0_2?,
        onPress: Function3<Any?, Any?, Any?, Any?>?,
        onTap: Function1<Any?, Any?>?,
        pressScope: PressScope?,
        completion: Continuation<Any?>?
    ) : this(null, pointerScope, onPress, onTap, pressScope, completion, 1)

    // Works on a fresh copy from create, with p1 as its receiver, and runs it with a Unit success.
    // Each call therefore starts at label 0 on its own instance and leaves this one's label and
    // scope untouched.
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // The cast is needed because create returns a Continuation<Unit>, and invokeSuspend is
        // only reachable on this class.
        return (create(p1, p2) as PaymentFlowContinuation).invokeSuspend(Result.success(Unit))
    }

    // Called first from invoke with label 0, then again by the awaited call when it resumes. On
    // resume, result.getOrThrow rethrows the failure of that call, so an exception surfaces inside
    // the branch that made the call.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val arg1Value = arg1
        val arg2Value = arg2
        val arg3Value = arg3
        val arg4Value = arg4
        when (variant) {
            0 -> {
                // Drag body: the receiver in scope is a DragScope, and the job in arg4 is handed
                // to the start task.
                val config = arg3Value as DragConfig
                val node = arg2Value as DragNode
                val state = arg1Value as DragState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dragScope = scope as DragScope
                    // The behaviour is resolved and stored on the state before drag runs, so both
                    // tasks created below work against it.
                    state.dragBehavior = DragNode.resolveDragBehavior(node, config)
                    val job = arg4Value as Job
                    val onStart = DragScopeTask(node, state, job, dragScope)
                    val onUpdate = DragNodeTask(node, state, config, 7)
                    // label is set before the call, so a later resume lands in the label 1 branch
                    // rather than rerunning the setup.
                    label = 1
                    if (state.drag(onStart, onUpdate, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Press body: the receiver is the CoroutineScope, so the gesture task can
                    // launch work while it waits for pointer events.
                    val coroutineScope = scope as CoroutineScope
                    val pointerScope = arg1Value as androidx.compose.ui.input.pointer.h0_2
                    val gesture = PressGestureTask(
                        coroutineScope,
                        arg2Value as Function3<Any?, Any?, Any?, Any?>?,
                        arg3Value as Function1<Any?, Any?>?,
                        arg4Value as PressScope,
                        null
                    )
                    label = 1
                    // awaitEachGesture gets this continuation as its completion; when it returns,
                    // the body ends with Unit.
                    if (GestureLoops.awaitEachGesture(pointerScope, gesture, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                // Back-gesture body: the receiver is a flow of back events, and arg2 holds the
                // back stack as a list of StackEntry.
                val progress = arg3Value as MutableFloatState
                val transitionInProgress = arg4Value as MutableState
                val navigator = arg1Value as TransitionNavigator
                val backStack: State = arg2Value as MutableState
                val suspended = COROUTINE_SUSPENDED
                var entry: StackEntry? = null
                var cancelled = false
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the top entry comes back from scope, where it was parked before
                    // suspending.
                    entry = scope as StackEntry?
                    try {
                        result.getOrThrow()
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    result.getOrThrow()
                    val backEvents = scope as Flow<Any?>
                    // A transition needs at least two entries. With three entries, for example,
                    // index 2 is the top entry leaving and index 1 is the one revealed, and both
                    // are prepared.
                    if ((backStack.value as List<*>).size > 1) {
                        (progress as j3_2).l(0.0f)
                        entry = (backStack.value as List<*>).last() as StackEntry?
                        navigator.navigatorState().prepareForTransition(entry!!)
                        val previous =
                            (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as StackEntry
                        navigator.navigatorState().prepareForTransition(previous)
                    }
                    try {
                        val collector = k6_2(backStack, transitionInProgress, progress, 2)
                        // scope is reused to keep the top entry across the suspension, because
                        // locals are lost when the method returns COROUTINE_SUSPENDED.
                        scope = entry
                        label = 1
                        // The collection is started directly with this as its completion, so this
                        // body resumes in the label 1 branch once the flow ends.
                        val collectCall: suspend () -> Any? = { backEvents.collect(collector as FlowCollector<Any?>) }
                        if (collectCall.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // Only after the event flow ends normally, and while more than one entry remains,
                // is the top entry reported as complete to the navigator.
                if (!cancelled) {
                    try {
                        if ((backStack.value as List<*>).size > 1) {
                            transitionInProgress.value = false
                            navigator.markTransitionComplete(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // A cancelled back gesture only clears the in-progress flag
                if (cancelled && (backStack.value as List<*>).size > 1) {
                    transitionInProgress.value = false
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume hands back the chain's final result unchanged, so it becomes this
                    // body's result.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                // Image-load body: the request is the receiver, and the chain starts at
                // interceptor index 0 with the same request as both original and current request.
                val request = scope as LoadRequest
                val chain = InterceptorChain(
                    request,
                    (arg1Value as Loader).components.interceptors,
                    0,
                    request,
                    arg2Value as TargetSize,
                    arg3Value as LoadListener,
                    arg4Value != null
                )
                label = 1
                // Whatever proceed returns, whether a value or COROUTINE_SUSPENDED, is returned as
                // is, so no work is left after the call.
                return chain.proceed(this)
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                var response: Any? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // The value the repository resumed with is read as a Result, so a failure
                        // inside it is kept rather than thrown here.
                        response = (result.getOrThrow() as Result<Any?>).value
                    } catch (e: Throwable) {
                        // Any throwable, including cancellation, is captured and turned into a
                        // failed outcome instead of propagating.
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    // Form body: submits through the submitter's repository, which must be a
                    // FormRepositoryImpl for the cast to hold.
                    val submitter = arg1Value as FormSubmitter
                    val first = arg2Value as String
                    val second = arg3Value as String
                    val items = arg4Value as List<Any?>
                    try {
                        val repository = submitter.repository
                        // Both strings are trimmed before sending, so "  a " goes out as "a"; the
                        // list is passed unchanged.
                        val trimmedFirst = first.trim()
                        val trimmedSecond = second.trim()
                        // scope is cleared because this body needs nothing of its own after the
                        // suspension.
                        scope = null
                        label = 1
                        response = (repository as FormRepositoryImpl).submit(trimmedFirst, trimmedSecond, items, this)
                        if (response === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The outcome is either Unit for success or a failure wrapper. A response that is
                // itself a failed Result is rethrown by getOrThrow and then wrapped, so it ends up
                // as a failure too.
                val outcome: Any = if (failure == null) {
                    try {
                        Result<Any?>(response).getOrThrow()
                        Unit
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                } else {
                    createFailure(failure)
                }
                // The outcome is boxed before returning, so the caller receives a Result-shaped
                // value instead of an exception.
                return ResultBox.box(outcome)
            }
            5 -> {
                // Text-field body: scope holds the FieldState, which must be finished when the
                // body ends.
                val fieldState = scope as FieldState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // InputSessions.finish runs on completion and on every exception path, but
                        // not when the body merely suspends; after a suspension it runs on resume.
                        InputSessions.finish(fieldState)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val valueState = arg1Value as MutableState
                        // The flow is built from reads of the MutableState in arg1, and each value
                        // it emits goes to the collector built below.
                        val changes = h2_2.y(StateReader(2, valueState)) as Flow<Any?>
                        val collector = j4_2(
                            fieldState,
                            arg2Value as androidx.compose.ui.text.input.p0_2,
                            arg3Value as androidx.compose.foundation.text.selection.r1_2,
                            arg4Value as androidx.compose.ui.text.input.q_2,
                            1
                        )
                        label = 1
                        val collectCall: suspend () -> Any? = { changes.collect(collector as FlowCollector<Any?>) }
                        if (collectCall.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        InputSessions.finish(fieldState)
                        throw e
                    }
                }
                InputSessions.finish(fieldState)
                return Unit
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Cursor body: works out a box for the cursor and asks the requester to scroll
                    // it into view.
                    val requester = scope as ViewRequest
                    val fieldValue = arg1Value as androidx.compose.ui.text.input.o0_2
                    val delegate = (arg2Value as FieldState).delegate
                    val layoutResult = (arg3Value as LayoutProxy).layoutResult
                    val offsetMapping = arg4Value as androidx.compose.ui.text.input.f0_2
                    label = 1
                    val offset = offsetMapping.l(androidx.compose.ui.text.d1_2.e(fieldValue.b))
                    val bounds: Bounds
                    // The offset is checked against the text length. If it falls inside the text,
                    // its own box is used. If it sits at the end of non-empty text, the box of the
                    // character before it is used, so offset 5 in a five-character text uses
                    // offset 4.
                    if (offset < layoutResult.a.a.b.length) {
                        bounds = layoutResult.b(offset)
                    } else if (offset != 0) {
                        bounds = layoutResult.b(offset - 1)
                    } else {
                        // Empty text: a 1px wide box as tall as the default text line
                        val size = DefaultTextSize.compute(delegate.textStyle, delegate.density, delegate.fontResolver)
                        // Only the low 32 bits of the packed size are kept; they are read as an
                        // Int and converted to the float height.
                        bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // The implementation class is needed here, because bringIntoView is called on
                    // ViewRequestImpl and not on the ViewRequest type.
                    val requested = (requester as ViewRequestImpl).bringIntoView(bounds, this)
                    if (requested === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                // Legacy image-load body: it mirrors variant 3, but reads its request from scope
                // before checking label, and passes the request to proceed explicitly.
                val request = scope as LegacyLoadRequest
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val chain = LegacyInterceptorChain(
                    request,
                    (arg1Value as LegacyLoader).interceptors,
                    0,
                    request,
                    arg2Value as LegacyTargetSize,
                    arg3Value as LegacyLoadListener,
                    arg4Value != null
                )
                label = 1
                // As in variant 3, the chain's result or COROUTINE_SUSPENDED is returned directly.
                return chain.proceed(request, this)
            }
            8 -> {
                // Action body: it first logs an analytics event, then runs the repository call on
                // Dispatchers.IO, and finally maps the result to a status in uiState.
                val viewModel = scope as ActionViewModel
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    response = result.getOrThrow()
                } else {
                    if (label != 0) {
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val tracker = viewModel.analytics
                        val first = arg1Value as String
                        val second = arg2Value as String
                        label = 1
                        val tracked = tracker.track(
                            ActionEvent(null, null, false, ActionProperties(second, first), 7, null),
                            this
                        )
                        if (tracked === suspended) {
                            return suspended
                        }
                    }
                    val repository = viewModel.repository
                    val third = arg3Value as String
                    val fourth = arg4Value as String
                    label = 2
                    // The task runs inside withContext(Dispatchers.IO). Its result resumes this
                    // body at label 2, or is returned at once if the call does not suspend.
                    val task = RepositoryTask(repository, third, fourth, null, 5)
                    val call: suspend () -> Any? = {
                        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
                    }
                    response = call.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val actionResult = response as ActionResult
                if (actionResult is ActionCompleted) {
                    val state = viewModel.uiState
                    // This compare-and-set loop rereads the state and retries until no other
                    // writer has changed it in between. Only the status is replaced, and every
                    // other field comes from the current value.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                ActionUiState.copyWith(
                                    current, null, null, CompletedStatus.INSTANCE, null, null,
                                    false, false, false, false, null, 2043
                                )
                            )
                        ) break
                    }
                } else if (actionResult == ActionRejected.INSTANCE) {
                    val state = viewModel.uiState
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                ActionUiState.copyWith(
                                    current, null, null, RejectedStatus.INSTANCE, null, null,
                                    false, false, false, false, null, 2043
                                )
                            )
                        ) break
                    }
                } else {
                    if (actionResult != ActionFailed.INSTANCE) {
                        // A result that is not one of the three known kinds stops the body with
                        // NoWhenBranchMatchedException, and uiState is left unchanged.
                        throw NoWhenBranchMatchedException()
                    }
                    val state = viewModel.uiState
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                ActionUiState.copyWith(
                                    current, null, null, FailedStatus.INSTANCE, null, null,
                                    false, false, false, false, null, 2043
                                )
                            )
                        ) break
                    }
                }
                return Unit
            }
            9 -> {
                // Input-method body: holder.activeRequest is set for the duration of the session
                // and cleared on every exit.
                val holder = arg3Value as InputSessionHolder
                val sessionScope = arg1Value as InputSessionScope
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // A failed session clears the active request before the error propagates,
                        // so the holder never keeps a request whose session ended.
                        holder.activeRequest = null
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    val view: View = sessionScope.view()
                    val controller = InputMethodController(view)
                    val request = InputRequest(
                        sessionScope.view(),
                        RequestCallback(arg4Value as RequestOptions),
                        controller
                    )
                    // The extra task is launched in the receiver scope only when the flag is on;
                    // it runs alongside the session, not before it.
                    if (InputFlags.enabled) {
                        coroutineScope.launch(
                            block = LaunchedInputTask(holder, controller, null, 26) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    val onRequest = arg2Value as Function1<Any?, Any?>?
                    onRequest?.invoke(request)
                    // The request is stored before startInputMethod, so it is visible for the
                    // whole session.
                    holder.activeRequest = request
                    try {
                        label = 1
                        if (sessionScope.startInputMethod(request, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        holder.activeRequest = null
                        throw e
                    }
                }
                // The input method session never completes normally
                val error = KotlinNothingValueException()
                // The request is cleared before the exception is thrown, matching the failure
                // paths above.
                holder.activeRequest = null
                throw error
            }
            else -> {
                // Payment confirmation body: it logs an event for the payment type, confirms
                // through the payment repository on Dispatchers.IO, and then either finishes or
                // records the error.
                val secondId = arg2Value as String
                val firstId = arg1Value as String
                val viewModel = scope as JobDetailsViewModel
                val suspended = COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    response = result.getOrThrow()
                } else {
                    if (label != 0) {
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val tracker = viewModel.analytics
                        val paymentType = arg3Value as ConfirmationPaymentType
                        label = 1
                        // Only UPFRONT, HOLD_AND_CHARGE_UPFRONT and HOLD_FULL send an event. Any
                        // other type reads PaymentTypeFallback.value, sends nothing and goes
                        // straight to the repository call.
                        val tracked: Any? = when (paymentType) {
                            ConfirmationPaymentType.UPFRONT -> {
                                val point = EntryPoint.JobDetails
                                val sent = tracker.track(
                                    UpfrontPaymentEvent(
                                        null, null, false,
                                        UpfrontPaymentProperties(secondId, point, firstId), 7, null
                                    ),
                                    this
                                )
                                if (sent === suspended) sent else Unit
                            }
                            ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> {
                                val point = EntryPoint.JobDetails
                                val sent = tracker.track(
                                    HoldAndChargeUpfrontEvent(
                                        null, null, false,
                                        HoldAndChargeUpfrontProperties(secondId, point, firstId), 7, null
                                    ),
                                    this
                                )
                                if (sent === suspended) sent else Unit
                            }
                            ConfirmationPaymentType.HOLD_FULL -> {
                                val point = EntryPoint.JobDetails
                                val sent = tracker.track(
                                    HoldFullEvent(
                                        null, null, false,
                                        HoldFullProperties(secondId, point, firstId), 7, null
                                    ),
                                    this
                                )
                                if (sent === suspended) sent else Unit
                            }
                            else -> {
                                PaymentTypeFallback.value
                                Unit
                            }
                        }
                        if (tracked === suspended) {
                            return suspended
                        }
                    }
                    val repository = viewModel.paymentRepository
                    label = 2
                    // Both ids reach the remote task in captured order, firstId then secondId.
                    val task = RemoteCallTask(repository, firstId, secondId, null, 16)
                    val call: suspend () -> Any? = {
                        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
                    }
                    response = call.startCoroutineUninterceptedOrReturn(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val confirmation = response as ConfirmationResult
                if (confirmation is ConfirmationSuccess) {
                    // On success, the view model finishes the confirmation and uiState is not
                    // touched here.
                    viewModel.finishConfirmation(null)
                } else {
                    if (confirmation !is ConfirmationFailure) {
                        throw NoWhenBranchMatchedException()
                    }
                    val selection = arg4Value as PaymentSelection
                    val state = viewModel.uiState
                    // On failure, the compare-and-set loop stores a payment state built from the
                    // captured selection and the error, retrying until no concurrent write
                    // intervenes.
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                JobDetailsUiState.copyWith(
                                    current,
                                    JobDetailsViewModel.buildPaymentState(viewModel, selection, confirmation.error),
                                    null, null, null, 14
                                )
                            )
                        ) break
                    }
                }
                return Unit
            }
        }
    }

    // Makes the instance that invoke runs. Variant 1 goes through its typed constructor, and
    // variants 0, 2, 4 and 9 store value as the receiver in scope. The others copy this instance's
    // scope and ignore value, so variants 3, 5, 6, 7, 8 and the default keep the scope they were
    // built with.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val copy: PaymentFlowContinuation = when (variant) {
            1 -> {
                val created = PaymentFlowContinuation(
                    arg1 as androidx.compose.ui.input.pointer.h0_2?,
                    arg2 as Function3<Any?, Any?, Any?, Any?>?,
                    arg3 as Function1<Any?, Any?>?,
                    arg4 as PressScope?,
                    continuation
                )
                created.scope = value
                created
            }
            0, 2, 4, 9 -> {
                val created = PaymentFlowContinuation(arg1, arg2, arg3, arg4, continuation, variant)
                created.scope = value
                created
            }
            else -> PaymentFlowContinuation(scope, arg1, arg2, arg3, arg4, continuation, variant)
        }
        // The copy is returned as Continuation<Unit> to match the SuspendLambda signature, while
        // invoke casts it back to call invokeSuspend.
        return copy as Continuation<Unit>
    }
}
