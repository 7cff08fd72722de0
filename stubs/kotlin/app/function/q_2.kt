// Bridge: app.function.q_2 stands for kotlin.jvm.functions.Function3 (the renamed kotlin package of the dump).
package app.function

typealias q_2<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
