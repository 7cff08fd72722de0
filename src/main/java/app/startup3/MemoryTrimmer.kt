/*
 * Trims the image loader's memory caches when the system reports memory pressure, holding the
 * loader only weakly. Once the loader has been collected, any callback calls release, which
 * unregisters from the stored context and clears the reference. Every callback and release
 * synchronize on this object, and the released flag lets release do its work only once.
 */
package app.startup3

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import image.loader.ImageLoader
import java.lang.ref.WeakReference

class MemoryTrimmer(imageLoader: ImageLoader) : MemoryCallbacks, ComponentCallbacks2 {

    @JvmField
    val owner = WeakReference(imageLoader)

    @JvmField
    var context: Context? = null

    @JvmField
    var released = false

    fun release() {
        synchronized(this) {
            if (released) return
            released = true
            context?.unregisterComponentCallbacks(this)
            owner.clear()
        }
    }

    /**
     * Releases the callbacks once the image loader has been collected.
     */
    override fun onConfigurationChanged(configuration: Configuration) = synchronized(this) {
        if (owner.get() == null) release()
    }

    /**
     * Handled as the most severe trim level, so both caches are cleared.
     */
    override fun onLowMemory() = synchronized(this) {
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        synchronized(this) {
            val loader = owner.get()
            if (loader == null) {
                release()
            } else {
                when {
                    // Background and higher levels empty both the strong and weak caches together
                    // under the strategy's lock.
                    level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> loader.memory.cache.value?.let {
                        synchronized(it.lock) {
                            it.memoryCache.clear()
                            it.weakCache.clear()
                        }
                    }

                    // Lower levels from running-low upward halve the strong cache, for example
                    // from size 40 to 20, and leave the weak cache alone; levels below this do
                    // nothing.
                    level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW -> loader.memory.cache.value
                        ?.let { strategy ->
                            (synchronized(strategy.lock) { strategy.memoryCache.size() } / 2)
                                .let { newSize ->
                                    synchronized(strategy.lock) { strategy.memoryCache.trimTo(newSize) }
                                }
                        }
                }
            }
        }
    }

    private companion object
}
