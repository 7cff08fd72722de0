/*
 * Batch observer that ignores every sealed and removed batch callback.
 */
package app.metrics

import java.io.File

class NoOpBatchObserver : BatchObserver {
    override fun onBatchSealed(batchFile: File, result: BatchSubmitResult?) {}
    override fun onBatchRemoved(batchFile: File, removalReason: BatchRemovalReason, attempt: Int) {}
}
