package app.coroutine.state2

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SuspendingCache<K, V>(private val initializer: suspend (K) -> V) : suspend (K) -> V {
    private val cache = HashMap<K, V>()
    private val mutex = Mutex()

    suspend fun getOrPut(key: K): V {
        return mutex.withLock {
            // Checked under the lock because another caller may have filled the key while this
            // one waited.
            cache[key] ?: initializer(key).also { cache[key] = it }
        }
    }

    override suspend fun invoke(key: K): V = getOrPut(key)
}
