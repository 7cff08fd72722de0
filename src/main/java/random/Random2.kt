package random

import app.navigation7.ComposeHelpers
import java.io.Serializable
import platform.PlatformVersion
import random2.ThreadLocalRandomSource

/**
 * An abstract random number generator built on top of [nextBits].
 */
public abstract class Random2 {

    /**
     * Returns an `Int` number whose lowest [bitCount] bits are chosen randomly and whose other bits are zero.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random `Int` number over the whole `Int` range.
     */
    public open fun nextInt(): Int = nextBits(32)

    /**
     * Returns a random `Int` number from 0 _up to_ the specified [until] number exclusively.
     */
    public open fun nextInt(until: Int): Int = nextIntBelow(until)

    /**
     * Returns a random `Int` number from 0 _up to_ the specified [until] number exclusively.
     *
     * Throws [IllegalArgumentException] when [until] is not positive.
     */
    public open fun nextIntBelow(until: Int): Int {
        // Only positive bounds pass; a zero or negative until throws IllegalArgumentException.
        require(until > 0) { ComposeHelpers.randomRangeEmptyMessage(0, until) }

        if (until <= 0 && until != Int.MIN_VALUE) {
            while (true) {
                val rnd = nextInt()
                if (0 <= rnd && rnd < until) return rnd
            }
        }
        // For a power of two the low bits alone are uniform: until = 8 gives nextBits(3), so 0 to
        // 7.
        if (until and -until == until) { // until is a power of two
            return nextBits(31 - until.countLeadingZeroBits())
        }

        // Reject outliers from random int values to achieve uniform distribution
        var v: Int
        // Retries while bits falls in the last partial block of size until; there bits - v +
        // (until - 1) passes Int.MAX_VALUE and goes negative, so every result stays equally
        // likely.
        do {
            // The unsigned shift keeps bits non-negative, in 0 until 2^31.
            val bits = nextInt().ushr(1)
            v = bits % until
        } while (bits - v + (until - 1) < 0)
        return v
    }

    /**
     * Returns a random `Long` number made of two random `Int` numbers.
     */
    public open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    /**
     * Returns a random `Long` number from the specified [from] number _up to_ the specified [until]
     * number exclusively.
     *
     * Throws [IllegalArgumentException] when [from] is greater than or equal to [until].
     */
    public open fun nextLong(from: Long, until: Long): Long {
        require(until > from) { ComposeHelpers.randomRangeEmptyMessage(from, until) }

        // The difference overflows to a negative value when the range is wider than
        // Long.MAX_VALUE; that case goes to the retry loop below.
        val n = until - from
        if (n > 0) {
            if (n and -n == n) { // n is a power of two
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()
                return when {
                    // A non-zero low word means n is at most 2^31, so one nextBits call covers it:
                    // n = 16 gives nextBits(4).
                    nLow != 0 -> from + nextBits(31 - nLow.countLeadingZeroBits()).toLong().and(0xFFFFFFFFL)
                    nHigh != 1 -> from + (nextBits(31 - nHigh.countLeadingZeroBits()).toLong() shl 32) +
                            nextInt().toLong().and(0xFFFFFFFFL)
                    else -> from + nextInt().toLong().and(0xFFFFFFFFL)
                }
            }

            // Reject outliers from random long values to achieve uniform distribution
            var v: Long
            do {
                val bits = nextLong().ushr(1)
                v = bits % n
            } while (bits - v + (n - 1) < 0L)
            return from + v
        } else {
            // The range is too wide for a difference, so whole longs are drawn until one lands
            // inside it.
            while (true) {
                val rnd = nextLong()
                if (from <= rnd && rnd < until) return rnd
            }
        }
    }


    /**
     * The default instance, delegating to a platform generator chosen by the SDK version.
     */
    companion object Default : Random2(), Serializable {
        /**
         * Chosen once, when Default is first used; an unknown SDK version takes the second branch.
         */
        private val defaultImpl =
            if (PlatformVersion.Sdk.version?.let { it < 34 } == true) {
                JvmDefaultRandom()
            } else {
                ThreadLocalRandomSource()
            }

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextInt(): Int = defaultImpl.nextInt()

        override fun nextInt(until: Int): Int = defaultImpl.nextInt(until)

        override fun nextIntBelow(until: Int): Int = defaultImpl.nextIntBelow(until)

        override fun nextLong(): Long = defaultImpl.nextLong()

        override fun nextLong(from: Long, until: Long): Long = defaultImpl.nextLong(from, until)
    }
}
