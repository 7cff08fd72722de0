/*
 * Collects many small one-argument functions in one class, chosen by caseIndex. Every case casts
 * p1 to its expected type first, so a wrong argument throws ClassCastException.
 */
package app.review3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.actions.Action
import app.content.ContentState
import app.content.LoadedState
import app.page.LoadedPageState
import app.page.PageState
import app.search2.SearchItem
import io.Event
import w2.j

class SearchResultItemContent(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // loaded is the "Loaded" string returned by cases 12 and 13 for loaded states.
        val loaded: Any = "Loaded"
        return when (caseIndex) {
            0 -> { p1 as SearchItem; Unit }
            // Returns result.key, the same key LazyResultsContent and showSearchResults use for
            // their rows.
            1 -> { val result = p1 as SearchItem; result.key }
            // Fade in and fade out run together, each lasting 300 ms.
            2 -> { p1 as AnimatedContentTransitionScope<*>; fadeIn(tween(durationMillis = 300)) togetherWith fadeOut(tween(durationMillis = 300)) }
            // An Int's hashCode is the value itself, so 7 maps to 7.
            3 -> { (p1 as Int).hashCode() }
            4 -> { (p1 as w2.q_2).j(w2.a0_2.f_4, Unit); Unit }
            5 -> { val c = p1 as Class<*>; c.simpleName }
            6 -> {
                var line = p1 as String
                val trimmed = line.trim()
                // Only lines whose trimmed text starts with a bullet and a space change, and the
                // bullet becomes an asterisk. The indent is rebuilt as spaces, one for each
                // whitespace character trimmed at either end, so "  • item" becomes "  * item".
                // Other lines come back unchanged.
                if (trimmed.startsWith("• ")) {
                    val indent = " ".repeat(line.length - trimmed.length)
                    val rest = trimmed.substring(2)
                    line = indent + "* " + rest
                }
                line
            }
            7 -> li0.y0_2(p1 as Function0<*>, 0)
            8 -> li0.b1_2(p1 as Function0<*>, 0)
            9 -> li0.s_2(p1 as Function0<*>, 1)
            10 -> li0.z0_2(p1 as Function0<*>, 0)
            11 -> { p1 as Event; Unit }
            // Non-loaded states return their KClass, while LoadedState and LoadedPageState return
            // the loaded string.
            12 -> { val state = p1 as ContentState; if (state !is LoadedState) state::class else loaded }
            13 -> { val state = p1 as PageState; if (state !is LoadedPageState) state::class else loaded }
            14 -> { val entry = p1 as lr0.j_2; lr0.h_2.a_2.a(lr0.h_2.f, entry.a) }
            15 -> { p1 as lr0.j_2; true }
            16 -> { p1 as Action; Unit }
            17 -> { p1 as Map<*, *>; Unit }
            18 -> { p1 as Boolean; Unit }
            19 -> { p1 as String; Unit }
            20 -> { p1 as Float; Unit }
            21 -> mi0.g_2(p1 as Function0<*>)
            22 -> li0.x_2(p1 as Function0<*>, 1)
            23 -> li0.y_2(p1 as Function0<*>, 1)
            24 -> li0.b0_2(p1 as Function0<*>, 1)
            25 -> li0.c0_2(p1 as Function0<*>, 1)
            26 -> li0.d0_2(p1 as Function0<*>, 1)
            27 -> mi0.h_2(p1 as Function0<*>)
            28 -> mi0.i_2(p1 as Function0<*>)
            else -> li0.u_2(p1 as Function0<*>, 1)
        }
    }
}
