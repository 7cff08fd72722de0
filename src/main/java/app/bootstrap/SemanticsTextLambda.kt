/*
 * Bundles many one-argument callbacks into one class. caseIndex, fixed at construction, picks the
 * branch, and text is the one captured value that every branch uses. Most branches cast the
 * argument to w2.q_2 and pass it with text to helpers on d0_2, some adding a second call with a
 * constant; case 12 instead writes text through the receiver's own method. Case 15 compares the
 * first element of a Pair with text, case 22 navigates with text wrapped in card-check parameters,
 * and cases from 24 upward pass text and a user object to static helpers.
 */
package app.bootstrap

import androidx.compose.ui.text.AnnotatedString

import belberio.CardCheckParams

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.ralravan.frontendanalytics.EntryPoint

import app.ui.state.NavigateToBrisaRo
import app.ui.compose.Navigation

import w2.d0_2
import w2.j

/**
 * Text/semantics binder lambdas used by Compose UI.
 *
 * Each case applies the captured string to a semantics receiver
 * or passes it on to another call.
 */
class SemanticsTextLambda(
    private val text: String,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The expected argument type depends on caseIndex. A value of the wrong type throws
     * ClassCastException at the cast, before any helper is called.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            1 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
                // This is case 0 plus a second call with the constant w2.l_2.g. Cases 9 and 23 run
                // the same pair of calls.
                d0_2.i(semantics, w2.l_2.g)
            }
            2 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            3 -> {
                val semantics = value as w2.q_2
                // The call with 0 comes before text is applied. Case 7 runs exactly the same
                // steps.
                d0_2.g(semantics, 0)
                d0_2.e(semantics, text)
            }
            4 -> {
                val semantics = value as w2.q_2
                // text is wrapped in an AnnotatedString with no styles before it is passed on.
                // Case 5 is identical.
                d0_2.j(semantics, AnnotatedString(text))
                d0_2.i(semantics, 0)
            }
            5 -> {
                val semantics = value as w2.q_2
                d0_2.j(semantics, AnnotatedString(text))
                d0_2.i(semantics, 0)
            }
            6 -> {
                val semantics = value as w2.q_2
                d0_2.h(semantics, text)
            }
            7 -> {
                val semantics = value as w2.q_2
                d0_2.g(semantics, 0)
                d0_2.e(semantics, text)
            }
            8 -> {
                val semantics = value as w2.q_2
                d0_2.h(semantics, text)
            }
            9 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
                d0_2.i(semantics, w2.l_2.g)
            }
            10 -> {
                val semantics = value as w2.q_2
                d0_2.h(semantics, text)
                // After h receives text, a further call sets 0.0f on the same receiver.
                w2.a0_2.t.a(semantics, 0.0f)
            }
            11 -> {
                val semantics = value as w2.q_2
                // This is like case 3, but it passes w2.h_2.c instead of 0 and sends text to h
                // rather than e.
                d0_2.g(semantics, w2.h_2.c)
                d0_2.h(semantics, text)
            }
            12 -> {
                val semantics = value as w2.q_2
                // text is written under key w2.a0_2.L through the receiver's own j method.
                // StateUpdateLambda case 4 writes stored text under the same key.
                semantics.j(w2.a0_2.L, text)
            }
            13 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            14 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            15 -> {
                val pair = value as Pair<*, *>
                // This branch returns a Boolean instead of Unit, so the instance can act as a
                // predicate for a pair keyed by text. Because it uses ==, a pair whose first
                // element is null never matches a non-null text.
                return pair.first == text
            }
            16 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            17 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            18 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            19 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            20 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            21 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
            }
            22 -> {
                val navigation = value as Navigation
                // The entry point is always Chat. Only text varies between instances, and
                // navigate's result is returned to the caller.
                val result = navigation.navigate(
                    NavigateToBrisaRo(
                        CardCheckParams(EntryPoint.Chat, text)
                    )
                )
                return result
            }
            23 -> {
                val semantics = value as w2.q_2
                d0_2.e(semantics, text)
                d0_2.i(semantics, w2.l_2.g)
            }
            // The result of each helper is returned. Any caseIndex not listed, including negatives
            // and values above 28, falls to the last helper.
            24 -> return UserJavascriptInterfaceBase.D(text, value as BrazeUser)
            25 -> return UserJavascriptInterfaceBase.u(text, value as BrazeUser)
            26 -> return UserJavascriptInterfaceBase.x(text, value as BrazeUser)
            27 -> return UserJavascriptInterfaceBase.k(text, value as BrazeUser)
            28 -> return UserJavascriptInterfaceBase.r(text, value as BrazeUser)
            else -> return UserJavascriptInterfaceBase.z(text, value as BrazeUser)
        }
        // Reached only from branches that do not return on their own, so each of them yields Unit.
        return Unit
    }
}
