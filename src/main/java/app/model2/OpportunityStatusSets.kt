/*
 * Groups opportunity statuses into fixed sets that callers can test for membership, and maps a
 * trade's raw status string to an OpportunityStatus. The sets overlap: REQUEST_ACCEPTED is in
 * three of them and BOOKED in two, so one status can pass several checks. The trade mapping
 * matches exact strings and returns UNKNOWN for any string it does not list.
 */
package app.model2

import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.Trade

object OpportunityStatusSets {

    /**
     * Equals bookedStatuses without BOOKED, so every status here also counts as booked.
     */
    val scheduledStatuses = setOf(
        OpportunityStatus.REQUEST_ACCEPTED,
        OpportunityStatus.SCHEDULED,
        OpportunityStatus.SCHEDULE_REJECTED
    )

    /**
     * Superset of scheduledStatuses that adds BOOKED.
     */
    val bookedStatuses = setOf(
        OpportunityStatus.REQUEST_ACCEPTED,
        OpportunityStatus.SCHEDULED,
        OpportunityStatus.SCHEDULE_REJECTED,
        OpportunityStatus.BOOKED
    )

    /**
     * Mixes quote and work stages; BOOKED is shared with bookedStatuses, so a booked opportunity
     * matches both sets.
     */
    val quotedOrWorkStatuses = setOf(
        OpportunityStatus.WORK_FINISHED,
        OpportunityStatus.QUOTED,
        OpportunityStatus.QUOTE_ACCEPTED,
        OpportunityStatus.BOOKED,
        OpportunityStatus.ACCEPTED
    )

    /**
     * Covers the request stage whatever its outcome, accepted or rejected.
     */
    val requestStatuses = setOf(
        OpportunityStatus.REQUESTED,
        OpportunityStatus.REQUEST_ACCEPTED,
        OpportunityStatus.REQUEST_REJECTED
    )


    /**
     * Converts the internally known trade status into an opportunity status from the
     * OpportunityStatus model
     */
    fun Trade.tradeToOpportunityStatus() = when (this.status) {
        "COMPLETED" -> OpportunityStatus.COMPLETED
        "CANCELLED" -> OpportunityStatus.CANCELLED
        "REQUESTED" -> OpportunityStatus.REQUESTED
        "SCHEDULED" -> OpportunityStatus.SCHEDULED
        "REQUEST_ACCEPTED" -> OpportunityStatus.REQUEST_ACCEPTED
        "REQUEST_REJECTED" -> OpportunityStatus.REQUEST_REJECTED
        "QUOTED" -> OpportunityStatus.QUOTED
        "SCHEDULE_ACCEPTED" -> OpportunityStatus.SCHEDULE_ACCEPTED
        "SCHEDULE_REJECTED" -> OpportunityStatus.SCHEDULE_REJECTED
        "QUOTE_ACCEPTED" -> OpportunityStatus.QUOTE_ACCEPTED
        "QUOTE_DECLINED" -> OpportunityStatus.QUOTE_DECLINED
        "WITHDRAWN" -> OpportunityStatus.WITHDRAWN
        "ACCEPTED" -> OpportunityStatus.ACCEPTED
        "WORKED_FINISHED" -> OpportunityStatus.WORK_FINISHED
        "BOOKED" -> OpportunityStatus.BOOKED
        "REJECTED" -> OpportunityStatus.REJECTED
        else -> OpportunityStatus.UNKNOWN
    }
}
