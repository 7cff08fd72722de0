// Bridge: app.collections2.z0_2 is an R8-merged facade of kotlin.collections.SetsKt; the member
// bridged here stands for setOf(element) (b). Only the members the files call.
package app.collections2

object z0_2 {
    /** setOf(element), untyped as the minified call is. */
    @JvmStatic
    fun b(element: Any?): Set<Any?> = setOf(element)
}
