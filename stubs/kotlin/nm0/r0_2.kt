// Bridge: nm0.r0_2 stands for kotlin.collections.MapsKt (d = emptyMap).
package nm0

object r0_2 {
    /** emptyMap(). */
    @JvmStatic
    fun <K, V> d(): Map<K, V> = emptyMap()
}
