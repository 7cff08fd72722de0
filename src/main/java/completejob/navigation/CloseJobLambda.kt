package completejob.navigation

import com.ralravan.consumer.core.model.job.CloseJobSource

// Variant 0 forwards without a close-job source; any other variant uses CloseJobSource.Default.
class CloseJobLambda(
    private val arity: Int,
    private val delegate: (String, String, CloseJobSource?) -> Unit,
) : (String, String) -> Unit {
    /**
     * The first argument and jobId pass through unchanged; only the source argument depends on
     * arity.
     */
    override fun invoke(first: String, jobId: String) {
        when (arity) {
            0 -> delegate(first, jobId, null)
            else -> delegate(first, jobId, CloseJobSource.Default)
        }
    }
}
