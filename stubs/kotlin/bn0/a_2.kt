// Bridge: bn0.a_2 stands for kotlin.jvm.functions.Function0 (the renamed kotlin package of the dump).
package bn0

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
