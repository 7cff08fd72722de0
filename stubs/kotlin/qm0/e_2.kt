// Bridge: qm0.e_2 stands for kotlin.coroutines.Continuation (the renamed kotlin.coroutines package of the dump).
package qm0

typealias e_2<T> = kotlin.coroutines.Continuation<T>
