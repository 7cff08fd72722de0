/*
 * Creates a ViewModel by finding the initializer whose class equals the requested one and running
 * it with the given extras.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for building [ViewModel] from the first initializer registered for the requested class.
 */
public class InitializerViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        // Without an initializer for exactly this class, IllegalArgumentException is thrown; one
        // registered for a superclass does not match.
        val viewModel = initializers
            .firstOrNull { it.clazz == kClass }
            ?.let { it.initializer(extras) as T? } ?: throw IllegalArgumentException(
                "No initializer set for given class ${kClass.qualifiedName}"
            )

        return viewModel
    }
}
