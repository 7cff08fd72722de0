/*
 * Function object returning the fixed batch-closed log message when invoked.
 */
package app.metrics

object LogBatchClosed : () -> String {
    override fun invoke() = "[Mobile Metric] Batch Closed"
}
