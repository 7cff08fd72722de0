/*
 * Runs one of three suspend actions picked by caseIndex and casts arg1 and arg2 to the types that
 * branch expects. Case 0 runs the audio-device step on Dispatchers.Default. Case 1 returns the
 * result of a SuspendOperation run through SuspendRunner. Any other index upserts a rejected job
 * inside a database transaction.
 */
package app.di12

import assistant2.CoroutineStepRunner
import app.call.audio.CallSelectAudioDevice
import app.jobs5.RecommendedJobsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.RejectedRecommendedJob
import persistence.withTransaction
import recommendation.jobs.UpsertRejectedJob
import app.flow.retry.SuspendRunner
import app.chat.messages.SuspendOperation

// Class: CallActionJob
// caseIndex selects the action; arg1 and arg2 are its inputs.
internal class CallActionJob(
    private val caseIndex: Int,
    private val arg1: Any,
    private val arg2: Any
) {

    /**
     * If caseIndex and the argument types do not match, the casts throw ClassCastException. Only
     * case 1 returns a value; the other branches end with Unit.
     */
    suspend fun run(): Any {
        when (caseIndex) {
            0 -> {
                withContext(
                    Dispatchers.Default,
                    CoroutineStepRunner(
                        (arg1 as CallViewModel).selectAudioDeviceUseCase,
                        (arg2 as CallSelectAudioDevice).device,
                        null,
                        8
                    ),
                )
            }

            1 -> {
                return SuspendRunner.execute(
                    SuspendOperation(arg1 as RecommendedJobsRepositoryImpl, arg2 as Int, null, 17)
                )
            }

            else -> {
                withTransaction(
                    (arg1 as RecommendedJobsRepositoryImpl).rejectedJobsDataSource.database,
                    UpsertRejectedJob(arg2 as RejectedRecommendedJob, null)
                )
            }
        }
        return Unit
    }
}
