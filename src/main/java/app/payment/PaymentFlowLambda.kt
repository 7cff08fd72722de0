/*
 * Runs one of several suspend bodies through a single class. The kind field, fixed by the
 * constructor, picks the body. Each body is a resumable state machine in which label records the
 * suspension point to continue from, and saved carries an injected object or a value needed after
 * resuming. invoke casts the receiver, create builds a fresh copy on the given continuation, and
 * invokeSuspend runs the body from label 0. The bodies cover a leave-review event, calls to k_2.b,
 * item and scroll animations, a text-classifier call, and repository requests whose outcomes
 * become success, network-error or generic-error results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.payment

import analytics.AnalyticsManager
import app.analytics.events.TraderLeaveReviewClickEvent
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.e0_2
import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.foundation.text.selection.u_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import animationsteps.AnimationStepLambda
import app.flow2.g2_2
import app.flow2.i2_2
import com.ralravan.consumer.core.model.trade.service.ServiceDetails
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import com.ralravan.frontendanalytics.TraderLeaveReviewClick
import app.channel.j_2
import app.channel.k_2
import app.channel.l_2
import app.channel.m_2
import app.channel.n_2
import app.chat.compose3.z_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.j0_2
import kotlinx.coroutines.CoroutineScope
import app.result.GenericErrorResult
import app.result.NetworkErrorResult
import app.result.TradesSuccessResult
import app.webview.NetworkException
import app.suspend.PostSelneRioRequest
import app.suspend.ReviewRepository
import app.suspend.SelneRioRepository
import reviewrequest.ReviewRequestUseCase
import app.flow.retry.SuspendRunner
import servicedetails.ServiceDetailsSource
import app.feed.sort.SortOption
import trade.FetchServiceDetailsBlock
import trade.TradeRepository
import app.trades.TradeRepositoryImpl
import y.h1_2
import y.t_2
import j3.a
import j3.b
import androidx.compose.runtime.c

/**
 * Suspend lambda shared by several call sites; [kind] selects which body runs.
 */
class PaymentFlowLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * This is 0 on a fresh instance. Each body sets it just before a suspending call, so a resume
     * at 1, 2 or 3 skips the steps already done, and any value a body doesn't expect throws
     * IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Selects the branch in create and invokeSuspend: 0 to 9 each have their own, and create turns
     * any other value into 10, which the catch-all branch of invokeSuspend runs.
     */
    @JvmField val kind: Int
    /**
     * Holds the view model or repository for kinds 0, 6, 7, 8 and 10, the receiver for kinds 4 and
     * 5, and, across a suspension, a value the body needs on resuming, such as the press in kinds
     * 1 and 9.
     */
    @JvmField var saved: Any? = null
    /**
     * first and second are typed Any? so one pair of fields serves every kind; each body casts
     * them to what it expects, and a mismatch fails with ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val longValue: Long
    @JvmField val second: Any?

    constructor(
        viewModel: PaymentCompleteViewModel,
        first: String,
        longValue: Long,
        second: String,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Kind 0 gets the view model through saved, which is how its body reaches
        // analyticsManager.
        kind = 0
        saved = viewModel
        this.first = first
        this.longValue = longValue
        this.second = second
    }

    constructor(
        repository: SelneRioRepository,
        option: SortOption,
        longValue: Long,
        first: String,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Kind 6 stores the sort option in second and the text in first, the reverse of the
        // parameter order.
        kind = 6
        saved = repository
        second = option
        this.longValue = longValue
        this.first = first
    }

    /**
     * Used for kinds 1, 2, 5 and 9; saved starts null, and for kind 5 create fills it with the
     * receiver afterwards.
     */
    constructor(
        first: Any?,
        longValue: Long,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.longValue = longValue
        this.second = second
    }

    /**
     * Used for kinds 7, 8 and 10, where saved is the object whose repository the body calls.
     */
    constructor(
        saved: Any?,
        longValue: Long,
        first: String,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.saved = saved
        this.longValue = longValue
        this.first = first
        this.second = second
    }

    /**
     * Used for kinds 3 and 4; for kind 4, create also puts the receiver into saved.
     */
    constructor(
        first: Any?,
        second: Any?,
        longValue: Long,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.longValue = longValue
    }

    /**
     * Copies the captured fields into a new instance so each invocation has its own label and
     * saved; only kinds 4 and 5 keep value, storing it as saved.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda: PaymentFlowLambda = when (kind) {
            0 -> PaymentFlowLambda(saved as PaymentCompleteViewModel, first as String, longValue, second as String, continuation)
            1 -> PaymentFlowLambda(first, longValue, second, continuation, 1)
            2 -> PaymentFlowLambda(first, longValue, second, continuation, 2)
            3 -> PaymentFlowLambda(first, second, longValue, continuation, 3)
            4 -> {
                val created = PaymentFlowLambda(first, second, longValue, continuation, 4)
                created.saved = value
                created
            }
            5 -> {
                val created = PaymentFlowLambda(first, longValue, second, continuation, 5)
                created.saved = value
                created
            }
            6 -> PaymentFlowLambda(saved as SelneRioRepository, second as SortOption, longValue, first as String, continuation)
            7 -> PaymentFlowLambda(saved, longValue, first as String, second, continuation, 7)
            8 -> PaymentFlowLambda(saved, longValue, first as String, second, continuation, 8)
            9 -> PaymentFlowLambda(first, longValue, second, continuation, 9)
            else -> PaymentFlowLambda(saved, longValue, first as String, second, continuation, 10)
        }
        return lambda as Continuation<Unit>
    }

    /**
     * The receiver is cast to check its type: TextClassifier for kind 4, g2_2 for kind 5,
     * CoroutineScope otherwise. Only kinds 4 and 5 keep it, and the fresh copy starts with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver: Any? = when (kind) {
            4 -> p1 as TextClassifier?
            5 -> p1 as g2_2?
            else -> p1 as CoroutineScope?
        }
        return (create(receiver, p2 as Continuation<*>) as PaymentFlowLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Fields are copied to locals once, each branch reads label at entry, and result.getOrThrow()
     * rethrows any failure the resumed call reported.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val longValue = this.longValue
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val analyticsManager: AnalyticsManager = (saved as PaymentCompleteViewModel).analyticsManager
                    val text = first as String
                    val otherText = second as String
                    // Label is set before track, so a resume lands in the label-1 branch, which
                    // only rethrows a failure and returns Unit.
                    this.label = 1
                    val screen = LeaveReviewSourceScreen.PaymentConfirmation
                    // The arguments go in the order second, the screen, longValue, first.
                    val leaveReviewClick = TraderLeaveReviewClick(otherText, screen, longValue, text)
                    val outcome = analyticsManager.track(TraderLeaveReviewClickEvent(null, null, false, leaveReviewClick, 7, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 waits on j8.b_2.I when node.X0() is true, then passes a new m_2 built
                // from longValue to k_2.b and stores it in node.B.
                val node = first as androidx.compose.foundation.b_2
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label == 2) {
                    val resumedPress = saved as m_2
                    result.getOrThrow()
                    node.B = resumedPress
                    return Unit
                }
                // A resume at 1 falls through to building the press and skips the X0 check.
                if (label == 1) {
                    result.getOrThrow()
                } else if (label == 0) {
                    result.getOrThrow()
                    if (node.X0()) {
                        this.label = 1
                        if (j8.b_2.I(e0_2.a, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val press = m_2(longValue, null)
                val interactionSource = second as j_2
                // The press is kept in saved because the local is lost if b suspends; the label-2
                // branch above reads it back to set node.B.
                saved = press
                this.label = 2
                if ((interactionSource as k_2).b(press, this) === suspended) {
                    return suspended
                }
                node.B = press
                return Unit
            }
            2 -> {
                // Kind 2 first waits for any job in d0_2.H, then passes press and release, the
                // latter built from that press, to k_2.b, always in that order.
                val interactionSource = second as j_2
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val release: n_2
                if (label == 2) {
                    release = saved as n_2
                    result.getOrThrow()
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            result.getOrThrow()
                            // Label 3 means the release call already returned, so nothing is left
                            // to do.
                            return Unit
                        }
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val job = (first as androidx.compose.foundation.d0_2).H
                        if (job != null) {
                            this.label = 1
                            if (z_2.C(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    val press = m_2(longValue, null)
                    release = n_2(press)
                    // Release is parked in saved across the first b call so the label-2 branch
                    // sends the same object; saved is cleared before the last call.
                    saved = release
                    this.label = 2
                    if ((interactionSource as k_2).b(press, this) === suspended) {
                        return suspended
                    }
                }
                saved = null
                this.label = 3
                if ((interactionSource as k_2).b(release, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                // Kind 3 animates itemAnimation.o in two suspending stages, each resuming with the
                // label it set.
                var spec = second as y.c0_2
                val itemAnimation = first as y_2
                val animatable = itemAnimation.o
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label == 0) {
                    result.getOrThrow()
                }
                try {
                    if (label == 0) {
                        // A running animation keeps its velocity only with a spring spec.
                        if ((animatable.d as State<Any?>).value as Boolean) {
                            spec = if (spec is h1_2) spec else androidx.compose.foundation.lazy.layout.d0_2.a
                        }
                        // Only an animation that isn't running is first moved with e to an offset
                        // built from longValue, after which itemAnimation.c runs; a running one
                        // goes straight to the second stage.
                        if (!((animatable.d as State<Any?>).value as Boolean)) {
                            val start = j3.p_2(longValue)
                            // Spec is saved because it may have been swapped above and must
                            // outlive the suspension of e.
                            saved = spec
                            this.label = 1
                            if (animatable.e(start, this) === suspended) {
                                return suspended
                            }
                            itemAnimation.c.invoke()
                        }
                    } else if (label == 1) {
                        spec = saved as y.c0_2
                        result.getOrThrow()
                        itemAnimation.c.invoke()
                    } else if (label == 2) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // This tests the entry label, so after resuming at 1 the second stage still
                    // runs, while resuming at 2 skips it.
                    if (label != 2) {
                        // The delta comes from j3.p_2.c on the current value's a and longValue;
                        // the offset handed to y.b_2.c is built from it, and c0_2 receives the
                        // same delta for its frame callback.
                        val delta = j3.p_2.c((animatable.d() as j3.p_2).a, longValue)
                        val target = itemAnimation.o
                        val zeroOffset = j3.p_2(delta)
                        val onFrame = androidx.compose.foundation.lazy.layout.c0_2(itemAnimation, delta, 0)
                        saved = null
                        this.label = 2
                        if (y.b_2.c(target, zeroOffset, spec, onFrame, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    // These resets run only when the animation returns normally; a
                    // CancellationException jumps past both.
                    itemAnimation.f(false)
                    itemAnimation.g = false
                } catch (e: CancellationException) {
                    // Cancellation simply ends the animation.
                }
                return Unit
            }
            4 -> {
                // Kind 4 passes the TextClassifier receiver, which create stored in saved, to
                // u_2.a with u_2, the text and longValue, then returns Unit.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val classifier = saved as TextClassifier
                    val manager = first as u_2
                    val sequence = second as CharSequence
                    this.label = 1
                    if (u_2.a(manager, sequence, this.longValue, classifier, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            5 -> {
                // In kind 5, saved holds the g2_2 receiver from create; t_2.d runs from 0.0f to
                // scrollTarget.g(longValue), with an AnimationStepLambda as the step.
                val scrollTarget = first as i2_2
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = saved as g2_2
                    val end = scrollTarget.g(longValue)
                    val reference = second as j0_2
                    val step = AnimationStepLambda(reference, scrollTarget, scope, 6)
                    this.label = 1
                    if (t_2.d(0.0f, end, null, step, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                // Kind 6 sends a PostSelneRioRequest through SuspendRunner.execute and returns its
                // outcome as a Result.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resuming, the delivered value is itself a Result, so its inner value is
                    // taken to match what a direct return from execute holds.
                    outcome = (result.getOrThrow() as Result<Any?>).value
                } else {
                    result.getOrThrow()
                    val runner = SuspendRunner
                    val repository = saved as SelneRioRepository
                    val option = second as SortOption
                    val text = first as String
                    val value = this.longValue
                    val request = PostSelneRioRequest(repository, option, value, text, null)
                    this.label = 1
                    outcome = runner.execute(this, request)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Re-wrapping the inner value gives the caller a Result that is either a success
                // or carries the failure, whichever path produced it.
                return Result<Any?>(outcome)
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = (result.getOrThrow() as Result<Any?>).value
                } else {
                    result.getOrThrow()
                    // Kind 7 fetches service details from the trade repository of a
                    // ServiceDetailsSource, passing longValue, first and second.
                    val repository: TradeRepository = (saved as ServiceDetailsSource).tradeRepository
                    val text = first as String
                    val otherText = second as String
                    this.label = 1
                    outcome = (repository as TradeRepositoryImpl).getServiceDetails(this.longValue, text, otherText, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // No exception gives TradesSuccessResult with the ServiceDetails. A
                // NetworkException gives NetworkErrorResult. Any other exception, for example an
                // IllegalStateException, gives GenericErrorResult.
                val error = Result<Any?>(outcome).exceptionOrNull()
                return if (error == null) {
                    val details = outcome as ServiceDetails
                    TradesSuccessResult(details)
                } else if (error is NetworkException) {
                    NetworkErrorResult
                } else {
                    GenericErrorResult
                }
            }
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = (result.getOrThrow() as Result<Any?>).value
                } else {
                    result.getOrThrow()
                    val runner = SuspendRunner
                    // Kind 8 has the same shape as kind 6, but the request is a
                    // FetchServiceDetailsBlock on the TradeRepositoryImpl held in saved.
                    val repository = saved as TradeRepositoryImpl
                    val text = first as String
                    val otherText = second as String
                    val value = this.longValue
                    val request = FetchServiceDetailsBlock(repository, value, text, otherText, null)
                    this.label = 1
                    outcome = runner.execute(this, request)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Result<Any?>(outcome)
            }
            9 -> {
                // Kind 9 keeps the current press in pressState. interactionSource may be null, and
                // then only the state changes and k_2.b is never called.
                val interactionSource = second as j_2?
                val pressState = first as MutableState
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                if (label == 2) {
                    val resumedPress = saved as m_2
                    result.getOrThrow()
                    pressState.value = resumedPress
                    return Unit
                }
                if (label == 1) {
                    val state = saved as MutableState
                    result.getOrThrow()
                    state.value = null
                } else if (label == 0) {
                    result.getOrThrow()
                    // If a press is still recorded, an l_2 built from it goes to k_2.b when there
                    // is a source, and the state is cleared before the new press is made.
                    val previous = pressState.value as m_2?
                    if (previous != null) {
                        // Cancel the press that is still in progress before starting a new one.
                        val cancel = l_2(previous)
                        if (interactionSource != null) {
                            // PressState goes into saved so the label-1 branch can clear it after
                            // b resumes.
                            saved = pressState
                            this.label = 1
                            if ((interactionSource as k_2).b(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        val state = pressState
                        state.value = null
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, with a previous press and a non-null source, the calls run cancel
                // and then the new press, and pressState ends holding the new press.
                val press = m_2(longValue, null)
                if (interactionSource != null) {
                    saved = press
                    this.label = 2
                    if ((interactionSource as k_2).b(press, this) === suspended) {
                        return suspended
                    }
                }
                pressState.value = press
                return Unit
            }
            else -> {
                // Kind 10, or any kind without its own branch, requests a review through the
                // ReviewRequestUseCase's repository, cast to SelneRioRepository. It maps the
                // outcome as kind 7 does, with a String success wrapped in TradesSuccessResult.
                val suspended = COROUTINE_SUSPENDED
                val label = this.label
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = (result.getOrThrow() as Result<Any?>).value
                } else {
                    result.getOrThrow()
                    val repository: ReviewRepository = (saved as ReviewRequestUseCase).reviewRepository
                    val text = first as String
                    val option = second as SortOption
                    this.label = 1
                    outcome = (repository as SelneRioRepository).requestReview(this.longValue, text, option, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val error = Result<Any?>(outcome).exceptionOrNull()
                return if (error == null) {
                    val text = outcome as String
                    TradesSuccessResult(text)
                } else if (error is NetworkException) {
                    NetworkErrorResult
                } else {
                    GenericErrorResult
                }
            }
        }
    }
}
