package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Implementation of [Lazy] that creates the [ViewModel] on first access and caches it.
 *
 * Produces the ViewModel instance from the [ViewModelStore] and [ViewModelProvider.Factory]
 * provided by [storeProducer] and [factoryProducer] functions.
 *
 * @param viewModelClass [KClass] of [ViewModel] to instantiate.
 * @param storeProducer [ViewModelStore] to use to create new or retrieve existing [ViewModel].
 * @param factoryProducer The [ViewModelProvider.Factory] to use to instantiate the [ViewModel].
 * @param extrasProducer A [CreationExtras] to be used for view model creation.
 */
public class ViewModelLazy<VM : ViewModel> @JvmOverloads public constructor(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty }
) : Lazy<VM> {
    private var cached: VM? = null

    // The producers run only while nothing is cached. Reads are not locked, so concurrent first
    // reads may each call create. Once a get succeeds, reads return the cached instance without
    // touching the store.
    override val value: VM
        get() = cached ?: ViewModelProvider.create(
            store = storeProducer(),
            factory = factoryProducer(),
            extras = extrasProducer()
        ).get(viewModelClass)
            .apply {
                cached = this
            }

    // This is true only after value has been read successfully once.
    override fun isInitialized(): Boolean = cached != null
}
