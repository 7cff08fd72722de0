// Bridge: mm0.o_2 stands for kotlin.LazyKt; `o_2.b(initializer)` is lazy(initializer).
package mm0

object o_2 {
    /** lazy(initializer): synchronized, computed once on first read. */
    @JvmStatic
    fun <T> b(initializer: () -> T): Lazy<T> = lazy(initializer)
}
