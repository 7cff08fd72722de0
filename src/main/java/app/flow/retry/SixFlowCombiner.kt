/*
 * Emits transform's result over slots 0 to 5 of the given array, which therefore needs at least
 * six elements.
 */
package app.flow.retry

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.combineSixFlows(
    arrayFillerResult: Array<Any?>,
    crossinline transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any
) {
    emit(
        transform(
            arrayFillerResult[0], arrayFillerResult[1], arrayFillerResult[2], arrayFillerResult[3],
            arrayFillerResult[4], arrayFillerResult[5]))
}
