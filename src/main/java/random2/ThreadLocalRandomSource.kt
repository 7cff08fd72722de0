/*
 * Fetches the calling thread's ThreadLocalRandom on every call, so one instance can serve many
 * threads without a shared generator.
 */
package random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomSource

class ThreadLocalRandomSource : RandomSource() {
    private val random: ThreadLocalRandom
        get() = ThreadLocalRandom.current()

    override fun nextInt(until: Int): Int = random.nextInt(0, until)

    override fun nextLong(
        from: Long,
        until: Long,
    ): Long = random.nextLong(from, until)

    override fun asJavaRandom(): Random = random
}
