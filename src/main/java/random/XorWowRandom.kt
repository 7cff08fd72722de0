package random

import java.io.Serializable

/**
 * Random number generator using the xorwow algorithm: a xorshift state of five ints plus an additive counter.
 */
public class XorWowRandom internal constructor(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : Random2(), Serializable {

    init {
        // An all-zero xorshift state would only ever produce zero state again.
        require((x or y or z or w or v) != 0) { "Initial state must have at least one non-zero element." }

        // The first 64 outputs are discarded so the seeds spread through the whole state.
        repeat(64) { nextInt() }
    }

    /**
     * Creates a generator whose state is derived from the two seeds [seed1] and [seed2].
     */
    public constructor(seed1: Int, seed2: Int) : this(
        seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4)
    )

    /**
     * With bitCount 0 the mask is zero and the result is 0, since an Int shift by 32 would change
     * nothing.
     */
    override fun nextBits(bitCount: Int): Int = (nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int {
        val t = (x xor (x ushr 2))
        x = y
        y = z
        z = w
        val v0 = v
        w = v0
        v = (v0 xor (v0 shl 4)) xor (t xor (t shl 1))
        addend += 362437

        return v + addend
    }

    private companion object
}
