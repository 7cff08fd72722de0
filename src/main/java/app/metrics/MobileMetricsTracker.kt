/*
 * Logs each tracked event to the benchmark uploads, with the action name under the track key.
 */
package app.metrics

internal class MobileMetricsTracker(
    private val benchmarkSdkUploads: Benchmark = BenchmarkUploads.instance
) {

    fun trackEvent(actionName: String, eventName: String) {
        benchmarkSdkUploads.logEvent(eventName, mapOf("track" to actionName))
    }

    companion object
}
