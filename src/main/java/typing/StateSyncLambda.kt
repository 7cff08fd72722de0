/*
 * Runs one TypingPlugin action chosen by variant. Variant 0 processes the current input, 1
 * finishes it and then cancels the plugin scope, 2 syncs, and any other value stores the argument
 * as remainingTime.
 */
package typing

import kotlinx.coroutines.cancel

// The variant selects which of the receiver's actions this lambda runs.
class StateSyncLambda(
    private val receiver: TypingPlugin,
    private val variant: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(arg: Any?) {
        when (variant) {
            0 -> receiver.processInput(receiver.inputState.value)
            1 -> {
                receiver.finishInput(receiver.inputState.value)
                receiver.scope.cancel(null)
            }
            2 -> receiver.sync()
            else -> {
                // Only this branch reads arg. It must be a Number, or the cast throws.
                val remaining = (arg as Number).toInt()
                receiver.mutableState.value = receiver.mutableState.value.copy(remainingTime = remaining)
            }
        }
    }
}
