/*
 * Packs many unrelated one-argument actions into a single lambda type. invoke switches on a and
 * casts the captured b and c, plus its own argument, to whatever that branch expects. The branches
 * push per-line values and rectangle edges into a placement scope, pick a view tracker, queue
 * paging load requests, seed an anonymous id, pass a writer to a consumer, update a node's
 * modifier, reposition a popup, wrap an activity window, register component callbacks, open and
 * close a text input session, remove frame callbacks, check a focus search result and write a
 * string to a file. All casts are unchecked, so a mismatch between a and the stored values shows
 * up as a ClassCastException only when invoke runs.
 */
package androidx.compose.ui.layout

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentActivity
import androidx.paging.AccessorState
import androidx.paging.LoadType
import api.FeatureScope
import core.SdkCore
import datastore.DataStore
import event.EventBatchWriter
import identity.AnonymousIdManager
import identity.StoreCallback
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.util.UUID
import kotlin.jvm.internal.Lambda
import platform.ChoreographerFrameClock
import platform.ConfigurationCallbacks
import platform.ConfigurationCallbacksDisposable
import platform.DensityCallbacks
import platform.DensityCallbacksDisposable
import platform.FrameCallbackHandle
import platform.FrameDispatcher
import platform.InputSession
import platform.TextInputHostView
import platform.TextInputSessionScope
import platform.ViewIdPredicate
import platform.ViewSearch
import popup.PopupDisposableResult
import popup.PopupLayout
import popup.PopupPositionProvider
import textio.TextStreams
import tracking.ActivityViewTrackingStrategy
import app.profile.state.Modifier
import window.ActivityWindowCallbackHook
import window.ActivityWindowHook
import androidx.compose.runtime.*

// Shared one-argument lambda; [a] selects which action runs with the captured [b] and [c].
class d2_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Selector 5 keeps the consumer as b and the scope as c, so invoke calls the consumer with
    // that scope and the incoming writer.
    constructor(
        consumer: (FeatureScope, EventBatchWriter) -> Unit,
        scope: FeatureScope
    ) : this(5, consumer, scope)

    // Selector 4 keeps the store as b and the SDK core as c for the anonymous id branch.
    constructor(manager: AnonymousIdManager, store: DataStore, sdkCore: SdkCore) : this(4, store, sdkCore)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any a outside 0 through 16, negatives included, falls to the else branch, which writes a
        // file.
        when (a) {
            0 -> {
                val positioner = p1 as f2_2
                val owner = b as e2_2
                // All placement work is skipped unless owner.o.g's k() result is positive, and the
                // branch returns Unit either way.
                if ((owner.o.g as androidx.compose.runtime.k3_2).k() > 0) {
                    val scope = positioner as androidx.compose.ui.node.l0_2.c_2
                    val size = scope.a().p()
                    val lines = (c as a0_2).f
                    // The size Long holds the width in its upper 32 bits and the height in its
                    // lower 32. For example, 0x00000064000000C8 gives width 100 and height 200.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    for (line in b3_2.b) {
                        // Every line in b3_2.b must have an entry in the map, or the !! throws
                        // NullPointerException.
                        val entry = lines.get(line)!! as c3_2
                        b3_2.a(scope, line.a(), entry.h, width, height)
                        // Each line always gets the h call first and the i call last; the f/j and
                        // g/k calls between them run only while the entry's Boolean state reads
                        // true.
                        if ((entry.b as androidx.compose.runtime.State<Any?>).value as Boolean) {
                            b3_2.a(scope, entry.f, entry.j, width, height)
                            b3_2.a(scope, entry.g, entry.k, width, height)
                        }
                        b3_2.a(scope, line.b(), entry.i, width, height)
                    }
                    // Rectangle states in o.h are paired with o.i by index, so o.i needs at least
                    // as many elements as o.h. Each rectangle's left, top, right and bottom go to
                    // the b, c, d and a lines of its t1_2.
                    if (owner.o.h.isNotEmpty()) {
                        val rects = owner.o.h
                        val content = rects.content
                        val count = rects.size
                        for (i in 0 until count) {
                            val state = content[i] as androidx.compose.runtime.MutableState
                            val insetLines = owner.o.i.get(i) as t1_2
                            val value = state.value as Rect
                            scope.b(insetLines.b(), value.left)
                            scope.b(insetLines.c(), value.top)
                            scope.b(insetLines.d(), value.right)
                            scope.b(insetLines.a(), value.bottom)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val sdkCore = p1 as SdkCore
                val strategy = c as ActivityViewTrackingStrategy
                val activity = b as Activity
                // isAssignableFrom on the runtime class sends FragmentActivity and every subclass
                // of it to the fragment tracker, and every other activity to the plain one.
                if (FragmentActivity::class.java.isAssignableFrom(activity.javaClass)) {
                    strategy.fragmentActivityTracker.value.track(activity as FragmentActivity, sdkCore)
                } else {
                    strategy.activityTracker.value.track(activity, sdkCore)
                }
                return Unit
            }
            2 -> {
                val state = p1 as AccessorState
                val loadType = b as LoadType
                val pagingState = c as androidx.paging.m0_2
                val pendingRequests = state.c
                // added becomes true only on the unblocked path. A request queued behind
                // REQUIRES_REFRESH, or an update to an existing request, returns false.
                var added = false
                val existing = pendingRequests.firstOrNull {
                    (it as AccessorState.a_2).a == loadType
                } as AccessorState.a_2?
                if (existing != null) {
                    // A pending request for the same load type has its paging state replaced, so
                    // no duplicate is queued.
                    existing.b = pagingState
                } else {
                    val blockState = state.a[loadType.ordinal]
                    // For example, APPEND under REQUIRES_REFRESH is queued without setting added.
                    // REFRESH fails this test and always takes the next branch. Non-refresh types
                    // in any other block state leave the queue untouched.
                    if (blockState == AccessorState.BlockState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        pendingRequests.addLast(AccessorState.a_2(loadType, pagingState))
                    } else if (blockState == AccessorState.BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                        if (loadType == LoadType.REFRESH) {
                            // For REFRESH, state.e runs before the slot check below, so that check
                            // sees whatever e left in b.
                            state.e(LoadType.REFRESH, null)
                        }
                        // A non-null slot in b for this load type blocks queuing, and the call
                        // returns false.
                        if (state.b[loadType.ordinal] == null) {
                            pendingRequests.addLast(AccessorState.a_2(loadType, pagingState))
                            added = true
                        }
                    }
                }
                return added
            }
            3 -> {
                val state = p1 as AccessorState
                if (state.d) {
                    // The flag is cleared before the mediator call. A set d therefore triggers one
                    // REFRESH call, and later invocations do nothing until d is set again.
                    state.d = false
                    val mediator = b as androidx.paging.n0_2
                    mediator.b(mediator.c, LoadType.REFRESH, c as androidx.paging.m0_2)
                }
                return Unit
            }
            4 -> {
                val output = p1 as UUID?
                val sdkCore = c as SdkCore
                // With no stored id, a fresh random UUID is written to the store and then set on
                // the core. An existing id is only set and never rewritten.
                if (output == null) {
                    val store = b as DataStore
                    val newAnonymousId = UUID.randomUUID()
                    store.write(newAnonymousId, StoreCallback())
                    sdkCore.setAnonymousId(newAnonymousId)
                } else {
                    sdkCore.setAnonymousId(output)
                }
                return Unit
            }
            5 -> {
                val writer = p1 as EventBatchWriter
                (b as (FeatureScope, EventBatchWriter) -> Unit).invoke(c as FeatureScope, writer)
                return Unit
            }
            6 -> {
                // The incoming modifier comes first, the captured one is chained after it, and the
                // combined chain goes to the node's j0.
                val modifier = p1 as Modifier
                (b as LayoutNode).j0(modifier.then(c as Modifier))
                return Unit
            }
            7 -> {
                val popup = b as PopupLayout
                // p1 is ignored. The provider is set before updatePosition, so the recomputed
                // position uses the new provider.
                popup.setPositionProvider(c as PopupPositionProvider)
                popup.updatePosition()
                return PopupDisposableResult()
            }
            8 -> {
                val sdkCore = p1 as SdkCore
                // Branches 8 and 9 differ only in the hook type that supplies the wrapper. Both
                // wrap the activity's own window together with the activity and the core.
                val wrapper = (b as ActivityWindowHook).windowWrapper
                val activity = c as Activity
                wrapper.wrap(activity.window, activity, sdkCore)
                return Unit
            }
            9 -> {
                val sdkCore = p1 as SdkCore
                val wrapper = (b as ActivityWindowCallbackHook).windowWrapper
                val activity = c as Activity
                wrapper.wrap(activity.window, activity, sdkCore)
                return Unit
            }
            10 -> {
                val context = b as Context
                val applicationContext = context.applicationContext
                val callbacks = c as ConfigurationCallbacks
                // Callbacks are registered on the application context, not the given one, while
                // the returned disposable keeps the original context and the callbacks.
                applicationContext.registerComponentCallbacks(callbacks)
                return ConfigurationCallbacksDisposable(context, callbacks)
            }
            11 -> {
                val context = b as Context
                val applicationContext = context.applicationContext
                val callbacks = c as DensityCallbacks
                // This is the same registration as branch 10, using density callbacks and their
                // own disposable type.
                applicationContext.registerComponentCallbacks(callbacks)
                return DensityCallbacksDisposable(context, callbacks)
            }
            12 -> {
                // p1 is ignored. The new session wraps the host view and a k2_2 built from the
                // scope.
                return InputSession(
                    b as TextInputHostView,
                    k2_2(c as TextInputSessionScope, 22)
                )
            }
            13 -> {
                val session = b as InputSession
                // Marking the session disposed and emptying its connections both happen under
                // session.lock, so other holders of that lock see both changes together.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    for (i in 0 until size) {
                        // Entries whose get() yields null are skipped. For a live entry with a
                        // non-null b, a(b) runs and b is then cleared, so a second pass finds
                        // nothing to process.
                        val connection = (content[i] as androidx.compose.ui.node.s2_2).get()
                            as androidx.compose.ui.text.input.z_2?
                        if (connection != null) {
                            val inputConnection = connection.b
                            if (inputConnection != null) {
                                connection.a(inputConnection)
                                connection.b = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                val inputService = (c as TextInputSessionScope).inputService
                // The input service is reset after the lock is released: its b reference is
                // cleared and then a.c() is called.
                inputService.b.set(null)
                inputService.a.c()
                return Unit
            }
            14 -> {
                val dispatcher = b as FrameDispatcher
                val callback = c as FrameCallbackHandle
                // Removal takes dispatcher.lock, the same lock other users of frameCallbacks
                // synchronize on.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
                return Unit
            }
            15 -> {
                (b as ChoreographerFrameClock).choreographer.removeFrameCallback(c as FrameCallbackHandle)
                return Unit
            }
            16 -> {
                var current = p1 as View
                val root = b as View
                // The target id is read once from the starting view, so climbing to parents never
                // changes what is searched for.
                val predicate = ViewIdPredicate(current.nextFocusForwardId, 1)
                var skipped: View? = null
                var found: View? = null
                while (true) {
                    val candidate = ViewSearch.findView(current, predicate, skipped)
                    // A miss below a non-root view restarts the search from its parent and passes
                    // the child just searched as the skip argument to findView.
                    if (candidate == null && current !== root) {
                        // Nothing below this view matched; continue the search from its parent.
                        val parent = current.parent
                        if (parent != null && parent is View) {
                            skipped = current
                            current = parent
                            continue
                        }
                    } else {
                        // A hit, or reaching root, ends the loop. If the climb stops because a
                        // parent is null or not a View, found stays null.
                        found = candidate
                    }
                    // The result is an identity check against c, so a null found returns true only
                    // when c is null too.
                    return found === c
                }
            }
            else -> {
                val destination = p1 as File
                val vString = b as String
                val charset = c as Charset
                // FileOutputStream truncates an existing file, and use closes the stream even if
                // the write throws.
                FileOutputStream(destination).use {
                    TextStreams.write(it, vString, charset)
                }
                return Unit
            }
        }
    }
}
