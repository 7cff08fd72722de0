/*
 * Collects one initializer lambda per ViewModel class and turns them into an
 * InitializerViewModelFactory; addInitializer throws on a class already added, so each class maps
 * to exactly one initializer.
 */
package app.viewmodel3

import kotlin.reflect.KClass
import androidx.lifecycle.ViewModel

public class InitializerBuilder @PublishedApi internal constructor() {
    private val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()

    /**
     * Add an `initializer` for the given [clazz] to the map for this factory.
     */
    public fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T
    ) {
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " +
                    "${clazz.qualifiedName}."
            )
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    public fun build(): InitializerViewModelFactory {
        // The factory receives an array copied from the map, so later addInitializer calls do not
        // change it.
        return InitializerViewModelFactory(*initializers.values.toTypedArray())
    }
}
