// Bridge: app.collections2.v_2 is an R8-merged facade of kotlin.collections.CollectionsKt; the member
// bridged here stands for listOf(element) (c). Only the members the files call.
package app.collections2

object v_2 {
    /** listOf(element). */
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
