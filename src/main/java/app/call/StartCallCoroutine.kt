/*
 * Starts an outgoing call through SuspendRunner.runSuspendCatching, which receives any failure
 * connectCall rethrows.
 */
package app.call

import app.flow.retry.SuspendRunner
import com.ralravan.consumer.core.model.call.CallParams

suspend fun CallManager.startCall(outgoingParams: CallParams.Outgoing) =
    SuspendRunner.runSuspendCatching { connectCall(outgoingParams) }
