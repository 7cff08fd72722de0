/*
 * Wraps a one-argument action three ways by index: forwarding a SearchEvent, handing a newly
 * reserved id with the argument and action to g_2, or forwarding any value.
 */
package app.compose2

import app.search.SearchEvent
import q1.g_2
import q1.o_2
import q1.p_2

class IdLambda(
    val index: Int,
    val action: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val event = p1 as SearchEvent
        action.invoke(event)
        return Unit
            }
            1 -> {
                val invalidSet = p1 as o_2
        // Takes the next id under the shared lock
        var id = 0L
        // The read and the increment share one lock, so concurrent calls here never reserve the
        // same id.
        synchronized(p_2.c) {
            id = p_2.e
            p_2.e = 1 + id
        }
        return g_2(id, invalidSet, action)
            }
            else -> {
                action.invoke(p1)
        return Unit
            }
        }
    }
}
