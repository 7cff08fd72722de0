/*
 * Packs six unrelated one-argument callbacks into one class. The integer variant picks the body,
 * and the two captured fields and the argument are cast to whatever that body expects, so a caller
 * must pair each variant with matching values or the cast throws. Variant 0 feeds carousel items
 * into a lazy row, 1 registers a NavController destination listener and returns its disposable,
 * and 2 fills in navigation options. Variant 3 maps back stack entries through a navigator, 4 runs
 * a dismiss callback and then forwards a Boolean, and every other variant restores or loads a
 * WebView.
 */
package app.telvavex

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import callbacks.ResultCallbackHolder
import com.ralravan.consumer.core.model.TelvaVexDetail
import common.IndexedLambda
import navigation.DestinationListenerDisposable
import navigation.StateUpdatingDestinationListener
import app.model.SearchResultState.TelvaVex
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import z7.t0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavController
import z7.b
import androidx.compose.runtime.c
import z7.a
import z7.c

/**
 * One-argument lambda shared by several call sites; [variant] selects which body runs
 * and [first] / [second] hold the values it captured.
 */
class CarouselLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Every branch returns. Any variant outside 0 to 4, including a negative one, reaches the
        // WebView branch.
        when (variant) {
            0 -> {
                // Lazy row content: one item per carousel entry.
                val carousel = first as TelvaVex
                // The cast to a function type cannot check the parameter type, so a lambda of the
                // wrong type only fails later, when the row invokes it.
                val onClick = second as (TelvaVexDetail.Item) -> Unit
                val scope = argument as h0.m_2
                val items = carousel.items
                val contentTypeOf = ItemContentType
                // The count, the content-type lookup and the item content all read the same items
                // list, so item indexes and the count stay in step.
                val count = items.size
                val contentType = IndexedContentType(contentTypeOf, items)
                val itemContent = CarouselItemContent(items, onClick)
                scope.f(count, null, contentType, o1.b_2(802480018, true, itemContent))
                return Unit
            }

            1 -> {
                // Registers a destination listener and returns the result that removes it again.
                val controller = first as NavController
                val state = second as MutableState<*>
                // The returned disposable receives this same controller and listener instance, so
                // removing it targets exactly this registration.
                val listener = StateUpdatingDestinationListener(state)
                controller.a(listener)
                return DestinationListenerDisposable(controller, listener)
            }

            2 -> {
                // Navigation options: no animations, and pop up to the start destination
                // unless the current destination's parent is already part of the target graph.
                val destination = first as NavDestination
                val backStackState = (second as NavController).b
                val builder = argument as NavOptionsBuilder
                z7.b_2()
                val options = builder.a
                // These four option fields are set before the graph check, so they apply whether
                // or not a pop-up is added.
                options.g = 0
                options.h = 0
                options.i = -1
                options.j = -1
                // Only a NavGraph target can add the pop-up. For a plain destination the builder
                // keeps just the fields set above.
                if (destination is NavGraph) {
                    val iterator = NavDestination.a_2.b(destination).iterator()
                    while (true) {
                        // Reaching the end without a match is the only path to the pop-up
                        // settings. That also happens when the current entry is null, since
                        // current?.c is then null and a non-null node never equals it.
                        if (!iterator.hasNext()) {
                            // Even with no match, the pop-up is added only when this static flag
                            // on NavController is true.
                            if (NavController.i) {
                                val graph = backStackState.j()
                                builder.d = (ip0.y_2.n(ip0.s_2.e(IndexedLambda(22), graph)) as NavDestination).b.e
                                builder.e = false
                                // The pop-up values are copied out of a throwaway PopUpToBuilder
                                // whose b is set to true. Its a keeps the builder's default.
                                val popUpTo = PopUpToBuilder()
                                popUpTo.b = true
                                builder.e = popUpTo.a
                                builder.f = popUpTo.b
                            }
                            break
                        }
                        val node = iterator.next() as NavDestination
                        val current = backStackState.i()
                        // A match means the current destination already lies inside the target
                        // graph, so the loop stops and the options stay without a pop-up.
                        if (node == current?.c) {
                            break
                        }
                    }
                }
                return Unit
            }

            3 -> {
                // Maps a back stack entry to the entry for the destination the navigator actually navigated to.
                val navigator = first as t0_2<NavDestination>
                val navOptions = second as NavOptions
                val entry = argument as NavBackStackEntry
                val arguments = entry.h
                val destination = entry.b
                var result: NavBackStackEntry? = null
                // The result stays null, which drops the entry, when the entry has no destination
                // or the navigator returns null for it.
                if (destination != null) {
                    val navigated = navigator.c(destination, arguments.a(), navOptions)
                    if (navigated != null) {
                        // The same destination reuses the original entry object. A different one
                        // gets a new entry built from that destination and the same arguments.
                        result = if (navigated == destination) {
                            entry
                        } else {
                            navigator.b().a(navigated, navigated.d(arguments.a()))
                        }
                    }
                }
                return result
            }

            4 -> {
                val onDismiss = first as () -> Any?
                val holder = second as ResultCallbackHolder
                // A null or non-Boolean argument throws here, before either callback runs.
                val value = argument as Boolean
                // onDismiss runs first, so its effects are already in place when the stored
                // callback receives the Boolean.
                onDismiss.invoke()
                (holder.callback as (Any?) -> Any?).invoke(value)
                return Unit
            }

            else -> {
                // Restores the saved WebView state, or loads the URL when there is none.
                val savedState = first as Bundle
                val url = second as String
                val view = argument as WebView
                // An empty bundle counts as no saved state and triggers a fresh load. restoreState
                // is used only when the bundle holds entries.
                if (savedState.isEmpty) {
                    view.loadUrl(url)
                } else {
                    view.restoreState(savedState)
                }
                return Unit
            }
        }
    }
}
