/*
 * Packs many small deferred actions into one Runnable type: the constructor stores a target object
 * and an integer kind, and run() switches on the kind to cast the target and act on it. Each kind
 * expects one specific target type. A mismatched pair is not caught when the object is built; it
 * fails with ClassCastException when run() executes. Several branches guard shared state with the
 * target's own lock, and three kinds hand their multi-step work to private helpers in this class.
 */
package app.dispatch

import app.dispatch2.IdleTimer
import app.dispatch2.IdleTimerHost
import actions.ActionHandlers
import android.app.Activity
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.util.Log
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import b6.Registration
import b6.ResultSink
import c4.FontFiles
import c4.TypefaceCreator
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.internal.InternalCallback
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.i0_2
import com.google.firebase.messaging.u0_2
import d6.SharedResource
import e1.DeferredUpdate
import h8.TableTracker
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import java.util.ArrayDeque
import java.util.Arrays
import l6.NoOpTask
import m6.SurfaceOwner
import model.ActionRequest
import s8.Tracing
import screens.ScreenController
import sheet.SheetSettler
import tasks.QueuedTask
import tasks.TaskHost
import updates.ScheduledUpdate

/**
 * A [Runnable] whose action on [target] is selected by [kind].
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Wraps a Kotlin lambda, which run() later invokes through the KIND_RUNNABLE branch (26).
     */
    constructor(block: () -> Unit) : this(block, KIND_RUNNABLE)

    /**
     * The callback argument is discarded. Only the client is kept, and run() calls its b() under
     * kind 7.
     */
    constructor(client: AWSMobileClient, callback: InternalCallback) : this(client, KIND_AWS_INTERNAL_CALLBACK)

    /**
     * Writes every queued item into one preference string, appending the separator after each
     * item, so items "a" and "b" with separator "," are stored as "a,b,". The deque's monitor is
     * held for the whole build and write, so other code synchronizing on it cannot change the
     * queue mid-iteration. commit() writes synchronously before returning.
     */
    private fun persistQueue() {
        val queue = target as i0_2
        synchronized(queue.e as ArrayDeque<*>) {
            val editor = (queue.b as SharedPreferences).edit()
            val key = queue.c as String
            val builder = StringBuilder()
            for (item in queue.e as ArrayDeque<*>) {
                builder.append(item as String)
                builder.append(queue.d as String)
            }
            editor.putString(key, builder.toString()).commit()
        }
    }

    /**
     * Drops one reference unless the resource is already closed. Only a count of exactly zero
     * calls release(). For example, refCount 1 becomes 0 and the resource is freed, while a
     * further call reaches -1 and only records an IllegalStateException as the failure, without
     * releasing.
     */
    private fun releaseReference() {
        val resource = target as SharedResource
        synchronized(resource.lock) {
            if (!resource.closed) {
                val count = --resource.refCount
                if (count > 0L) {
                    return
                }
                if (count < 0L) {
                    val error = IllegalStateException()
                    // Re-entering the same lock is allowed because JVM monitors are reentrant.
                    synchronized(resource.lock) {
                        resource.failure = error
                    }
                    return
                }
                resource.release()
                return
            }
        }
    }

    /**
     * Marks the tracker inactive, clears every observed flag and sets needsSync, then closes the
     * held resource if there is one. The tracker's lock is taken before the states' lock, so any
     * other path that takes both in reverse order could deadlock.
     */
    private fun resetTracking() {
        val tracker = target as TableTracker
        synchronized(tracker.lock) {
            tracker.active = false
            val states = tracker.states
            synchronized(states) {
                Arrays.fill(states.observed, false)
                states.needsSync = true
            }
            tracker.resource?.close()
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Loads emoji font metadata. It returns early when no callback is set, then
                // fetches the font info and requires result code 0. Next it builds a typeface,
                // memory-maps the font file and reports either the metadata or the thrown error to
                // the callback. cleanUp() runs on both paths.
                val loader = target as FontMetadataLoader
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                val error = try {
                    val fontInfo = loader.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // Each beginSection is matched by an endSection in a finally block, so
                    // sections close in reverse order even when creation or reading throws.
                    val metadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        Tracing.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceCreator.impl.createFromFontInfo(loader.context, arrayOf(fontInfo), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFiles.mmap(loader.context, fontInfo.uri)
                        // A null mapping or a null typeface counts as failure; the throw is caught
                        // below and delivered through onFailed.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock, and the ?. call skips delivery if
                    // it is null at that point.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(metadata)
                    }
                    loader.cleanUp()
                    return
                } catch (e: Throwable) {
                    // Any Throwable, including the RuntimeExceptions thrown above, becomes the
                    // error handed to onFailed.
                    e
                }
                synchronized(loader.lock) {
                    loader.callback?.onFailed(error)
                }
                loader.cleanUp()
            }
            1 -> {
                // Runs one settle step. posted is cleared first so the settler can be posted
                // again. While the drag helper still reports continued settling, settleTo is
                // called for the same target state; otherwise, when the behavior's h equals 2, x()
                // receives the target state.
                val settler = target as SheetSettler
                settler.posted = false
                val behavior = settler.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settleTo(settler.targetState)
                } else if (behavior.h == 2) {
                    behavior.x(settler.targetState)
                }
            }
            2 -> {
                val timer = target as IdleTimer
                // 300000 ms is five minutes of accumulated idle time. Reaching it flags the host
                // and restarts the count from zero.
                if (timer.idleMillis >= 300000L) {
                    (timer.hostRef.value as IdleTimerHost).idleTimeoutReached = true
                    timer.idleMillis = 0L
                }
            }
            3 -> {
                // Recreates an activity only if it is not finishing. API 28 and above call
                // recreate() directly. Below that, when the reflected members are present, it
                // registers lifecycle callbacks, posts a task carrying the activity token, then
                // recreates; on 26 and 27 it invokes the relaunch method reflectively instead. The
                // second posted task runs from finally, so it is queued even if the relaunch
                // throws.
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = androidx.core.app.e_2.g
                    val relaunchMethod = androidx.core.app.e_2.f
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        var recreated = false
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                            (androidx.core.app.e_2.e != null || androidx.core.app.e_2.d != null)
                        ) {
                            try {
                                val token = androidx.core.app.e_2.c.get(activity)
                                if (token != null) {
                                    val activityThread = androidx.core.app.e_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = androidx.core.app.d_2(activity)
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(androidx.core.app.c_2(0, callbacks, token))
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                relaunchMethod.invoke(
                                                    activityThread, token, null, null, 0, false, null, null, false, false,
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(androidx.core.app.c_2(application, callbacks, false, 1))
                                        }
                                        recreated = true
                                    }
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        // Reached when a precondition fails, a reflected value is null or a step
                        // threw, so the activity is still recreated.
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            4 -> {
                // ON_PAUSE is dispatched only when b is zero, and it sets c. ON_STOP follows only
                // when a is also zero and c is set, and it sets d, so pause always comes before
                // stop within one run.
                val owner = target as ProcessLifecycleOwner
                val registry = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            5 -> {
                // Acts at most once per registration: it notifies the listener with the value,
                // removes the registration from its owner, then marks it closed so a later run
                // does nothing.
                val registration = target as Registration
                if (!registration.closed) {
                    registration.listener?.onReleased(registration.value)
                    registration.owner.registrations.remove(registration)
                    registration.closed = true
                }
            }
            6 -> (target as ResultSink).complete(null)
            KIND_AWS_INTERNAL_CALLBACK -> (target as AWSMobileClient).b()
            8 -> MaterialButton.a(target as MaterialButton)
            9 -> (target as CarouselLayoutManager).t0()
            10 -> (target as com.google.android.material.textfield.c_2).s(true)
            11 -> {
                val delegate = target as com.google.android.material.textfield.j_2
                val popupShowing = delegate.h.isPopupShowing
                delegate.s(popupShowing)
                delegate.m = popupShowing
            }
            12 -> (target as TextInputLayout).e.requestLayout()
            13 -> persistQueue()
            14 -> {
                val request = target as u0_2
                // Logs a timeout naming the intent's action, then completes the task with null;
                // trySetResult leaves an already completed task unchanged.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing.",
                )
                request.b.trySetResult(null)
            }
            15 -> releaseReference()
            16 -> {
                // Runs the pending action and then clears it, so a repeated run is a no-op. If
                // run() throws, the action stays set.
                val pending = target as TaskHost.Pending
                val action = pending.action
                if (action != null) {
                    action.run()
                    pending.action = null
                }
            }
            17 -> QueuedTask.runQueued(target as QueuedTask)
            18 -> DeferredUpdate.applyUpdate(target as DeferredUpdate)
            19 -> {
                val worker = target as CoroutineWorker
                if (worker.f.a is androidx.work.impl.utils.futures.b_2) {
                    worker.e.i(null)
                }
            }
            20 -> resetTracking()
            21 -> InAppMessageHtmlBaseView.c(target as WebView)
            22 -> ActionHandlers.perform(target as ActionRequest)
            23 -> ScheduledUpdate.runScheduled(target as ScheduledUpdate)
            24 -> (target as ScreenController).refresh()
            // Only casts; nothing else happens beyond failing on a wrong target type.
            25 -> target as NoOpTask
            KIND_RUNNABLE -> (target as Function0<*>).invoke()
            27 -> MessageListView.t(target as MessageListView)
            28 -> {
                // When a surface exists, S(null) is first called on each listener's player. Then
                // the texture and surface are released and both fields are nulled, so a repeated
                // run releases nothing.
                val owner = target as SurfaceOwner
                val surface = owner.surface
                if (surface != null) {
                    for (listener in owner.listeners) {
                        listener.player.S(null)
                    }
                }
                owner.surfaceTexture?.release()
                surface?.release()
                owner.surfaceTexture = null
                owner.surface = null
            }
            else -> {
                // Every unlisted kind, including values above 28, lands here. The stored event
                // must be non-null and a hover exit (action 10) before it is passed to L(); a null
                // event fails at !! with NullPointerException.
                val view = target as AndroidComposeView
                view.j1 = false
                val event = view.b1!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.L(event)
            }
        }
    }

    companion object {
        /**
         * Only 26 and 7 are named; run() matches every other kind by a bare literal.
         */
        private const val KIND_RUNNABLE = 26
        private const val KIND_AWS_INTERNAL_CALLBACK = 7
    }
}
