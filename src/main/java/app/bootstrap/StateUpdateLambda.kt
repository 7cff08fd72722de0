/*
 * Bundles one-argument callbacks that act on a single captured MutableState, with caseIndex
 * choosing at construction which cast and update runs. Many cases store the argument directly.
 * Others transform it: case 1 stores the negation, case 21 uppercases, cases 12 and 22 derive
 * values from LayoutCoordinates, and case 25 replaces a ReviewFilterOptions with an edited copy.
 * In case 6, case 28 and the default branch the state holds a function that is invoked with the
 * argument. Case 17 refreshes stored paging items, case 19 runs script in a WebView stored earlier
 * by case 18, and case 26 emits one item per review sort option. Only case 6 returns a value.
 */
package app.bootstrap

import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.g0_2
import androidx.compose.ui.unit.IntSize
import androidx.paging.compose.LazyPagingItems

import com.ralravan.consumer.core.model.booking.MiroTraReasonItem
import com.ralravan.consumer.core.model.job.WithdrawReason
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption

import refresh.RefreshEvent
import refresh.RefreshRequested
import reviews.SortOptionItemLambda
import ui.state.InjectCredentials

import w2.a0_2
import w2.j

/**
 * State mutation lambdas used by Compose callbacks.
 *
 * Each case updates the captured state or calls the function it holds.
 */
class StateUpdateLambda(
    private val caseIndex: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any? {
    /**
     * Each branch casts the argument and, where it reads it, state.value. A wrong type for the
     * chosen caseIndex throws ClassCastException before anything is written.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val size = value as IntSize
                state.value = size
            }
            1 -> {
                val boolValue = value as Boolean
                // The argument is negated, not the current state: passing true stores false
                // whatever the state held before.
                state.value = !boolValue
            }
            2 -> {
                val size = value as IntSize
                state.value = size
            }
            3 -> {
                val stringValue = value as String
                state.value = stringValue
            }
            4 -> {
                val semantics = value as w2.q_2
                // Blank or whitespace-only stored text writes nothing. For example, "  " is
                // skipped, while "a" is written under key a0_2.L.
                if (!(state.value as CharSequence).isBlank()) {
                    val stringValue = state.value as String
                    semantics.j(a0_2.L, stringValue)
                }
            }
            5 -> {
                state.value = value as LayoutCoordinates
            }
            6 -> {
                val floatValue = value as Float
                // The state holds a function whose result must be a Number. For example, an Int
                // result of 3 comes back as 3.0f.
                return ((state.value as (Any?) -> Any?)(floatValue) as Number).toFloat()
            }
            7 -> {
                val stringValue = value as String
                state.value = stringValue
            }
            8 -> {
                val stringValue = value as String
                state.value = stringValue
            }
            9 -> {
                val stringValue = value as String
                state.value = stringValue
            }
            10 -> {
                val boolValue = value as Boolean
                state.value = boolValue
            }
            11 -> {
                val stringValue = value as String
                state.value = stringValue
            }
            12 -> {
                val coords = value as LayoutCoordinates
                val size = coords.size
                state.value = tj0.f_2.o(size.width, coords.size.height)
            }
            13 -> {
                val boolValue = value as Boolean
                state.value = boolValue
            }
            14 -> {
                // The argument is only cast, never used. The stored Boolean flips on every call,
                // so two calls restore the starting value.
                value as Boolean
                val currentBoolValue = state.value as Boolean
                state.value = !currentBoolValue
            }
            15 -> {
                state.value = value as MiroTraReasonItem
            }
            16 -> {
                // The nullable cast accepts null, which clears the state.
                state.value = value as String?
            }
            17 -> {
                when (value as RefreshEvent) {
                    // Only RefreshRequested acts. A null stored paging list makes it do nothing,
                    // and other events are ignored.
                    RefreshRequested -> (state.value as LazyPagingItems<*>?)?.refresh()
                }
            }
            18 -> {
                // Holds the WebView that case 19 reads later.
                state.value = value as WebView
            }
            19 -> {
                val event = value as InjectCredentials
                val webView = state.value as WebView?
                if (webView != null) {
                    val credentials = event.credentials
                    // Runs only if case 18 has stored a WebView; otherwise the event is dropped
                    // without retry. The credentials text goes into the script through a string
                    // template, and the null callback discards the script's result.
                    webView.evaluateJavascript("window.dispatchMessage($credentials);", null)
                    gs0.a_2.a.c("Injected user credentials into WebView")
                }
            }
            20 -> {
                val stringValue = value as String
                state.value = stringValue
            }
            21 -> {
                val stringValue = value as String
                // Kotlin's uppercase() does not depend on the device locale, so "ab1" becomes
                // "AB1" everywhere.
                state.value = stringValue.uppercase()
            }
            22 -> {
                val coords = value as LayoutCoordinates
                state.value = g0_2.d(coords)
            }
            23 -> {
                val string = value as String
                state.value = string
            }
            24 -> {
                state.value = value as WithdrawReason
            }
            25 -> {
                val boolValue = value as Boolean
                val currentState = state.value as ReviewFilterOptions
                // The copy keeps the first two components and replaces only the third with the
                // argument.
                state.value = currentState.copy(currentState.component1(), currentState.component2(), boolValue)
            }
            26 -> {
                val scope = value as h0.m_2
                // Items are emitted in the enum's declaration order. Each gets a
                // SortOptionItemLambda built with 17, that option and this same state, passed
                // through o1.b_2 with a constant that is the same for every option.
                for (option in ReviewSortOption.entries) {
                    val content = SortOptionItemLambda(17, option, state)
                    h0.m_2.e(scope, null, o1.b_2(-1016723403, true, content), 3)
                }
            }
            27 -> {
                value as Boolean
                // The argument is ignored, and the state becomes true on every call.
                state.value = true
            }
            28 -> {
                val stringValue = value as String
                (state.value as (Any?) -> Any?)(stringValue)
            }
            else -> {
                // Any caseIndex outside 0 to 28 lands here and expects an Int argument and a
                // stored function. The function's result is discarded.
                val intValue = value as Int
                (state.value as (Any?) -> Any?)(intValue)
            }
        }
        return Unit
    }
}
