// Bridge: up0.j_2 stands for kotlinx.coroutines.flow.Flow.
package up0

typealias j_2<T> = kotlinx.coroutines.flow.Flow<T>
