/*
 * `ViewModel` base class that delegates closeable bookkeeping to a `ViewModelImpl`. Each
 * constructor builds that impl with an optional scope and initial closeables. `clear` closes the
 * keyed closeables and then the unkeyed ones under the impl's lock, and finally calls `onCleared`.
 * Lookups by key also take the same lock.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.internal.ViewModelImpl
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

public abstract class ViewModel {
    private val impl: ViewModelImpl?

    public constructor() {
        impl = ViewModelImpl()
    }

    public constructor(viewModelScope: CoroutineScope) {
        impl = ViewModelImpl(viewModelScope)
    }

    public open fun addCloseable(closeable: AutoCloseable) {
        impl?.addCloseable(closeable)
    }

    public constructor(vararg closeables: AutoCloseable) {
        impl = ViewModelImpl(*closeables)
    }

    public constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        impl = ViewModelImpl(viewModelScope, *closeables)
    }

    @Deprecated("Replaced by the AutoCloseable overload.")
    public constructor(vararg closeables: Closeable) {
        impl = ViewModelImpl(*closeables)
    }

    public open fun onCleared() {}

    /**
     * `isCleared` is set before closing, so a repeated call closes nothing again. `onCleared` sits
     * outside that guard and runs on every call.
     */
    internal fun clear() {
        val impl = this.impl
        // Closes every registered closeable once, then notifies the subclass.
        if (impl != null && !impl.isCleared) {
            impl.isCleared = true
            synchronized(impl.lock) {
                for (closeable in impl.keyToCloseables.values) {
                    ViewModelImpl.closeWithRuntimeException(closeable)
                }
                for (closeable in impl.closeables) {
                    ViewModelImpl.closeWithRuntimeException(closeable)
                }
                // Only the unkeyed list is emptied. The keyed map keeps its entries, so
                // `getCloseable` can still return already-closed objects.
                impl.closeables.clear()
            }
        }
        onCleared()
    }

    @Suppress("unused")
    public fun <T : AutoCloseable> getCloseable(key: String): T? {
        // With no impl there is nothing registered, so the lookup returns null.
        val impl = this.impl ?: return null
        @Suppress("UNCHECKED_CAST")
        return synchronized(impl.lock) { impl.keyToCloseables[key] } as T?
    }

    public fun addCloseable(key: String, closeable: AutoCloseable) {
        impl?.addCloseable(key, closeable)
    }

    @Deprecated("Replaced by the AutoCloseable overload.")
    public open fun addCloseable(closeable: Closeable) {
        impl?.addCloseable(closeable)
    }
}
