/*
 * Acts as one zero-argument function whose behaviour is fixed by the kind given at construction.
 * Each branch casts source to the type that branch expects, then either runs a side effect and
 * returns Unit or builds and returns a value. Kinds 0, 9 and 10 and any value outside 0 to 28 all
 * invoke a NavControllerFunctionRef. A source of the wrong type fails with ClassCastException only
 * when invoked, not at construction. Nothing is cached, so every call rebuilds its result.
 */
package app.payment.ui

import android.app.ActivityManager
import android.graphics.Paint
import android.text.format.DateFormat
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import app.addtrades.ContentState
import app.attachments.ComposeLambda
import app.booking.event.MiroTraPromptDismissed
import app.chat.adapter.ChatAdapterCall
import app.chat.mapping.ChatMapping
import app.chat.paging.ChatPager
import app.chat.ui.DateContext
import app.compose.util.EventHelpers
import app.events.SwitchEvent
import app.events.ToggleEvent
import app.launcher.Launcher
import app.marker.ReactionMarker
import app.navigation7.NavControllerFunctionRef
import app.net.transport.Transport
import app.poll.dialog.PrileNoUiState
import app.poll.dialog.PollDialog
import app.reactions.ReactionsViewRenderer
import app.save.SaveState
import app.save.SaveStateOwner
import app.scope.ScopeProvider
import app.ui.styleable.Styleable
import app.work.ScheduledWork
import app.work.WorkScheduler
import app.zip.ZipFormatter
import app.zip.ZipSession
import image.cache.MemoryCacheBuilder
import image.loader.ImageLoaderBuilder
import x1.a
import x1.b
import x1.c

/**
 * Supplies a value selected by [kind]; each kind reads [source] differently.
 */
class MultiSwitchSupplier(
    private val source: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { (source as NavControllerFunctionRef).invoke(); return Unit }
            1 -> {
                val state = source as ContentState
                // True only when at least one id is selected and currentPage plus the selection
                // count stays within 10. For example, page 7 with 3 selected gives 10, which is
                // true, while page 8 with 3 selected gives 11, which is false. An empty selection
                // is false whatever the page.
                return if (state.selectedIds.isNotEmpty()) { val size = state.selectedIds.size; (state.currentPage + size) <= 10 } else { false }
            }
            2 -> { val dialog = source as PollDialog; return PrileNoUiState(ComposeLambda(dialog, 28)) }
            // Reports the dismissal by passing MiroTraPromptDismissed to the function.
            3 -> { (source as Function1<Any?, Any?>).invoke(MiroTraPromptDismissed); return Unit }
            4 -> {
                val marker = source as ReactionMarker; val style = marker.style
                // Builds a stroke Paint with flag 1 (ANTI_ALIAS_FLAG) from the border color and
                // width set for other users' bubbles. Both must be non-null. If either is missing,
                // an IllegalStateException is thrown rather than a null being returned.
                if (style.bubbleBorderColorTheirs != null && style.bubbleBorderWidthTheirs != null) { val paint = Paint(1); val color = style.bubbleBorderColorTheirs!!; paint.color = color; val width = style.bubbleBorderWidthTheirs!!; paint.setStrokeWidth(width); paint.setStyle(Paint.Style.STROKE); return paint } else { throw IllegalStateException("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble") }
            }
            5 -> { val task = source as WorkScheduler.Task; return io.ktor.utils.io.f0_2.d(rp0.c1_2.a, rp0.q0_2.b, ScheduledWork(task.scheduler, task, null), 2) }
            6 -> return (source as Styleable).create()
            // Kinds 7 and 8 each send one event built with true, wrapped by EventHelpers.wrap.
            // Only the event class differs between them.
            7 -> { (source as Function1<Any?, Any?>).invoke(EventHelpers.wrap(ToggleEvent(true))); return Unit }
            8 -> { (source as Function1<Any?, Any?>).invoke(EventHelpers.wrap(SwitchEvent(true))); return Unit }
            9 -> { (source as NavControllerFunctionRef).invoke(); return Unit }
            10 -> { (source as NavControllerFunctionRef).invoke(); return Unit }
            // Returns null until the stored size is specified and non-empty, so span.a.b is only
            // reached with a real size. Size.Unspecified and a zero-area size both give null.
            11 -> { val span = source as g3.d_2; val sizeState = span.c; val size = (sizeState.value as Size); return if (size != Size.Unspecified && !size.isEmpty()) span.a.b(size) else null }
            12 -> { val mapping = source as ChatMapping; val config = mapping.config; return ChatPager(config, sourceFactory = ChatAdapterCall(mapping, null, 2)) }
            // Asks the platform for the locale's best pattern for two-digit year, month and day,
            // so the order and separators follow the locale rather than the fixed skeleton.
            13 -> return DateFormat.getBestDateTimePattern((source as DateContext).locale, "yy MM dd")
            14 -> { val session = source as ZipSession; Transport.release(session); return Unit }
            // activeCall must be set. If it is null, the !! throws NullPointerException before
            // cancel runs.
            15 -> { val formatter = source as ZipFormatter; val call = formatter.activeCall!!; call.cancel(); return Unit }
            16 -> { val renderer = source as ReactionsViewRenderer; val style = renderer.style; if (style.bubbleBorderColorTheirs != null && style.bubbleBorderWidthTheirs != null) { val paint = Paint(1); val color = style.bubbleBorderColorTheirs!!; paint.color = color; val width = style.bubbleBorderWidthTheirs!!; paint.setStrokeWidth(width); paint.setStyle(Paint.Style.STROKE); return paint } else { throw IllegalStateException("You need to specify either bubbleBorderColorTheirs and bubbleBorderWidthTheirs to draw a border for another user reaction bubble") } }
            17 -> { (source as Launcher).launch(); return Unit }
            18 -> { val serializer = source as hq0.f_2; val descriptor = jq0.j_2.c("kotlinx.serialization.Polymorphic", jq0.c_2.a_2.a, emptyArray<jq0.e_2>(), ScopeProvider(serializer, 5)); val context = serializer.a; return jq0.b_2(descriptor, context) }
            19 -> {
                // The cache share starts at 0.2 and drops to 0.15 when ActivityManager reports a
                // low-RAM device.
                val builder = source as ImageLoaderBuilder; val cacheBuilder = MemoryCacheBuilder(); val context = builder.context; var percent = 0.2
                // checkNotNull throws when the service is missing. That failure, like any other
                // exception here, is caught and leaves the share at 0.2.
                try { val systemService = ContextCompat.getSystemService(context, ActivityManager::class.java); checkNotNull(systemService); if (systemService.isLowRamDevice) percent = 0.15 } catch (e: Exception) {
                    // Keep the default share when the service can't be read.
                }
                cacheBuilder.maxSizePercent(context, percent); return cacheBuilder.build()
            }
            20 -> return com.braze.requests.h_2.a(source as com.braze.requests.n_2)
            21 -> return com.braze.requests.framework.b_2.a(source as com.braze.requests.framework.h_2)
            22 -> return com.braze.requests.framework.e_2.a(source as com.braze.requests.framework.g_2)
            23 -> return com.braze.requests.framework.f_2.b(source as com.braze.models.response.a_2)
            24 -> { val descriptor = source as jq0.f_2; return lq0.v1_2.f(descriptor, descriptor.k) }
            25 -> return source as x1.f_2
            // Hands a new SaveState built around the owner to the owner's lifecycle through its a
            // method.
            26 -> { val owner = source as SaveStateOwner; owner.lifecycle.a(SaveState(owner)); return Unit }
            // Member names are collected in their listed order and passed on together with the
            // string "extraData".
            27 -> { val members = (source as io.getstream.chat.android.client.parser2.adapters.a_2).a.members; val list = members.map { it.name }; return nm0.f0_2.X(list, "extraData") }
            28 -> return com.braze.requests.framework.queue.d_2.a(source as com.braze.requests.m_2)
            else -> { (source as NavControllerFunctionRef).invoke(); return Unit }
        }
    }
}
