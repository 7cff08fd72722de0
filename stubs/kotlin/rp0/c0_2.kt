// Bridge: rp0.c0_2 stands for kotlinx.coroutines.CoroutineScope.
package rp0

typealias c0_2 = kotlinx.coroutines.CoroutineScope
