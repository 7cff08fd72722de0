/*
 * Implements one function object that acts as many: invoke switches on the integer kind and casts
 * target and value to whatever that branch expects, so pairing a kind with the wrong target or
 * value type fails with a ClassCastException. The branches cover navigation callbacks, scroll
 * deltas applied to list and grid states, a pager jump, view model state updates, serializer
 * descriptor building, chat view listeners, upload failure copies and type projection text. Most
 * branches return Unit, while the scroll, projection, lookup and navigate branches return a
 * computed value. The two secondary constructors fix kind at 0 and 17, and any kind not listed
 * falls through to the carousel branch.
 */
package app.solmerex.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.viewModelScope
import app.addtrades.ContentState
import app.addtrades.LoadedUi
import app.addtrades.ui.AddTradesViewModel
import app.carousel.CarouselUiState
import app.category2.CategoryServicesViewModel
import app.http.plugins.SuspendTaskLambda
import app.consumer.NavigateToConsumerProfile
import app.dismiss.Dismiss
import app.dismiss.DismissNavigation
import app.effects.DisposableTarget
import app.effects.DisposableTargetResult
import navigation.NavigateToBookableServiceDetails
import navigation.NavigateToTelroTroSelect
import app.navigation.state2.NavigateUp
import app.navigation.state2.NavigationState
import app.navigator.Navigator
import app.lanvoza.NavigateToHome
import app.lanvoza.LanvoZaNavigation
import app.requestreview.LazyAttachmentItem
import app.requestreview.ListItemMapper
import app.requestreview.NoOpLambda
import app.result.Loaded
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.BookableServiceDetailsParams
import com.ralravan.consumer.core.model.trade.TelroTroSelectParams
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.User
import io.ktor.utils.io.m_2
import app.scroll.k0_2
import kotlin.jvm.internal.s0_2
import kotlin.jvm.internal.w0_2
import kotlin.reflect.KVariance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.serialization.builtins.k2_2
import app.serialization.builtins.n2_2
import app.serialization.builtins.q1_2
import androidx.compose.runtime.*

/**
 * A one-argument function whose behaviour is chosen by [kind]; [target] is the object
 * the chosen behaviour works on.
 */
class ReviewsDispatcher(
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  // Fixes kind 0, so invoke treats the value as a NavigateToConsumerProfile and passes its
  // consumerId to onNavigate.
  constructor(onNavigate: (Any?) -> Any?) : this(onNavigate, 0)

  // Fixes kind 17; the second argument is not stored, and only the pager scroll object becomes
  // target.
  @Suppress("UNUSED_PARAMETER")
  constructor(pagerScroll: k0_2, unused: b0.n1_2) : this(pagerScroll, 17)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    val target = this.target
    when (kind) {
      0 -> {
        val navigation = value as NavigateToConsumerProfile
        (target as (Any?) -> Any?).invoke(navigation.consumerId)
        return Unit
      }
      // Forwards the value as an Int to h0.w_2.d and returns whatever that returns.
      1 -> return h0.w_2.d(target as h0.r, value as Int)
      2 -> {
        val listState = target as h0.e0_2
        val prefetchState = listState.q
        val prefetchStrategy = listState.a
        val prefetchingEnabled = listState.j
        val floatValue = value as Float
        // The incoming value is negated before use and the result is negated back, so the return
        // has the input's sign; for example, value 10 gives delta -10.
        var delta = -floatValue
        var consumed = 0.0f
        // Applies nothing and returns 0 when the state refuses the direction: a negative delta
        // needs d() true and a positive one needs c() true.
        if ((!(delta < 0.0f) || listState.d()) && (!(delta > 0.0f) || listState.c())) {
          // Logs the quoted message when h still holds more than 0.5 from an earlier call, but
          // carries on regardless.
          if (!(Math.abs(listState.h) <= 0.5f)) {
            e0.e_2.c("entered drag with non-zero pending scroll")
          }
          listState.d = true
          // Deltas pile up in h across calls, and work happens only once the total exceeds 0.5 in
          // size.
          listState.h += delta
          if (Math.abs(listState.h) > 0.5f) {
            val pending = listState.h
            // For example, h of -10.4 becomes -10, which is handed to f together with the negated
            // b flag.
            val rounded = Math.round(pending)
            val current = ((listState.f as State<Any?>).value as h0.u_2).f(rounded, !listState.b)
            // next ends up null, which sends control to the remeasure path, when f returns null or
            // when the object in c rejects the same rounded amount.
            var next: h0.u_2? = null
            if (current != null) {
              val approach = listState.c
              if (approach != null) {
                val approachNext = approach.f(rounded, true)
                if (approachNext != null) {
                  listState.c = approachNext
                  next = current
                }
              } else {
                next = current
              }
            } else {
              next = current
            }
            if (next != null) {
              // Applies the accepted result, writes Unit to v, and measures the scrolled amount as
              // how far h dropped during g.
              listState.g(next, listState.b, true)
              listState.v.value = Unit
              // For example, pending -10.4 with h at -0.4 afterwards gives scrolled -10, which
              // reaches the prefetch strategy only when prefetching is on.
              val scrolled = pending - listState.h
              if (prefetchingEnabled) {
                prefetchStrategy.e(prefetchState, scrolled, next)
              }
            } else {
              // With no accepted result, this path asks the layout node held in k to remeasure, if
              // one is set, and reports prefetch against what h() returns.
              val remeasurement = listState.k
              if (remeasurement != null) {
                (remeasurement as LayoutNode).m()
              }
              val scrolled = pending - listState.h
              val layoutInfo = listState.h()
              if (prefetchingEnabled) {
                prefetchStrategy.e(prefetchState, scrolled, layoutInfo)
              }
            }
          }
          // Any remainder above 0.5 is taken out of the delta and h is cleared, so the caller sees
          // only the applied part; delta -10 with h still -10 reports 0, and with h at 0 it
          // reports 10.
          if (!(Math.abs(listState.h) <= 0.5f)) {
            delta -= listState.h
            listState.h = 0.0f
          }
          consumed = delta
        }
        return -consumed
      }
      3 -> {
        val viewModel = target as AddTradesViewModel
        val loadedUi = value as LoadedUi
        val items = loadedUi.items
        val selected = loadedUi.selected
        // The state is updated synchronously before the task is launched in viewModelScope, and
        // the task receives the same selected value and the whole LoadedUi.
        viewModel.state.update { it.copy(content = ContentState(items, selected)) }
        viewModel.viewModelScope.launch(block = SuspendTaskLambda(viewModel, selected, loadedUi, null, 15))
        return Unit
      }
      4 -> {
        val onNavigateUp = target as () -> Unit
        val navigation = value as NavigationState
        // Only NavigateUp calls the callback; any other NavigationState is ignored and still
        // returns Unit.
        when (navigation) {
          NavigateUp -> onNavigateUp()
        }
        return Unit
      }
      5 -> {
        val serializer = target as hq0.f_2
        val builder = value as jq0.a_2
        iq0.a_2.c(s0_2.a)
        jq0.a_2.a(builder, "type", k2_2.b)
        // The "value" element's descriptor name wraps serializer.a's simple name, so a simpleName
        // of Foo yields kotlinx.serialization.Polymorphic<Foo>, and a null simpleName appears as
        // null in the string.
        jq0.a_2.a(
          builder,
          "value",
          jq0.j_2.d(
            "kotlinx.serialization.Polymorphic<" + serializer.a.simpleName + ">",
            jq0.k_2.a_2.a,
            arrayOf<jq0.e_2>(),
          ),
        )
        // Copies b from the serializer onto the builder only after both elements are added.
        builder.b = serializer.b
        return Unit
      }
      6 -> {
        val params = target as BookableServiceDetailsParams
        val navigator = value as Navigator
        // Navigates with the captured params and returns whatever navigate returns.
        return navigator.navigate(NavigateToBookableServiceDetails(params))
      }
      7 -> {
        val viewModel = target as CategoryServicesViewModel
        val navigator = value as Navigator
        val params: BookableCategoryServicesParams = viewModel.params
        // Builds the selection params from the view model's category id and name as they are at
        // the moment of the call.
        return navigator.navigate(
          NavigateToTelroTroSelect(TelroTroSelectParams(params.categoryId, params.categoryName)),
        )
      }
      8 -> return (target as i0.g0_2).c(value as Int)
      // Handles the grid state the same way kind 2 handles the list, except that g is the
      // accumulator, no d flag is set, and dn0.c_2.b stands in for Math.round.
      9 -> {
        val gridState = target as i0.h0_2
        val prefetchState = gridState.p
        val prefetchStrategy = gridState.a
        val prefetchingEnabled = gridState.i
        val floatValue = value as Float
        var delta = -floatValue
        var consumed = 0.0f
        if ((!(delta < 0.0f) || gridState.d()) && (!(delta > 0.0f) || gridState.c())) {
          if (!(Math.abs(gridState.g) <= 0.5f)) {
            e0.e_2.c("entered drag with non-zero pending scroll")
          }
          gridState.g += delta
          if (Math.abs(gridState.g) > 0.5f) {
            val pending = gridState.g
            val rounded = dn0.c_2.b(pending)
            val current = ((gridState.e as State<Any?>).value as i0.u_2).f(rounded, !gridState.b)
            var next: i0.u_2? = null
            if (current != null) {
              val approach = gridState.c
              if (approach != null) {
                val approachNext = approach.f(rounded, true)
                if (approachNext != null) {
                  gridState.c = approachNext
                  next = current
                }
              } else {
                next = current
              }
            } else {
              next = current
            }
            if (next != null) {
              gridState.f(next, gridState.b, true)
              gridState.r.value = Unit
              val scrolled = pending - gridState.g
              if (prefetchingEnabled) {
                prefetchStrategy.c(prefetchState, scrolled, next)
              }
            } else {
              val remeasurement = gridState.j
              if (remeasurement != null) {
                (remeasurement as LayoutNode).m()
              }
              val scrolled = pending - gridState.g
              val layoutInfo = gridState.g()
              if (prefetchingEnabled) {
                prefetchStrategy.c(prefetchState, scrolled, layoutInfo)
              }
            }
          }
          if (!(Math.abs(gridState.g) <= 0.5f)) {
            delta -= gridState.g
            gridState.g = 0.0f
          }
          consumed = delta
        }
        return -consumed
      }
      // Kinds 10, 11 and 13 share one rule: each listener is optional, and when none is set the
      // value is dropped and Unit is returned.
      10 -> {
        val view = target as ii0.f_2
        val attachment = value as Attachment
        val attachmentRemovalListener = view.attachmentRemovalListener
        if (attachmentRemovalListener != null) {
          attachmentRemovalListener.invoke(attachment)
        }
        return Unit
      }
      11 -> {
        val view = target as ii0.g_2
        val command = value as Command
        val commandSelectionListener = view.commandSelectionListener
        if (commandSelectionListener != null) {
          commandSelectionListener.invoke(command)
        }
        return Unit
      }
      12 -> {
        val view: View = target as ii0.k_2
        val progress = value as Int
        val context: Context = view.context
        val color = z3.a_2.getColor(context, R.color.stream_ui_grey)
        val endContext: Context = view.context
        // Returns the result of j70.b_2.B given the grey colour, the Int progress and the
        // gainsboro colour, with both colours read from the view's context.
        return j70.b_2.B(color, progress, z3.a_2.getColor(endContext, R.color.stream_ui_grey_gainsboro))
      }
      13 -> {
        val view = target as ii0.l_2
        val user = value as User
        val mentionSelectionListener = view.mentionSelectionListener
        if (mentionSelectionListener != null) {
          mentionSelectionListener.invoke(user)
        }
        return Unit
      }
      14 -> {
        val channel = target as m_2
        val cause = value as Throwable?
        if (cause != null && !channel.k()) {
          channel.b(cause)
        }
        return Unit
      }
      15 -> {
        (target as a90.g_2).invoke()
        return Unit
      }
      16 -> {
        (target as a90.s_2).invoke(value)
        // Returns the value unchanged after handing it to the target.
        return value
      }
      17 -> {
        val pagerScroll = target as k0_2
        val delta = value as Float
        val pagerState = pagerScroll.b
        // Divides the delta by o(), guarded so that an o() of 0 gives 0 instead of dividing by
        // zero; for example, delta 900 over o() 300 passes 3.0 to dn0.c_2.b.
        val pages = dn0.c_2.b(if (pagerState.o() != 0) delta / pagerState.o() else 0.0f)
        // Offsets k() by that count, passes the sum through j, and stores the resulting page via l
        // on s.
        val page = pagerState.j(pagerState.k() + pages)
        (pagerState.s as k3_2).l(page)
        return Unit
      }
      18 -> return (target as jp0.m_2).d(value as Int)
      19 -> {
        val attachment = target as Attachment
        val error = value as rk0.a_2
        // Returns a copy carrying a Failed upload state with the error, and leaves the target
        // attachment as it was.
        return attachment.copy(uploadState = Attachment.UploadState.Failed(error))
      }
      20 -> {
        val projection = value as in0.b0_2
        val variance = projection.a
        val type = projection.b
        var text: String
        // A null variance is the star projection and gives "*". Otherwise the type text comes from
        // w0_2.a(true) when the type is a w0_2, or from toString() if not, and then gets an "in "
        // or "out " prefix; OUT over String gives "out " plus that text.
        if (variance == null) {
          text = "*"
        } else {
          val reference = type as? w0_2
          text = reference?.a(true) ?: type.toString()
          when (variance) {
            KVariance.INVARIANT -> {}
            KVariance.IN -> text = "in " + text
            KVariance.OUT -> text = "out " + text
          }
        }
        return text
      }
      21 -> {
        val onDismiss = target as () -> Unit
        val navigation = value as DismissNavigation
        // Only Dismiss triggers the callback; other DismissNavigation values are ignored.
        when (navigation) {
          Dismiss -> onDismiss()
        }
        return Unit
      }
      22 -> {
        val serializer = target as q1_2
        val builder = value as jq0.a_2
        // Unlike kind 5, this branch adds no elements and only copies b.
        builder.b = serializer.b
        return Unit
      }
      23 -> {
        val serializer = target as n2_2
        val builder = value as jq0.a_2
        // Adds three elements named first, second and third, taken in that order from the
        // descriptors of the serializer's a, b and c.
        jq0.a_2.a(builder, "first", serializer.a.descriptor)
        jq0.a_2.a(builder, "second", serializer.b.descriptor)
        jq0.a_2.a(builder, "third", serializer.c.descriptor)
        return Unit
      }
      24 -> {
        (target as m30.g_2).d()
        return Unit
      }
      25 -> {
        (target as ma.e_2).n = true
        return Unit
      }
      26 -> return com.braze.storage.h0_2.a(target as com.braze.storage.h0_2, value as String)
      27 -> return DisposableTargetResult(target as DisposableTarget)
      28 -> {
        val onNavigateHome = target as () -> Unit
        val navigation = value as LanvoZaNavigation
        // Only NavigateToHome triggers the callback; other LanvoZaNavigation values are ignored.
        when (navigation) {
          NavigateToHome -> onNavigateHome()
        }
        return Unit
      }
      else -> {
        // Reached for kind 29 and any other unlisted kind. It expects the carousel content to be
        // Loaded, and the cast throws otherwise.
        val uiState = target as CarouselUiState
        val rowScope = value as h0.m_2
        val items = (uiState.content as Loaded).data as List<*>
        val defaultContentType = NoOpLambda
        val size = items.size
        val contentType = ListItemMapper(defaultContentType, items)
        val itemContent = LazyAttachmentItem(items)
        // Hands rowScope.f the list size, a ListItemMapper over the items with NoOpLambda as its
        // default, and a LazyAttachmentItem wrapped by o1.b_2.
        rowScope.f(size, null, contentType, o1.b_2(802480018, true, itemContent))
        return Unit
      }
    }
  }
}
