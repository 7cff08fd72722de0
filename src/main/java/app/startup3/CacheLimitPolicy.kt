package app.startup3

import android.os.SystemClock
import app.sizing.ImageSize
import app.sizing.Pixels

public class CacheLimitPolicy(config: CacheConfig) : CachePolicy {

    /**
     * Re-counts the entries of the watched directory at most every 30 calls or 30 seconds
     * and reports whether there are fewer than 800 of them.
     */
    override fun hasRoom(): Boolean = synchronized(FileCountState.lock) {
        // Shared across instances through FileCountState under its lock. Because of the
        // post-increment, a recount happens on the 31st call after the last one, or sooner once 30
        // seconds have passed.
        if (FileCountState.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountState.lastCheckTime + 30_000) {
            FileCountState.checkCount = 0
            FileCountState.lastCheckTime = SystemClock.uptimeMillis()
            // A null listing (missing or unreadable directory) counts as empty, so it is below the
            // limit.
            FileCountState.belowLimit = (FileCountState.directory.list() ?: emptyArray<String>()).size < 800
        }
        FileCountState.belowLimit
    }

    override fun isTooLarge(size: ImageSize): Boolean {
        // Too large only if both sides exceed 100 px. A non-Pixels side counts as unbounded, so
        // 200×50 is not too large.
        return ((size.width as? Pixels)?.px ?: Int.MAX_VALUE) > 100 &&
            ((size.height as? Pixels)?.px ?: Int.MAX_VALUE) > 100
    }

    private companion object
}
