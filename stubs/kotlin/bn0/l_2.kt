// Bridge: bn0.l_2 stands for kotlin.jvm.functions.Function1 (the renamed kotlin package of the dump).
package bn0

typealias l_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
