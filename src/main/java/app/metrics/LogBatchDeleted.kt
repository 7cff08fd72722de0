/*
 * Function object returning the fixed batch-deleted log message when invoked.
 */
package app.metrics

object LogBatchDeleted : () -> String {
    override fun invoke() = "[Mobile Metric] Batch Deleted"
}
