// Bridge: app.collections2.r0_2 is an R8-merged facade of kotlin.collections.MapsKt; the member
// bridged here stands for emptyMap() (d). Only the members the files call.
package app.collections2

object r0_2 {
    /** emptyMap(). */
    @JvmStatic
    fun <K, V> d(): Map<K, V> = emptyMap()
}
