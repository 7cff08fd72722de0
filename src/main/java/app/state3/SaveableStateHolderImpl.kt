/*
 * Keeps separate saved state for each key of content, giving every key its own child registry
 * seeded from savedValues. That registry is saved back when the content leaves. holderMap tracks
 * the registries currently shown, and SAVER merges their fresh saves over savedValues. removeState
 * drops a key from both maps first, so a later dispose finds no matching registry and stores
 * nothing.
 */
package app.state3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember
import collection.MutableKeyMap
import collection.mutableKeyMapOf
import saver.LambdaSaver
import state.LocalStateRegistry

class SaveableStateHolderImpl(
    val savedValues: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()
) : SaveableStateHolder {

    var registry: SaveableStateRegistry? = null
    val holderMap: MutableKeyMap<Any, WrappedSaveableStateRegistry> = mutableKeyMapOf()
    /**
     * With no parent registry set, every value counts as saveable.
     */
    val canBeSaved: (Any) -> Boolean = { value: Any -> registry?.canBeSaved(value) ?: true }

    @Composable
    override fun provideContent(
        key: Any,
        content: @Composable () -> Unit
    ) {
        // Changing key discards the old content, so the remember below builds a new registry for
        // the new key.
        ReusableContent(key) {
            val holder = remember {
                // Throws IllegalArgumentException when the parent registry rejects the key.
                require(canBeSaved(key)) {
                    "Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle."
                }
                WrappedSaveableStateRegistry(SaveableStateRegistryImpl(savedValues[key], canBeSaved))
            }
            CompositionLocalProvider(
                LocalSaveableStateRegistry provides holder,
                LocalStateRegistry provides holder,
                content = content,
            )
            // Keyed on Unit, the effect registers once per registry and runs its save check when
            // the content leaves.
            DisposableEffect(Unit) {
                holderMap[key] = holder
                onDispose {
                    // Keep the state of a registry that is still the one registered for this key
                    if (holderMap.remove(key) === holder) {
                        savedValues[key] = holder.performSave()
                    }
                }
            }
        }
    }

    override fun removeState(key: Any) {
        holderMap.remove(key)
        savedValues.remove(key)
    }

    companion object {
        /**
         * Saves a copy of savedValues in which each key still being shown holds what its registry
         * saves now, in place of the values it was seeded from.
         */
        val SAVER: Saver<SaveableStateHolderImpl, MutableMap<Any, Map<String, List<Any?>>>> =
            LambdaSaver(
                { _: SaverScope, holder: SaveableStateHolderImpl ->
                    val values = holder.savedValues.toMutableMap()
                    // Shown keys overwrite their seeded values with a fresh save, while hidden
                    // keys keep what was last stored.
                    holder.holderMap.forEach { key, registry -> values[key] = registry.performSave() }
                    values
                },
                { values: MutableMap<Any, Map<String, List<Any?>>> -> SaveableStateHolderImpl(values) },
            )
    }
}
