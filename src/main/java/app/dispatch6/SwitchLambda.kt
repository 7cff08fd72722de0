/*
 * Implements many small one-argument callbacks as a single Function1, where caseId picks the
 * branch and captured holds the object that branch works on. Every branch casts captured and p1 to
 * the types that its case expects, so a caseId paired with the wrong objects fails with
 * ClassCastException. The branches cover scroll clamping, byte percent-encoding, self-safe
 * collection and map text, navigation requests built from argument objects, state-machine setup,
 * snapshot read recording, drawing a Drawable into a drawing scope, and queuing screen events.
 * Most branches return Unit, but some return a value the caller uses, such as the consumed scroll
 * delta, a string, a Boolean or a StopOnDispose handle.
 */
package app.dispatch6

import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.runtime.j3_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.viewModelScope
import booking.BookingRequest
import categoryroutes.CategoryOption
import clientstatehandlers.ClientStateLambda
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.job.JobNotificationParams
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import com.ralravan.consumer.core.model.trade.TradeServiceRequest
import confirmation.ConfirmViewModel
import diskcache.JournalCache
import drawing.DrawingScope
import effects.Startable
import effects.StopOnDispose
import events.NodeEvent
import graphics.Canvases
import app.flow2.CallbackRouter
import intmaps.IntValueMap
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView
import java.io.IOException
import jobargs.AddTradesArgs
import jobargs.JobNotificationArgs
import jobargs.QuoteRequestedArgs
import jobroutes.AddTradesOption
import jobroutes.JobNotificationOption
import jobroutes.ValmeRenOption
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listeners.IndexListener
import app.gardarel.LoadedState
import locals.CompositionLocals
import navigation.CategoryNavigator
import navigation.ScreenNavigator
import nodes.ContextNode
import replybinding.ReplyViewBinding
import saveable.SaveableHolder
import searchroutes.JobDescriptionOption
import searchroutes.SearchQuoteRequestedOption
import selection.SelectTask
import selection.SelectionViewModel
import semantics.PropertyReceiver
import servicedetails.OnLoadedTask
import app.servicedetails.ServiceDetailsViewModel
import servicedetailsui.LoadedServiceUi
import servicedetailsui.OpenBooking
import servicedetailsui.OpenQuoteReview
import servicedetailsui.OpenTradeRequest
import snapshots.ReadObserver
import statemachine.MachineBuilder
import statemachine.StateBuilder
import transitions.TransitionLambda
import tree.TreeNode
import treeencoding.TreeEncoder
import urlcodec.UrlCodec
import androidx.compose.runtime.*

class SwitchLambda(val captured: Any?, val caseId: Int) : Function1<Any?, Any?> {
    // Cases 0 to 28 are listed explicitly, and every other caseId falls through to the final Braze
    // branch.
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            (p1 as PropertyReceiver).set(androidx.compose.foundation.text.selection.m0_2.c, androidx.compose.foundation.text.selection.l0_2(Handle.Cursor, (captured as androidx.compose.foundation.text.selection.q_2).a(), SelectionHandleAnchor.Middle, true))
            Unit
        }
        1 -> {
            // floatValue is the requested delta and is reduced to the part that fits. For example,
            // with offset 40 and max 100, a delta of 80 gives sum 120, so it becomes 60; a delta
            // of -50 gives sum -10, so it becomes -40.
            var floatValue = p1 as Float
            var sumF = (captured as ScrollPosition).offset() + floatValue
            // keep the resulting offset between 0 and the maximum
            if (sumF > ((captured as ScrollPosition).maxOffsetState as j3_2).k()) {
                floatValue = ((captured as ScrollPosition).maxOffsetState as j3_2).k() - (captured as ScrollPosition).offset()
            } else if (sumF < 0f) {
                floatValue = -(captured as ScrollPosition).offset()
            }
            // The sum is recomputed from the clamped delta, so the stored offset lands exactly on
            // 0 or the max instead of overshooting.
            sumF = (captured as ScrollPosition).offset() + floatValue
            ((captured as ScrollPosition).offsetState as j3_2).l(sumF)
            // Returning the clamped delta tells the caller how much of the request was consumed:
            // 60 of 80 in the example above.
            floatValue
        }
        2 -> {
            val byte = p1 as Byte
            val sb = captured as StringBuilder
            // Byte 32 is checked first and always written as the literal %20, even if the two byte
            // sets contain it.
            if (byte.toInt() == 32) {
                sb.append("%20")
            }
            else if (byte !in UrlCodec.plainBytes && byte !in UrlCodec.safeBytes) {
                sb.append(UrlCodec.percentEncode(byte))
            } else {
                sb.append(byte.toInt().toChar())
            }
            Unit
        }
        // Comparing by identity avoids endless recursion when a collection contains itself.
        3 -> if (p1 === captured) "(this Collection)" else p1.toString()
        4 -> {
            val e = p1 as Map.Entry<*, *>
            val sb = StringBuilder()
            val k = e.key
            val v = e.value
            // The key and the value are checked separately, so a map stored as its own key or
            // value prints as a placeholder rather than recursing.
            sb.append(if (k === captured) "(this Map)" else k.toString()).append('=').append(if (v === captured) "(this Map)" else v.toString())
            sb.toString()
        }
        5 -> {
            (captured as Startable).start()
            StopOnDispose(captured as Startable)
        }
        6 -> {
            val request = p1 as QuoteRequestedArgs
            (captured as ScreenNavigator).invoke(
                ValmeRenParams(request.jobId, request.tradeId, request.source, request.categoryId),
                if (request.singleTop) listOf(ValmeRenOption(true)) else null
            )
            Unit
        }
        7 -> {
            val request = p1 as JobNotificationArgs
            (captured as ScreenNavigator).invoke(
                JobNotificationParams(request.jobId, request.tradeId, request.source, request.categoryId),
                if (request.singleTop) listOf(JobNotificationOption(true)) else null
            )
            Unit
        }
        8 -> {
            val request = p1 as AddTradesArgs
            (captured as ScreenNavigator).invoke(
                AddTradesParams(request.jobId, request.tradeId, request.categoryId, request.tradeIds, request.source),
                if (request.singleTop) listOf(AddTradesOption(true)) else null
            )
            Unit
        }
        9 -> {
            (captured as TreeEncoder).putElement((captured as TreeEncoder).tagStack.last() as String, p1 as TreeNode)
            Unit
        }
        10 -> {
            val set = p1 as androidx.constraintlayout.widget.c_2
            // The same two side arguments are applied to both the avatar id and the container id,
            // so the two views are treated alike.
            set.e((captured as ReplyViewBinding).replyAvatar.id, 6)
            set.e((captured as ReplyViewBinding).replyAvatar.id, 7)
            set.e((captured as ReplyViewBinding).replyContainer.id, 6)
            set.e((captured as ReplyViewBinding).replyContainer.id, 7)
        }
        11 -> {
            val effectRunner = p1 as LoadedServiceUi
            (captured as ServiceDetailsViewModel).viewModelScope.launch(block = OnLoadedTask(captured as ServiceDetailsViewModel, null, 1))
            val result = (captured as ServiceDetailsViewModel).params.reviewParams
            val bookableService = effectRunner.catalogItem
            val categoryService = effectRunner.details
            // The service shown to the user combines id, category and name from the catalog item
            // with description and prices from the details.
            val bookableAsset = BookableService(bookableService.id, bookableService.category.id, bookableService.name, categoryService.description, categoryService.price, categoryService.priceText)
            // Review params take priority over everything else. Without them, a price of 0 leads
            // to a trade request and any other price leads to a booking.
            if (result != null) {
                val event = OpenQuoteReview(PellaRoParams(result.jobRequest.copy(bookableService = bookableAsset), result.jobId, result.images, result.origin))
                (captured as ServiceDetailsViewModel).state.update {
                    it.copy(events = (captured as ServiceDetailsViewModel).state.value.events.enqueue(event))
                }
            } else if (categoryService.price == 0) {
                val data = TradeServiceRequest((captured as ServiceDetailsViewModel).params.companyId, categoryService.category.id, bookableService = bookableAsset)
                (captured as ServiceDetailsViewModel).state.update {
                    it.copy(events = (captured as ServiceDetailsViewModel).state.value.events.enqueue(OpenTradeRequest(data)))
                }
            } else {
                // The booking request is built with an empty string as its first argument.
                val data = BookingRequest("", categoryService.price, categoryService.priceText, (captured as ServiceDetailsViewModel).params.companyId, bookableAsset)
                (captured as ServiceDetailsViewModel).state.update {
                    it.copy(events = (captured as ServiceDetailsViewModel).state.value.events.enqueue(OpenBooking(data)))
                }
            }
            Unit
        }
        12 -> {
            // the list holds keys and values in alternating order
            val linkedHashMap = LinkedHashMap<String, Any?>()
            val iterator = p1 as List<*>
            // An odd-length list would leave a key without a value, so it throws
            // IllegalStateException before any entry is added.
            check(iterator.size % 2 == 0) { "non-zero remainder" }
            for (i in iterator.indices step 2) {
                // For example, ["a", 1, "b", 2] becomes {a=1, b=2}. A repeated key overwrites the
                // earlier value but keeps its first position. A non-String key throws
                // ClassCastException.
                linkedHashMap[iterator[i] as String] = iterator[i + 1]
            }
            (captured as CallbackRouter).invoke(linkedHashMap)
        }
        // With no parent registry, every value is treated as saveable.
        13 -> (captured as SaveableHolder).parentRegistry?.canBeSaved(p1) ?: true
        14 -> {
            (p1 as MachineBuilder).defaultHandler = ClientStateLambda(captured as io.getstream.chat.android.client.clientstate.a_2, 0)
            p1.initialState = UserState.NotSet
            val s = p1.stateHandlers
            // Each state gets the handler map from a fresh StateBuilder, so the three states never
            // share entries.
            val notSetEvents = StateBuilder().eventHandlers
            notSetEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.b_2::class] = TransitionLambda(16, 0.toByte())
            notSetEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.a_4::class] = TransitionLambda(17, 0.toByte())
            // The same event class is handled by the captured client-state object in NotSet, but
            // by plain transitions in UserSet and AnonymousUserSet.
            notSetEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.c_2::class] = ClientStateLambda(captured as io.getstream.chat.android.client.clientstate.a_2, 1)
            s[UserState.NotSet::class] = notSetEvents
            val userSetEvents = StateBuilder().eventHandlers
            userSetEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.d_2::class] = TransitionLambda(18, 0.toByte())
            userSetEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.c_2::class] = TransitionLambda(19, 0.toByte())
            s[UserState.UserSet::class] = userSetEvents
            val anonymousEvents = StateBuilder().eventHandlers
            anonymousEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.d_2::class] = TransitionLambda(20, 0.toByte())
            anonymousEvents[io.getstream.chat.android.client.clientstate.a_2.a_3.c_2::class] = TransitionLambda(21, 0.toByte())
            s[UserState.AnonymousUserSet::class] = anonymousEvents
            Unit
        }
        15 -> {
            (captured as SelectionViewModel).viewModelScope.launch(block = SelectTask(captured as SelectionViewModel, p1 as Long, null))
            Unit
        }
        16 -> {
            val set = p1 as androidx.constraintlayout.widget.c_2
            set.k((captured as GiphyMediaAttachmentView).q.b.id).e.c = (captured as GiphyMediaAttachmentView).`getStyle$stream_chat_android_ui_components_release`().h
            // A style value i of -1 selects the string branch, and inside it a j of -1.0 selects
            // the fixed string instead of j's text; any other i is copied across as it is.
            if ((captured as GiphyMediaAttachmentView).`getStyle$stream_chat_android_ui_components_release`().i == -1) {
                if ((captured as GiphyMediaAttachmentView).`getStyle$stream_chat_android_ui_components_release`().j == -1.0f) {
                    set.k((captured as GiphyMediaAttachmentView).q.b.id).e.z = "1"
                } else {
                    set.k((captured as GiphyMediaAttachmentView).q.b.id).e.z = (captured as GiphyMediaAttachmentView).`getStyle$stream_chat_android_ui_components_release`().j.toString()
                }
            } else {
                set.k((captured as GiphyMediaAttachmentView).q.b.id).e.d = (captured as GiphyMediaAttachmentView).`getStyle$stream_chat_android_ui_components_release`().i
            }
            Unit
        }
        17 -> {
            (captured as PollView).w1.invoke(p1 as Option)
            Unit
        }
        18 -> {
            p1 as Int
            (captured as IndexListener).delegate.javaClass
            Unit
        }
        19 -> {
            (captured as ScreenNavigator).invoke(p1 as JobDescriptionParams, listOf(JobDescriptionOption(true)))
            Unit
        }
        20 -> {
            (captured as ScreenNavigator).invoke(p1 as ValmeRenParams, listOf(SearchQuoteRequestedOption(true)))
            Unit
        }
        21 -> {
            (captured as CategoryNavigator).invoke(p1 as SelectedCategory, listOf(CategoryOption(true)))
            Unit
        }
        22 -> {
            // Reads may come from several threads, so the current map and scope are read and
            // updated under the observer's lock. The !! operators throw if no map or scope is
            // active.
            synchronized((captured as ReadObserver).lock) {
                val result = (captured as ReadObserver).currentMap!!
                val presentationBinding = result.currentScope!!
                val finishedConditionCalculator = result.currentToken
                // The read map for the current scope is created on the first read and stored both
                // as currentScopeReads and in scopeToValues, so later reads in the same scope
                // reuse it.
                val monitoringBinding = result.currentScopeReads ?: IntValueMap().also {
                    result.currentScopeReads = it
                    result.scopeToValues.set(presentationBinding, it)
                }
                result.recordRead(p1, finishedConditionCalculator, presentationBinding, monitoringBinding)
            }
            Unit
        }
        23 -> {
            val state = p1 as LoadedState
            // Without required confirmation the content is submitted at once. Otherwise the state
            // is replaced by a copy of the loaded state with showConfirmation set, and nothing is
            // submitted.
            if (!state.settings.requiresConfirmation) (captured as ConfirmViewModel).submit(state.content, state.settings) else (captured as ConfirmViewModel).state.update { state.copy(showConfirmation = true) }
            Unit
        }
        24 -> {
            (captured as androidx.compose.foundation.r0_2).invoke(p1 as WithdrawRequestDetails, "withdraw_request")
            Unit
        }
        25 -> {
            val sb = (captured as Drawable)
            val dsd = p1 as DrawingScope
            val sbw = dsd.drawContext().canvas()
            // The size packs the width float in the high 32 bits and the height float in the low
            // 32 bits. For example, 0x42C8000043480000 gives width 100.0 and height 200.0, so the
            // bounds become 0, 0, 100, 200.
            sb.setBounds(0, 0, Float.fromBits((dsd.size() shr 32).toInt()).toInt(), Float.fromBits((dsd.size() and 0xffffffffL).toInt()).toInt())
            sb.draw(Canvases.nativeCanvas(sbw))
        }
        26 -> {
            p1 as IOException
            (captured as JournalCache).hasJournalErrors = true
            Unit
        }
        27 -> {
            (captured as ContextNode).onEvent.invoke(p1 as NodeEvent, CompositionLocals.read(captured as ContextNode, AndroidCompositionLocals_androidKt.b_6))
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            (p1 as Function1<Any?, Any?>).invoke(captured as NodeEvent)
            Unit
        }
        else -> UserJavascriptInterfaceBase.C(captured as Gender, p1 as BrazeUser)
    }
}
