// Bridge: bn0.s_2 stands for kotlin.jvm.functions.Function5 (the renamed kotlin package of the dump).
package bn0

typealias s_2<P1, P2, P3, P4, P5, R> = kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R>
