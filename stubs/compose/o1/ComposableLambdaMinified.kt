// Bridge: compose-runtime 1.7.6 composable lambdas under their minified names: o1.b_2 is
// ComposableLambda (the runtime's ComposableLambdaImpl is internal), and o1.b_2(key, tracked, block)
// makes one as composableLambdaInstance does. o1.c_2 (rememberComposableLambda) is in c_2.java.
@file:JvmName("ComposableLambdaMinifiedKt")

package o1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias b_2 = ComposableLambda

/** composableLambdaInstance(key, tracked, block). */
fun b_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
