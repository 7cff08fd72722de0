/*
 * Holds two strings and a selector fixed at construction, and each invoke picks one branch by that
 * selector. Index 0 computes a hash from the two strings itself. Every other index passes both
 * strings, in order, to one static Braze SDK call and returns whatever that call gives back.
 * Nothing is cached, so each invoke repeats the work.
 */
package app.chat

import com.braze.Braze
import com.braze.models.inappmessage.InAppMessageHtmlBase
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationUtils
import com.braze.push.BrazePushReceiver
import com.braze.support.StringUtils
import com.braze.support.WebContentUtils

/**
 * Implements a zero-argument function type, so an instance can be passed wherever a () -> Any is
 * expected; its three fields never change after construction.
 */
internal class BrazeCallDispatcher(
    private val firstArg: String,
    private val secondArg: String,
    private val switchIndex: Int
) : () -> Any {

    /**
     * The result is typed Any, so the Int from index 0 is boxed and callers must cast it back.
     */
    override fun invoke(): Any {
        when (switchIndex) {
            0 -> {
                // Combined hash of both arguments
                return (firstArg.hashCode() + 1052195389) * 31 + secondArg.hashCode()
            }
            1 -> {
                // Indices 1 to 28 each reach exactly one static method, and the selector is the
                // only thing that picks the target, so renumbering a branch silently redirects
                // every caller that uses that number.
                return InAppMessageHtmlBase.m(firstArg,
                    secondArg)
            }
            2 -> {
                return BrazeFirebaseMessagingService.h(firstArg,
                    secondArg)
            }
            3 -> {
                return BrazeNotificationUtils.o(firstArg,
                    secondArg)
            }
            4 -> {
                return BrazePushReceiver.e(firstArg,
                    secondArg)
            }
            5 -> {
                // Indices 5 to 13 all go to members of the same a_2 class, each to a different
                // method.
                return com.braze.models.outgoing.event.a_2.b(firstArg,
                    secondArg)
            }
            6 -> {
                return com.braze.models.outgoing.event.a_2.f(firstArg,
                    secondArg)
            }
            7 -> {
                return com.braze.models.outgoing.event.a_2.p(firstArg,
                    secondArg)
            }
            8 -> {
                return com.braze.models.outgoing.event.a_2.r(firstArg,
                    secondArg)
            }
            9 -> {
                return com.braze.models.outgoing.event.a_2.t(firstArg,
                    secondArg)
            }
            10 -> {
                return com.braze.models.outgoing.event.a_2.h(firstArg,
                    secondArg)
            }
            11 -> {
                return com.braze.models.outgoing.event.a_2.l(firstArg,
                    secondArg)
            }
            12 -> {
                return com.braze.models.outgoing.event.a_2.n(firstArg,
                    secondArg)
            }
            13 -> {
                return com.braze.models.outgoing.event.a_2.j(firstArg,
                    secondArg)
            }
            14 -> {
                return Braze.T(firstArg,
                    secondArg)
            }
            15 -> {
                return Braze.C(firstArg,
                    secondArg)
            }
            16 -> {
                return Braze.s0(firstArg,
                    secondArg)
            }
            17 -> {
                return Braze.k(firstArg,
                    secondArg)
            }
            18 -> {
                return com.braze.storage.p_2.a(firstArg,
                    secondArg)
            }
            19 -> {
                return com.braze.storage.x_2.a(firstArg,
                    secondArg)
            }
            20 -> {
                return StringUtils.b(firstArg,
                    secondArg)
            }
            21 -> {
                return WebContentUtils.e(firstArg,
                    secondArg)
            }
            22 -> {
                return WebContentUtils.c(firstArg,
                    secondArg)
            }
            23 -> {
                return WebContentUtils.a(firstArg,
                    secondArg)
            }
            24 -> {
                return com.braze.communication.dust.h_2.a(firstArg,
                    secondArg)
            }
            25 -> {
                return com.braze.communication.dust.h_2.b(firstArg,
                    secondArg)
            }
            26 -> {
                return com.braze.triggers.managers.a_2.b(firstArg,
                    secondArg)
            }
            27 -> {
                return com.braze.triggers.managers.a_2.a(firstArg,
                    secondArg)
            }
            28 -> {
                return com.braze.triggers.managers.b_2.a(firstArg,
                    secondArg)
            }
            else -> {
                // Index 29 and every value outside 0..28, negatives included, land here, so an
                // out-of-range selector still calls b_2.b instead of failing.
                return com.braze.triggers.managers.b_2.b(firstArg,
                    secondArg)
            }
        }
    }
}
