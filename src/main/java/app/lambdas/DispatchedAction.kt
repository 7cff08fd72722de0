/*
 * Bundles many unrelated one-shot actions behind a single Function0. The integer kind picks a
 * branch in invoke, which casts first and second to the types that branch expects and then runs
 * it. A caller must pair each kind with arguments of matching types, or the call can fail with
 * ClassCastException. Kinds 18 and 19 work as a pair, because kind 18 builds and queues a kind-19
 * instance itself.
 */
package app.lambdas

import app.address4.AddressViewModel
import analytics.AnalyticsManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.b0_2
import app.actions3.AddressEntryViewModel
import app.address2.FormState
import app.chat.state.ChatOpenQueue
import app.common.CustomTabsLauncher
import app.events3.ViewServicesForTradeSelected
import app.model.SearchResultState
import app.navigation5.NavigateToWebPage
import app.profile.event.AlbumClicked
import app.profile.event.ConsumerProfileClicked
import app.profile.event.RequestAServiceClicked
import app.trade.async.ResultHolder
import app.soldelin.AlbumItemDetails
import appointment.ui.DispatchingCallback
import com.braze.events.internal.t_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.o0_2
import com.braze.managers.s0_2
import com.braze.ui.actions.brazeactions.steps.StepData
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.Skill
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import io.getstream.chat.android.models.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import solmeria.navigation.InclusiveNavOptions
import observers.ScreenLifecycleObserver
import okhttp3.internal.http2.ErrorCode
import payload.EventPayload
import profileheader.ProfileHeaderState
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * A callback that runs one of several small actions, picked by [kind], on [first] and [second].
 */
class DispatchedAction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * Puts callback in first and profile in second, which is the order the kind-4 branch casts
     * them back in; swapping them would make those casts fail.
     */
    constructor(profile: ProfileHeaderState, callback: (Any?) -> Unit) : this(4, callback, profile)

    /**
     * A branch that ends in return hands back the result of its delegated call, and that happens
     * only for kinds 6 to 8 and 23 to 26; every other branch falls through to the final return of
     * Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Only the payload() of the event reaches the handler, not the event itself.
                val event = second as EventPayload
                val handler = first as Function1<Any?, Unit>
                handler.invoke(event.payload())
            }

            1 -> {
                val handler = first as Function1<Any?, Unit>
                val catalog = second as List<ServiceCatalogItem>
                // Only the category of the first catalog entry is used; an empty list makes
                // first() throw NoSuchElementException before the handler runs.
                handler.invoke(RequestAServiceClicked(catalog.first().categoryName))
            }

            2 -> {
                val handler = first as Function1<Any?, Unit>
                val album = second as AlbumItemDetails
                handler.invoke(AlbumClicked(album.gallery))
            }

            3 -> {
                val scope = first as CoroutineScope
                val analytics = second as AnalyticsManager
                // launch returns at once, so invoke returns Unit before the tracking call has run.
                scope.launch {
                    analytics.track(CategoryTabNavView())
                }
            }

            4 -> {
                val profile = second as ProfileHeaderState
                val callback = first as (Any?) -> Unit
                val reviewer = profile.reviewer
                // With no reviewer, the click is dropped and callback is never called.
                if (reviewer != null) {
                    callback.invoke(ConsumerProfileClicked(reviewer.id))
                }
            }

            5 ->{
                val skill = first as Skill
                val setter = second as MutableState<Skill>
                setter.setValue(skill)
            }
            6 -> {
                val tuple = first as Map.Entry<*, *>
                val uri = second as android.net.Uri
                return DefaultBrazeImageLoader.d(tuple, uri)
            }
        7 -> {
                val url = first as String
                val loader = second as DefaultBrazeImageLoader
                return DefaultBrazeImageLoader.b(url, loader)
            }
        8 -> {
                val range = first as hn0.h_2
                val currentSelection = second as StepData
                return StepData.e(range, currentSelection)
            }

            9 -> {
                val launcher = first as f.j_2
                val permissions = second as Array<String>
                launcher.a(permissions)
            }

            10 -> {
                val launcher = first as f.j_2
                val mediaType = second as i.f_2
                launcher.a(h.h_2.a(mediaType))
            }
            11 -> {
                val owner = first as b0_2
                val observer = second as ScreenLifecycleObserver
                // Kinds 11 and 12 run identical code: observer is passed to d on the owner's
                // lifecycle.
                owner.getLifecycle().d(observer)
            }
            12 -> {
                val owner = first as b0_2
                val observer = second as ScreenLifecycleObserver
                owner.getLifecycle().d(observer)
            }
            13 -> {
                val vm = first as AddressEntryViewModel
                val query = second as String
                // The new query replaces the old value outright; the update lambda ignores the
                // current value.
                vm.searchQuery.update { query }
            }
            14 -> {
                val vm = first as AddressEntryViewModel
                val item = second as FormState
                vm.onAddressClicked(item)
            }
            15 -> {
                val chatOpenQueue = first as ChatOpenQueue
                val task = second as DispatchingCallback
                chatOpenQueue.submit(ChatOpenQueue.Request.Open(task))
            }
            16 -> {
                val job = first as JobRequest?
                val funcion = second as Function2<JobRequest, Any?, Unit>
                // A null job skips the step entirely, and the options are built only when there is
                // a job to pass.
                if (job != null) {
                    val options = tj0.h_2.G(InclusiveNavOptions(true))
                    funcion(job, options)
                }
            }


            17 -> {
                val session = first as xq0.h_2
                val stream = second as xq0.j_2
                // If handing the stream to session.b throws IOException, a message naming
                // session.d is passed to the platform call together with the exception. The stream
                // then gets PROTOCOL_ERROR and the cause through e, and a second IOException from
                // that is swallowed, so invoke still returns Unit.
                try {
                    session.b.b(stream)
                } catch (e: IOException) {
                    okhttp3.internal.platform.c_2.b.j(
                        4,
                        "Http2Connection.Listener failure for " + session.d,
                        e
                    )
                    try {
                        stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
            }

            // Merges peerSettings over the session's current settings t and applies the result.
            // Both the session.y lock and the session lock are held while t is read and replaced.
            // Stream monitors are taken only after both of those locks are released.
            18 -> {
                val settingsTask = first as xq0.h_2.d_2
                val peerSettings = second as xq0.n_2
                // An ObjectRef holds the merged settings so that the kind-19 action queued below
                // shares this same reference.
                val mergedSettings = Ref.ObjectRef<xq0.n_2>()
                val session = settingsTask.`this$0`
                var delta = 0L
                var streamsToNotify: Array<xq0.j_2>? = null
                synchronized(session.y) {
                    synchronized(session) {
                        val previousSettings = session.t
                        val merged = xq0.n_2()
                        merged.b(previousSettings)
                        merged.b(peerSettings)
                        mergedSettings.element = merged
                        // delta is the change in a() from the old settings to the merged ones. For
                        // example, 100 before and 160 after gives 60, while 160 before and 100
                        // after gives -60.
                        delta = merged.a().toLong() - previousSettings.a()
                        // Streams are copied into an array only when delta is nonzero and c has
                        // entries; otherwise the loop after the locks does nothing.
                        if (delta != 0L && !session.c.isEmpty()) {
                            streamsToNotify = session.c.values.toTypedArray()
                        }

                        session.t = mergedSettings.element
                        // Queues a kind-19 action that carries the session and the same ref,
                        // labelled with session.d plus " onSettings", through tq0.c_2.c on
                        // session.k.
                        tq0.c_2.c(session.k, session.d + " onSettings", 0L, DispatchedAction(19, session, mergedSettings), 6)
                    }
                    // This call runs after the session monitor is released but while session.y is
                    // still held. An IOException from it leads to a call to session.a with
                    // PROTOCOL_ERROR given for both codes.
                    try {
                        session.y.a(mergedSettings.element)
                    } catch (e: IOException) {
                        session.a(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    // Adds delta to each copied stream's e while holding that stream's own
                    // monitor. Waiting threads are woken only when delta is positive, so 60 wakes
                    // them but -60 does not.
                    for (stream in streams) {
                        synchronized(stream) {
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }

            19 -> {
                val session = first as xq0.h_2
                val settings = second as Ref.ObjectRef<*>
                // Reads the merged settings from the ref that kind 18 filled and passes them,
                // together with the session, to session.b.a.
                session.b.a(session, settings.element as xq0.n_2)
            }
            20 -> {
                val viewServicesCallback = first as (Any?) -> Unit
                val tradeResult = second as SearchResultState.TradeResult
                viewServicesCallback(ViewServicesForTradeSelected(tradeResult))
            }
            21 -> {
                val launcher = first as CustomTabsLauncher
                val navigateTo = second as NavigateToWebPage
                launcher.openUrl(navigateTo.url)
            }
            22 -> {
                val resultHolder = first as ResultHolder
                // second is stored as it is, without a cast, so any value can be passed, including
                // null.
                resultHolder.setResult(second)
            }
            23 -> {
                val batch = first as com.braze.managers.h_2
                val events = second as List<t_2>
                return com.braze.managers.h_2.a(batch, events)
            }
            24 -> {
                val queue = first as com.braze.managers.i_2
                val handler = second as String
                return com.braze.managers.i_2.a(queue, handler)
            }
            25 -> {
                val event = first as t_2
                val handler = second as o0_2
                return s0_2.a(event, handler)
            }
            26 -> {
                val setKey = first as String
                val event = second as com.braze.managers.y_2
                return com.braze.managers.y_2.a(setKey, event)
            }
            27 -> {
                val function = first as (Attachment) -> Unit
                val attachment = second as Attachment
                function(attachment)
            }
            28 -> {
                val analytics = first as Function0<Unit>
                val launcher = second as CustomTabsLauncher
                // analytics runs before the URL is opened, so if it throws, the support page is
                // never opened.
                analytics()
                launcher.openUrl("https://support.example/s/consumer")
            }
            else -> {
                val vm = first as AddressViewModel
                val query = second as String
                vm.searchQuery.update { query }
            }
        }
        return Unit
    }
}
