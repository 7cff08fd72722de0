/*
 * Adapts a CloseJobFunction into the three-argument close callback that screens take, adding the
 * result key under which the close-job outcome is handed back.
 */
package app.prileno.route

import app.navigation7.CloseJobFunction
import com.ralravan.consumer.core.model.job.CloseJobSource

class CloseJobInvoker(val onClose: CloseJobFunction, val kind: Int) :
    (String, String, CloseJobSource) -> Unit {

    /**
     * Every kind passes the same "close_job_result" key that PrileNoScreen observes.
     */
    override fun invoke(jobTitle: String, jobId: String, source: CloseJobSource) {
        when (kind) {
            0 -> onClose(jobTitle, jobId, source, "close_job_result")
            else -> onClose(jobTitle, jobId, source, "close_job_result")
        }
    }
}
