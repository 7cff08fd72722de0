/*
 * Returns the ViewModel stored under a key, creating and storing one through the factory when the
 * stored value is missing or of another class. Lookup and creation run under one lock, so
 * concurrent callers for a key get the same instance.
 */
package app.viewmodel3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.viewmodelsupport.LockObject
import kotlin.reflect.KClass

internal class ViewModelResolver(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {

    private val lock = LockObject()

    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        synchronized(lock) {
            // A stored value of the right class is reused, after an OnRequeryFactory is told about
            // it.
            @Suppress("UNCHECKED_CAST")
            var viewModel = store[key] as T?
            if (modelClass.isInstance(viewModel)) {
                (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
                return viewModel as T
            }
            // The extras copy the defaults and add the key under VIEW_MODEL_KEY, so the factory
            // can see which key it creates for.
            val extras = MutableCreationExtras(defaultExtras)
            extras[ViewModelProvider.VIEW_MODEL_KEY] = key
            // Fall back to the older create overloads when the factory does not implement the newer ones.
            viewModel = try {
                factory.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (e: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            store.put(key, viewModel)
            return viewModel
        }
    }
}
