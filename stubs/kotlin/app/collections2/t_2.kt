// Bridge: app.collections2.t_2 is an R8-merged facade of kotlin.collections (CollectionsKt and
// ArraysKt); the member bridged here stands for array.toList() (P, a vararg array handed on as a
// list). Only the members the files call.
package app.collections2

object t_2 {
    /** array.toList(). */
    @JvmStatic
    fun <T> P(array: Array<out T>): List<T> = array.toList()
}
