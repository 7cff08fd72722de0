// Bridge: bn0.p_2 stands for kotlin.jvm.functions.Function2 (the renamed kotlin package of the dump).
package bn0

typealias p_2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
