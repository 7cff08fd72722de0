// Bridge: bn0.r stands for kotlin.jvm.functions.Function4 (the renamed kotlin package of the dump).
package bn0

typealias r<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
