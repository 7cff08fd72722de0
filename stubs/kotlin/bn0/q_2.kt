// Bridge: bn0.q_2 stands for kotlin.jvm.functions.Function3 (the app's renamed kotlin package).
package bn0

typealias q_2<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
