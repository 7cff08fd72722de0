package app.viewmodel3

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Construction for a required mapping of a [clazz] to a function that returns
 * an instance of a [ViewModel]
 */
public class ViewModelInitializer<T : ViewModel>(
    public val clazz: KClass<T>,
    public val initializer: CreationExtras.() -> T
) {
    /**
     * Converts to KClass so the factory's match compares KClass values whichever constructor was
     * used.
     */
    public constructor(clazz: Class<T>, initializer: CreationExtras.() -> T) : this(
        clazz.kotlin,
        initializer
    )
}
