// Bridge: mm0.g_2 stands for kotlin.Function (the base interface of all function types).
package mm0

typealias g_2<R> = kotlin.Function<R>
