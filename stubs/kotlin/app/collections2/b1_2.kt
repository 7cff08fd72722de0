// Bridge: app.collections2.b1_2 is an R8-merged facade of kotlin.collections.SetsKt; the members
// bridged here stand for set - element (c) and set + element (f). Only the members the files call.
package app.collections2

object b1_2 {
    /** set - element. */
    @JvmStatic
    fun <T> c(set: Set<T>, element: T): Set<T> = set - element

    /** set + element. */
    @JvmStatic
    fun <T> f(set: Set<T>, element: T): Set<T> = set + element
}
