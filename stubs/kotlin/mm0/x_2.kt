// Bridge: mm0.x_2 stands for kotlin.Lazy.
package mm0

typealias x_2<T> = kotlin.Lazy<T>
