/*
 * Builds its message text only when invoked: type 0 reports how many tags were discarded, and any
 * other type reports an oversized data block.
 */
package app.tags

import java.util.Locale

class LazyMessage(
    private val hide: Int,
    private val type: Int,
) : () -> String {
    override fun invoke() = when (type) {
        0 -> "too many tags were added, $hide had to be discarded."
        else -> {
            // The limit shown is 10 * 1024 * 1024 = 10485760 bytes.
            String.format(
                Locale.US,
                "DataBlock length exceeds limit of %s bytes, was %s",
                10 * 1024 * 1024,
                hide,
            )
        }
    }
}
