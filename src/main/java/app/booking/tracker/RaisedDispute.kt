/*
 * Wraps a Dispute as a DisputeState, so that equality and hashing follow the wrapped dispute.
 */
package app.booking.tracker

import com.ralravan.consumer.core.model.Dispute

class RaisedDispute(val dispute: Dispute) : DisputeState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check rejects null and every other DisputeState class.
        if (javaClass != other?.javaClass) return false
        other as RaisedDispute
        if (dispute != other.dispute) return false
        return true
    }

    override fun hashCode(): Int {
        return dispute.hashCode()
    }

    override fun toString(): String {
        return "Raised(dispute=$dispute)"
    }
}
