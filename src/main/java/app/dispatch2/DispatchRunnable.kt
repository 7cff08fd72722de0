/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer
 * selector and two untyped values, and run() switches on the selector and casts both values to the
 * types that branch expects. Callers must pair each selector with values of exactly those types:
 * every cast is unchecked, so a mismatch throws ClassCastException when the task runs, not when it
 * is built. Branches forward values to listeners and futures, tag views, build date-field error
 * text, set up an NTP-backed clock and swap a rendering surface.
 */
package app.dispatch2

import app.dispatch2.l_2
import app.dispatch2.o_2
import app.dispatch2.q_2
import app.dispatch2.t0_2
import android.app.Activity
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.ralravan.consumer.R
import com.datadog.android.api.InternalLogger
import com.datadog.android.core.internal.time.DatadogNtpEndpoint
import com.datadog.android.rum.model.ViewEvent
import com.google.android.gms.tasks.TaskCompletionSource
import com.lyft.kronos.internal.ntp.SntpServiceImpl
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import r5.h1_2

/** Runs one of several deferred actions, chosen by [kind], on the two captured values. */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        // Selectors 0 through 28 have their own branches, and any other value, negatives included,
        // falls to the final branch. That branch treats first as an m6.k_2 and second as a new
        // SurfaceTexture. It wraps the texture in a Surface, stores both, and passes the surface
        // to every listener's player. Only after that does it release the previous texture and
        // surface.
        when (kind) {
            // The empty synchronized block only acquires and releases the monitor of counters.
            // This makes writes done under that lock on another thread visible here before event
            // id 1013 is reported.
            0 -> { val dispatcher = first as o_2; val counters = second as y5.i_2; synchronized(counters) { }; val collector = (dispatcher.b as y5.z_2).a.s as z5.f_2; collector.R(collector.N(collector.d.e), 1013, z1.g_2(20)) }
            // The payload is not handled on this thread. It is reposted to the dispatcher's
            // handler inside an l_2 built with 2 as its third argument. If that handler is null,
            // the payload is dropped.
            1 -> { val holder = first as m70.h_2; val payload = second as q_2; val dispatcher = (holder.a as t0_2).n1; val handler = dispatcher.a; handler?.post(l_2(dispatcher, payload, 2)) }
            // executor.a() runs after the task whether the task returns or throws. An exception
            // still propagates after that call.
            2 -> { val executor = first as androidx.appcompat.app.l_2; val task = second as Runnable; try { task.run() } finally { executor.a() } }
            3 -> { val manager = first as AndroidContentCaptureManager; val values = second as LongSparseArray<*>; AndroidContentCaptureManager.b_2.a(manager, values) }
            // Each view gets the current System.nanoTime() under tag key p and loses its value
            // under tag key q. A key of -1 means that step is skipped.
            4 -> { val transition = first as androidx.constraintlayout.motion.widget.a0_2; val views = second as Array<View>; if (transition.p != -1) for (view in views) view.setTag(transition.p, System.nanoTime()); if (transition.q != -1) { val length = views.size; for (i in 0 until length) views[i].setTag(transition.q, null) } }
            5 -> (first as b4.g_2.b_2).c(second as Typeface)
            // Nothing happens unless manager.o is nonzero and registration.c is false. In that
            // case s must be non-null, or the !! throws.
            6 -> { val registration = first as b6.h_2; val format = second as androidx.media3.common.a_2; val manager = registration.d; if (manager.o != 0 && !registration.c) { val looper = manager.s!!; registration.b = manager.f(looper, registration.a, format, false); manager.m.add(registration) } }
            // Builds a three-line error: the invalid-format message, the typed text inside the
            // "use" template, and an example made by formatting the time from g0_2.f() with the
            // picker's format. Spaces become U+00A0 no-break spaces, so a value like "Jan 5" is
            // not split across lines. parser.a() runs after the error is set.
            7 -> { val parser = first as com.google.android.material.datepicker.e_2; val text = second as String; val layout = parser.a; val dateFormat = parser.c; val context = layout.context; val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format); val useFormat = context.getString(R.string.mtrl_picker_invalid_format_use); val format = String.format(useFormat, text.replace(' ', '\u00a0')); val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example); val timeInMillis = com.google.android.material.datepicker.g0_2.f().timeInMillis; layout.setError(invalidFormat + "\n" + format + "\n" + String.format(exampleFormat, dateFormat.format(Date(timeInMillis)).replace(' ', '\u00a0'))); parser.a() }
            // Runs on the worker thread itself. It applies priority c and, when d is non-null,
            // that StrictMode thread policy before the wrapped runnable starts, so both settings
            // hold for the whole run.
            8 -> { val factory = first as com.google.firebase.concurrent.a_2; val runnable = second as Runnable; android.os.Process.setThreadPriority(factory.c); val strictModeThreadPolicy = factory.d; if (strictModeThreadPolicy != null) StrictMode.setThreadPolicy(strictModeThreadPolicy); runnable.run() }
            // A null result is replaced by o3.a_2.g before f.b is called with null as the expected
            // prior value. d(future) runs only when that call returns true. Exceptions from call()
            // go to completer.v instead.
            9 -> { val callable = first as Callable<*>; val completer = second as m70.h_2; try { val call = callable.call(); val future = completer.a as com.google.firebase.concurrent.i_2; val value = call ?: o3.a_2.g; if (o3.a_2.f.b(future, null, value)) o3.a_2.d(future) } catch (e: Exception) { completer.v(e) } }
            // An Exception from task.a() completes the source as failed rather than leaving it
            // pending. Errors are not caught.
            10 -> { val task = first as com.google.firebase.messaging.v_2; val source = second as TaskCompletionSource<Any?>; try { source.setResult(task.a()) } catch (e: Exception) { source.setException(e) } }
            11 -> `DefaultInAppMessageViewWrapper$open$2`.b(first as DefaultInAppMessageViewWrapper, second as ViewGroup)
            12 -> { val activity = first as e.j_2; val dispatcher = second as e.x_2; activity.lifecycle.a(d8.e_2(1, dispatcher, activity)) }
            // Only activities accepted by the predicate are handled, and a null target is skipped.
            // Any Exception while resolving or applying the target is logged at ERROR for
            // maintainer and telemetry rather than rethrown.
            13 -> { val tracker = first as e20.i_2; val activity = second as Activity; val predicate = tracker.c; val logger = tracker.g(); if (predicate.accept(activity)) try { val target = tracker.h(e20.j_2.a) as g10.i_2?; if (target != null) yb0.b0_2.S(target, activity) } catch (e: Exception) { wy.b_2.b(logger, InternalLogger.Level.ERROR, listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY), z10.a_2.a, e, false, 48) } }
            // The violation is logged and then rethrown, which makes this penalty end whatever
            // thread runs the task.
            14 -> { val fragmentName = first as String; val violation = second as f5.l_2; Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation); throw violation }
            15 -> (first as u5.i_2).accept(second as f6.g0_2)
            16 -> { val source = first as f6.q0_2; val loadable = second as n6.r0_2; source.C(loadable) }
            // Every listener in processor.j gets the id and false while processor.k is held.
            // Listeners therefore run under that lock.
            17 -> { val processor = first as g9.r; val id = second as o9.h_2; synchronized(processor.k) { for (listener in processor.j as ArrayList<g9.f_2>) listener.a(id, false) } }
            // cancel(true) may interrupt a running future. It is called only when wrapper.q.a is a
            // b_2.
            18 -> { val wrapper = first as g9.q0_2; val future: Future<*> = second as com.google.common.util.concurrent.f_2<*>; if (wrapper.q.a is androidx.work.impl.utils.futures.b_2) future.cancel(true) }
            // The array is copied before the lock is taken, so later changes to the caller's array
            // do not reach observers. Observers that are h8.b0_2 are skipped.
            19 -> { val invalidation = first as h8.d0_2; val tables = second as Array<String>; val tracker = invalidation.b; val tablesCopy = tables.copyOf(); synchronized(tracker.k) { for (entry in tracker.k) { val observer = (entry as Map.Entry<*, *>).key as h8.y_2.c_2; val observerWrapper = entry.value as h8.y_2.d_2; if (observer !is h8.b0_2) observerWrapper.b(tablesCopy) } } }
            // Same ordering as selector 2: executor.a() follows the command even if it throws.
            20 -> { val command = first as Runnable; val executor = second as h8.p0_2; try { command.run() } finally { executor.a() } }
            21 -> { val scheduler = first as h9.d_2; val token = second as g9.w_2; (scheduler.b as g9.k0_2).a(token, 3) }
            // Horizontal padding comes from style.h and vertical padding from style.r. The
            // callback runs only after the padding is applied.
            22 -> { val reactionsView = first as ViewReactionsView; val callback = second as d90.d_2; val style = reactionsView.t1; val horizontal = style.h; val vertical = style.r; reactionsView.setPadding(horizontal, vertical, horizontal, vertical); callback.invoke() }
            // A report is made only when the exit timestamp is strictly later than the stored
            // view's field a. For example, an exit at 1000 after a view at 900 is reported, but an
            // exit at 900 is not. A missing view logs INFO and a missing rum feature logs WARN. A
            // value that does not deserialize to a ViewEvent is ignored.
            23 -> { val monitor = first as i10.q_2; val exitInfo = second as ApplicationExitInfo; val sdkCore = monitor.a_5; val lastViewEvent = (sdkCore as fz.a_2).w(); if (lastViewEvent == null) wy.b_2.a(sdkCore.r(), InternalLogger.Level.INFO, InternalLogger.Target.USER, i10.t_2.a, null, null, 56)
                else { val handler = monitor.A.value as i10.n_2; val rumWriter = monitor.e; val reporter = handler as i10.e_2; val reporterCore = reporter.a; val deserialized = reporter.b.a(lastViewEvent); val event = deserialized as? ViewEvent; if (event != null) { if (exitInfo.timestamp > event.a) { val rumFeature = reporterCore.getFeature("rum"); if (rumFeature == null) wy.b_2.a(reporterCore.r(), InternalLogger.Level.WARN, InternalLogger.Target.USER, i10.f_2.a, null, null, 56)
                    else tj0.l_2.J(rumFeature, i10.g_2(event, reporter, exitInfo, rumWriter)) } } } }
            // Device-protected storage is used so the cache is readable before first unlock. If
            // creating it returns null, the app context is used instead. The hosts come from the
            // four Datadog NTP endpoints.
            24 -> { val core = first as jz.b_2; val logger = core.a; val appContext = second as Context; val deviceProtectedStorageContext = appContext.createDeviceProtectedStorageContext(); val storageContext = deviceProtectedStorageContext ?: appContext; val hosts = listOf(DatadogNtpEndpoint.NTP_0, DatadogNtpEndpoint.NTP_1, DatadogNtpEndpoint.NTP_2, DatadogNtpEndpoint.NTP_3).map { it.host }
                val millis = TimeUnit.MINUTES.toMillis(30L); val millis2 = TimeUnit.MINUTES.toMillis(5L); val syncListener = c00.e_2(logger); val requestTimeout = x60.d_2.c; val maxResponseTime = x60.d_2.d; val clock = y60.a_2(); val sharedPreferences = storageContext.getSharedPreferences("com.lyft.kronos.shared_preferences", 0); val responseCache = y60.c_2(sharedPreferences); val dnsResolver = com.lyft.kronos.internal.ntp.d_2(); val responseParser = com.lyft.kronos.internal.ntp.b_2(); val sntpClient = com.lyft.kronos.internal.ntp.f_2(clock, dnsResolver, responseParser); val cache = com.lyft.kronos.internal.ntp.i_2(responseCache, clock); val service = SntpServiceImpl(sntpClient, clock, cache, syncListener, hosts, requestTimeout, millis2, millis, maxResponseTime); val kronosClock = y60.b_2(service, clock)
                // An IllegalStateException from d() is logged and swallowed. core.h and core.n get
                // the same kronosClock whether or not the sync started.
                try { (kronosClock.a as SntpServiceImpl).d() } catch (e: IllegalStateException) { wy.b_2.a(logger, InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, jz.e_2.a, e, null, 48) }; core.h = c00.d_2(kronosClock); core.n = kronosClock }
            // Does nothing when no "rum" feature is registered. Otherwise the settings read from
            // the configuration, with false in fifth position, go to the feature as one
            // p00.a_2.b_2.
            25 -> { val core = first as jz.m_2; val configuration = second as gz.b_2; val coreConfig = configuration.a; val rumFeature = core.getFeature("rum"); if (rumFeature != null) { val trackingEnabled = configuration.f; val windowDurationMs = coreConfig.d.`getWindowDurationMs$dd_sdk_android_core_release`(); val hasOptionalSetting = coreConfig.f != null; val baseStepMs = coreConfig.e.`getBaseStepMs$dd_sdk_android_core_release`(); val maxBatchesPerUploadJob = coreConfig.i.getMaxBatchesPerUploadJob(); val metricsConfig = p00.a_2.b_2(trackingEnabled, windowDurationMs, baseStepMs, hasOptionalSetting, false, maxBatchesPerUploadJob); (rumFeature as jz.w_2).a(metricsConfig) } }
            26 -> { val player = first as n70.d_2; val metadata = second as h1_2; (player.c as l6.d_2).i.e(metadata) }
            // e0 already holds the metadata when event 25 is sent.
            27 -> { val output = first as l6.x_2; val metadata = second as h1_2; val listener = output.b; val exoPlayer = (listener as y5.z_2).a; exoPlayer.e0 = metadata; exoPlayer.m.e(25, y5.y_2(metadata)) }
            // Same visibility barrier as selector 0, but reports event id 1020.
            28 -> { val output = first as l6.x_2; val counters = second as y5.i_2; val listener = output.b; synchronized(counters) { }; val collector = (listener as y5.z_2).a.s; val analyticsCollector = collector as z5.f_2; val eventTime = analyticsCollector.N(analyticsCollector.d.e); analyticsCollector.R(eventTime, 1020, yb.f_2(eventTime, counters, 3)) }
            else -> { val glView = first as m6.k_2; val surfaceTexture = second as SurfaceTexture; val oldTexture = glView.g; val oldSurface = glView.h; val surface = Surface(surfaceTexture); glView.g = surfaceTexture; glView.h = surface; for (listener in glView.a as CopyOnWriteArrayList<y5.z_2>) { val exoPlayer = listener.a; exoPlayer.S(surface) }; oldTexture?.release(); oldSurface?.release() }
        }
    }
}
