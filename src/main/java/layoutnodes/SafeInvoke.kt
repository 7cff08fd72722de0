/*
 * Runs code so that any Throwable, Errors included, is caught and logged instead of propagating,
 * and defines the data kept about a target node.
 */
package layoutnodes

import com.datadog.android.Datadog
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.feature.FeatureSdkCore

class SafeInvoke {
    companion object {
        private const val defaultValue = 0

        // Runs the block; on failure reports the error to the SDK's internal logger and returns null.
        fun <T : Any?> invokeLogged(block: () -> T?): T? =
            try {
                block.invoke()
            } catch (th: Throwable) {
                (Datadog.getInstance() as? FeatureSdkCore)?.internalLogger
                    ?.log(
                        InternalLogger.Level.ERROR,
                        listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                        { "LayoutNodeUtils execution failure." },
                        th,
                        true
                    )
                // Callers cannot tell a failure from a block that itself returned null.
                null
            }
    }

    /**
     * customAttributes defaults to an empty map, so callers may leave it out.
     */
    data class TargetNode(
        val tag: String,
        val isScrollable: Boolean,
        val isClickable: Boolean,
        val customAttributes: Map<String, Any> = emptyMap(),
    )
}
