package random

// Platform generator that keeps one java.util.Random per thread.
internal class JvmDefaultRandom : PlatformRandomBase() {
    private val randomHolder = RandomThreadLocal()

    override fun getRandom(): java.util.Random = randomHolder.get()

    class RandomThreadLocal : ThreadLocal<java.util.Random>() {
        // Each thread gets its own generator on first use, so threads never share one.
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
