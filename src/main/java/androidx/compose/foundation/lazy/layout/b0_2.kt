/*
 * One class holds several coroutine bodies, and the case index set by the constructor decides
 * which body create copies and invokeSuspend runs. Each body stores its progress in label before
 * every suspending call, so a resumed invokeSuspend jumps to the step after that call, and a label
 * the case does not expect throws IllegalStateException. A caller starts a body through invoke,
 * which uses create to build a fresh instance with the same captured arguments and then runs it
 * with a successful Unit result. The bodies animate a value, hand media to an uploader, emit an
 * interaction event, update a selection, run a search and save an address with error reporting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy.layout

import addresses.SaveAddressBlock
import addresspicker.AddressPickerDelegate
import androidx.compose.material3.t5_2
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.media.MediaSource
import errors.ErrorSource
import errors.ErrorStates
import media.MediaUploaderImpl
import media.UploadMediaBlock
import result.Failure
import result.Outcome
import result.Success
import selection.SelectionRepository
import upload.UploadMediaUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.material3.b
import j3.b
import androidx.compose.material3.d
import androidx.compose.material3.p
import j3.d

/**
 * Several suspend lambda bodies sharing one class; [caseIndex] selects which body runs.
 */
class b0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 on first entry, then the step number set just before
     * each suspending call.
     */
    @JvmField
    var label: Int = 0

    /**
     * Cases 0, 3, 5 and 7 are fixed by their own constructors, while 1, 2, 4 and 6 come through
     * the two generic ones; any value outside 0 to 6 takes the last branch, which reads the fields
     * as address-picker data.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The two captured arguments whose types change with the case and are cast again in create and
     * invokeSuspend.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val flag: Boolean

    /**
     * Captured owner object in most cases; in case 5 it instead holds the value passed to create,
     * since that constructor leaves it null. Case 3 also uses it to keep its state across a
     * suspension.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Case 5 leaves primary unset here; create fills it in afterwards.
     */
    constructor(searchSource: a90.t_2, query: String, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 5
        firstArg = searchSource
        secondArg = query
        this.flag = flag
    }

    /**
     * A new instance is built on each call so every run has its own label. Only case 5 keeps the
     * passed value, and every other case copies its captured fields.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> b0_2(flag, primary as y_2, firstArg as y.c0_2, secondArg as b2.d_2, next)
            1 -> b0_2(primary as y.b_2, flag, firstArg as y.h1_2, secondArg as () -> Any?, next, 1)
            2 -> b0_2(primary as MediaUploaderImpl, firstArg as MediaSource, secondArg as List<*>, flag, next, 2)
            3 -> b0_2(firstArg as androidx.compose.runtime.MutableState, flag, secondArg as d0.j_2?, next)
            4 -> b0_2(primary as SelectionRepository, flag, firstArg as List<*>, secondArg as Set<*>, next, 4)
            5 -> b0_2(firstArg as a90.t_2, secondArg as String, flag, next).also { it.primary = value }
            6 -> b0_2(primary as UploadMediaUseCase, firstArg as MediaSource, secondArg as List<*>, flag, next, 6)
            else -> b0_2(primary as AddressPickerDelegate, firstArg as Address, flag, secondArg as (Any?) -> Any?, next)
        }
    }

    /**
     * Builds a fresh instance with p2 as its completion and starts it at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as b0_2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // With flag set, p.e(0.0f) runs first (label 1) and then the animation to 1.0 (label
            // 2); without flag, label 0 goes straight to label 2. Example: flag true suspends
            // twice, and the resume at label 2 only checks the result before finishing.
            0 -> {
                val animation = primary as y_2
                val suspended = COROUTINE_SUSPENDED
                // Only labels 0, 1 and 2 are valid in this case.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) result.getOrThrow()
                try {
                    if (label == 2) {
                        result.getOrThrow()
                    } else {
                        if (label == 0 && flag) {
                            label = 1
                            if (animation.p.e(0.0f, this) === suspended) return suspended
                        } else if (label == 1) {
                            result.getOrThrow()
                        }
                        label = 2
                        val animated = y.b_2.c(
                            animation.p,
                            1.0f,
                            firstArg as y.c0_2,
                            a0_2(secondArg as b2.d_2, animation, 0),
                            this,
                            4,
                        )
                        if (animated === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // The running flag is cleared however the animation ends
                    animation.d(false)
                    throw e
                }
                // The normal path ends the same way as the failure path above, so d(false) runs
                // once however the body ends.
                animation.d(false)
                return Unit
            }
            // Animates to 1.0 when flag is set and to 0.0 otherwise, then calls the captured
            // no-argument callback once the animation returns.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = primary as y.b_2
                        val target = if (flag) 1.0f else 0.0f
                        label = 1
                        if (y.b_2.c(animatable, target, firstArg as y.h1_2, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (secondArg as () -> Any?).invoke()
                return Unit
            }
            // The block is run through vd.b_2.a.a, and the value it yields comes back as a Result.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = UploadMediaBlock(
                            primary as MediaUploaderImpl,
                            firstArg as MediaSource,
                            secondArg as List<*>,
                            flag,
                            null,
                        )
                        label = 1
                        value = vd.b_2.a.a(this, block)
                        if (value === suspended) return suspended
                    }
                    // On resume the incoming Result is unwrapped to its raw value, and rewrapping
                    // it below keeps a failure a failure.
                    1 -> value = (result.getOrThrow() as Result<*>).value
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Result<Any?>(value)
            }
            // Does nothing when the state holds no interaction. Otherwise it builds an event
            // (d0.n_2 when flag is set, d0.l_2 otherwise), sends it through the source if there is
            // one, and then clears the state.
            3 -> {
                var state = firstArg as androidx.compose.runtime.MutableState
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interaction = state.value as d0.m_2?
                        if (interaction != null) {
                            val source = secondArg as d0.j_2?
                            val event: d0.h_2 = if (flag) d0.n_2(interaction) else d0.l_2(interaction)
                            if (source != null) {
                                // The state is kept in a field because the local variable does not
                                // survive suspension, and label 1 needs it to clear the value.
                                primary = state
                                label = 1
                                if ((source as d0.k_2).b(event, this) === suspended) return suspended
                            }
                            // Also reached when the source is null, so the state is cleared even
                            // if no event is sent.
                            state.value = null
                        }
                    }
                    1 -> {
                        state = primary as androidx.compose.runtime.MutableState
                        result.getOrThrow()
                        state.value = null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Hands flag, the list and the set to SelectionRepository.update and returns its
            // outcome as a Result, using the same unwrapping as case 2.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = primary as SelectionRepository
                        val list = firstArg as List<*>
                        val set = secondArg as Set<*>
                        label = 1
                        val updated = SelectionRepository.update(repository, flag, list, set, this)
                        if (updated === suspended) return suspended
                        value = updated
                    }
                    1 -> value = (result.getOrThrow() as Result<*>).value
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Result<Any?>(value)
            }
            // Returns the search call's result directly, which may be COROUTINE_SUSPENDED, so the
            // caller is resumed with the search value itself; the constant 30 and flag are passed
            // through unchanged.
            5 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val search = tj0.j_2.K(firstArg as a90.t_2, primary as rp0.c0_2)
                        label = 1
                        search.a(secondArg as String, 30, flag, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Hands source, list and flag to the uploader. A failed result is converted by
            // tj0.f_2.G, and any other value is wrapped in Success.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val uploader = (primary as UploadMediaUseCase).uploader
                        val source = firstArg as MediaSource
                        val list = secondArg as List<*>
                        label = 1
                        value = (uploader as MediaUploaderImpl).upload(source, list, flag, this)
                        if (value === suspended) return suspended
                    }
                    1 -> value = (result.getOrThrow() as Result<*>).value
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Rewrapping the raw value shows whether it stands for a failure, and
                // exceptionOrNull extracts that failure.
                val error = Result<Any?>(value).exceptionOrNull()
                return if (error == null) Success(value) else tj0.f_2.G(error)
            }
            else -> {
                // Saves the address only when a current session exists, and reports the saved
                // result or an error.
                val onResult = secondArg as (Any?) -> Any?
                val address = firstArg as Address
                val picker = primary as AddressPickerDelegate
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    // Labels 0 and 1 share a branch because both must reach the session check,
                    // either from a fresh call or from the resumed current() result.
                    0, 1 -> {
                        val session: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            label = 1
                            session = picker.sessionSource.current(this)
                            if (session === suspended) return suspended
                        } else {
                            session = result.getOrThrow()
                        }
                        // With no session the address is passed to the callback unchanged and
                        // nothing is saved.
                        if (session == null) {
                            onResult(address)
                            return Unit
                        }
                        val service = picker.addressService
                        // An empty id is sent when the picker has no saved address or that address
                        // has no id.
                        val savedId = picker.savedAddress?.id ?: ""
                        label = 2
                        // Label 2 resumes with the save outcome, which is handled below.
                        outcome = j3.s_2.o0(rp0.q0_2.a, SaveAddressBlock(address, savedId, service, flag, null), this)
                        if (outcome === suspended) return suspended
                    }
                    2 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A Success hands its value to the callback; a Failure posts an error event built
                // from the error and a t5_2 value made from the same picker, address, flag and
                // callback.
                when (val finished = outcome as Outcome) {
                    is Success -> onResult(finished.value)
                    is Failure -> {
                        val event = ErrorStates.create(
                            ErrorSource.GENERIC,
                            finished.error,
                            t5_2(picker, address, flag, onResult),
                        )
                        picker.errorEvents.post(event)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }

    /**
     * Case 3: the state goes in firstArg and the interaction source in secondArg.
     */
    constructor(
        state: androidx.compose.runtime.MutableState,
        flag: Boolean,
        interactionSource: d0.j_2?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 3
        firstArg = state
        this.flag = flag
        secondArg = interactionSource
    }

    /**
     * Cases 2 and 6: owner, media source and list, with the case index given by the caller.
     */
    constructor(
        owner: Any?,
        source: MediaSource,
        list: List<*>,
        flag: Boolean,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        primary = owner
        firstArg = source
        secondArg = list
        this.flag = flag
    }

    /**
     * Cases 1 and 4: owner plus two untyped arguments, with the case index given by the caller.
     */
    constructor(
        owner: Any?,
        flag: Boolean,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        primary = owner
        this.flag = flag
        firstArg = first
        secondArg = second
    }

    /**
     * Case 7: picker as owner, address, flag and the result callback.
     */
    constructor(
        picker: AddressPickerDelegate,
        address: Address,
        flag: Boolean,
        onResult: (Any?) -> Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 7
        primary = picker
        firstArg = address
        this.flag = flag
        secondArg = onResult
    }

    /**
     * Case 0: the animation target as owner, with the spec and layer as captured arguments.
     */
    constructor(
        flag: Boolean,
        animation: y_2,
        spec: y.c0_2,
        layer: b2.d_2,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseIndex = 0
        this.flag = flag
        primary = animation
        firstArg = spec
        secondArg = layer
    }
}
