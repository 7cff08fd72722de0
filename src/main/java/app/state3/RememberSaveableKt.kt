/*
 * Keeps a composable's value across recreation by keying it to the call's position in the
 * composition. The value is restored from the current saveable registry on first use, and the
 * latest value goes to a holder after each applied composition. The two public overloads differ
 * only in whether a saver is passed; without one, an identity saver passes values through as they
 * are.
 */
package app.state3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import saver.LambdaSaver

/**
 * Passes the value through untouched both ways, leaving it to the registry to accept it.
 */
val DefaultSaver: Saver<Any?, Any> = LambdaSaver(
    { _: SaverScope, value: Any? -> value },
    LambdaDispatcher(0),
)

fun cannotSaveMessage(it: Any?) = (
    "$it cannot be saved using the current SaveableStateRegistry. " +
        "The default implementation only supports types which can be stored inside the Bundle. Please " +
        "consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    )

fun <T, S : Any> saverOf(
    save: (with: SaverScope, it: T) -> S?,
    restore: (S) -> T?,
): Saver<T, S> = LambdaSaver(
    { scope: SaverScope, value: T -> save(scope, value) },
    restore,
)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    init: () -> T,
): T = rememberSaveableValue(
    *inputs,
    saver = DefaultSaver as Saver<T, out Any>,
    init = init,
)

@Suppress("LambdaLast")
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    stateSaver: Saver<T, out Any>,
    init: () -> T,
): T = rememberSaveableValue(
    *inputs,
    saver = stateSaver,
    init = init,
)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = DefaultSaver as Saver<T, out Any>,
    init: () -> T,
): T {
    // The state is stored under the position of this call in the composition
    val key = currentCompositeKeyHashCode.toString(36)
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    val holder = remember {
        // restore runs only when the registry holds a value under this key; otherwise init
        // supplies the first value.
        val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
        val initialValue = restored ?: init()
        SaveableHolder(saver, registry, key, initialValue, inputs)
    }
    // A value held for other inputs is recalculated
    val value = (if (inputs.contentEquals(holder.keys)) holder.value else null) ?: init()
    // The holder changes only once the composition is applied, so a discarded composition leaves
    // it untouched.
    SideEffect {
        holder.update(saver, registry, key, value, inputs)
    }
    return value
}
