// Bridge: coroutine.context.e_2 stands for kotlin.coroutines.Continuation (the renamed kotlin.coroutines package of the dump).
package coroutine.context

typealias e_2<T> = kotlin.coroutines.Continuation<T>
