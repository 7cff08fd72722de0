// Bridge: pm0.a_2 stands for kotlin.comparisons.ComparisonsKt (a = compareValues, nulls first).
package pm0

object a_2 {
    /** compareValues(a, b). */
    @JvmStatic
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = compareValues(a, b)
}
