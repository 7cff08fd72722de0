// Bridge: qm0.j_2 stands for kotlin.coroutines.CoroutineContext.
package qm0

typealias j_2 = kotlin.coroutines.CoroutineContext
