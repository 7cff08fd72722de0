/*
 * Orders raw Long readings by the sign of their difference: compareTo turns minus(this, other)
 * into a Duration and compares it with zero. Readings Long.MAX_VALUE and Long.MIN_VALUE both pass
 * the saturation checks in minus, since (r - 1) or 1 equals Long.MAX_VALUE for each.
 */
package time

import kotlin.time.Duration
import kotlin.time.DurationUnit

data class ValueTimeMark(val reading: Long) : Comparable<ValueTimeMark> {

    companion object {
        @JvmStatic
        fun minus(l: Long, r: Long): Duration {
            val unit = DurationUnit.NANOSECONDS
            return when {
                // a reading of +-Long.MAX_VALUE stands for an infinite (saturated) value
                ((r - 1) or 1L) == Long.MAX_VALUE -> if (l == r) Duration.ZERO else -j3.q_2.K(r)
                ((l - 1) or 1L) == Long.MAX_VALUE -> j3.q_2.K(l)
                else -> j3.q_2.N(l, r, unit)
            }
        }
    }

    override operator fun compareTo(other: ValueTimeMark): Int =
        (minus(this.reading, other.reading).compareTo(Duration.ZERO))
}
