/*
 * Runs one of several cast-and-invoke bodies chosen by kind, treating the handler and both
 * arguments as that kind expects. Kinds 0, 2 and 5 read or update a wl0.f_2 subject through its e
 * method, and kinds 3 and 4 pass the handler's result to a FlowCollector's c. Kind 1 installs a
 * new context around a callback, and any other kind connects or disconnects users through a
 * ChatConnectionManager. The secondary constructor is the only path that sets kind 3 without
 * naming it.
 */
package app.http.plugins

import app.chat3.ChatConnectionManager
import app.model2.User2
import auth.UserCredentials
import androidx.compose.runtime.m3_2
import io.ktor.utils.io.ByteReadChannel
import app.review.ui2.c2_2
import androidx.compose.runtime.c
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is checked at construction, so a handler of the wrong shape only fails with
 * ClassCastException once invoke reaches its branch.
 */
class PluginCoroutine(val handler: Any?, val kind: Int) : suspend (Any?, Any?) -> Any? { // Suspending hook and flow bodies, picked by [kind]
    /**
     * Single-argument handlers default to kind 3, the collector branch.
     */
    constructor(handler: suspend (Any?) -> Any?) : this(handler, 3)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as wl0.f_2<Any, Any>
                val body = p2 as kl0.c_2
                val updatedBody = (handler as suspend (kl0.c_2) -> kl0.c_2?).invoke(body)
                // A null result leaves the subject unchanged; only a non-null replacement is
                // passed on.
                if (updatedBody != null) {
                    it.e(updatedBody)
                }
                return Unit
            }

            1 -> {
                val it = p1 as jl0.d_2
                val callback = p2 as suspend () -> Any?
                val context = c2_2(it.e)
                // The !! makes a missing job element throw before the context is installed or the
                // callback runs.
                val userJob2 = (handler as el0.b_2).a.d.get(rp0.j1_2.r0)!! as rp0.j1_2
                val firstJob = userJob2.f0(m3_2(context, 13))
                context.f0(m3_2(firstJob, 14))
                // The new context is set before the callback so the callback sees it; on failure
                // it receives the throwable and the error is rethrown, and c() runs on both paths.
                try {
                    it.e = context
                    callback.invoke()
                } catch (t: Throwable) {
                    context.a0(t)
                    throw t
                } finally {
                    context.c()
                }
                return Unit
            }

            2 -> {
                val it = p1 as wl0.f_2<Any, Any>
                val container = it.b() as kl0.d_2
                val type = container.a
                val body: Any? = container.b
                // Only channel bodies reach the handler; any other body falls through to return
                // Unit with the subject untouched.
                if (body !is ByteReadChannel) {
                } else {
                    val function = handler as suspend (el0.i_2, kl0.c_2, ByteReadChannel, xl0.a_2) -> Any?
                    val result = function.invoke(
                        el0.i_2(),
                        (it.a as yk0.b_2).e(),
                        body,
                        type
                    )
                    if (result == null) {
                    } else {
                        // A result passes if it is a ql0.b_2 or an instance of the expected class;
                        // for example, an Int where a String is expected throws.
                        if (result is ql0.b_2 || type.a.isInstance(result)) {
                            it.e(kl0.d_2(type, result))
                            return Unit
                        } else {
                            throw IllegalStateException("transformResponseBody returned $result but expected value of type $type")

                        }
                    }
                }
                return Unit

            }

            3 -> {
                val it = p1 as FlowCollector<Any?>
                val result = (handler as suspend (Any?) -> Any?).invoke(p2)
                it.c(result)
                return Unit
            }

            4 -> {
                val it = p1 as FlowCollector<Any?>
                val other: Array<Any?> = p2 as Array<Any?>
                // The array needs at least two elements; a shorter one throws
                // ArrayIndexOutOfBoundsException before the handler runs.
                val result = (handler as suspend (Any?, Any?) -> Any?).invoke(other[0], other[1])
                it.c(result)
                return Unit
            }

            5 -> {
                val context = p1 as wl0.f_2<Any, Any>
                val any: Any? = p2
                if (any !is yk0.b_2) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $any(${any!!::class}).")
                }
                val result = (handler as xk0.b_2).h.a(Unit, any.e()) as kl0.c_2
                // The call's c is replaced before the call is passed on, so later stages see the
                // new value.
                any.c = result
                context.e(any)
                return Unit

            }

            else -> {
                val manager = handler as ChatConnectionManager
                val it = p1 as User2?
                val other = p2 as UserCredentials?
                if (it != null && other != null) {
                    manager.connect(it, other)
                } else {
                    // A null user or null credentials both take this path; only when both are
                    // present does connect run.
                    gs0.a_2.a.c("Disconnecting user...")
                    val counter = manager._eventCounter
                    do {
                        val value = counter.value
                    } while (!counter.l(value, 0))
                    val client = a90.t_2.d_2.b()
                    sk0.g_2(client.j, a90.q0_2(client, null)).await()
                }
                return Unit
            }
        }
    }
}
