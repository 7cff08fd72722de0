package tradestatus

import app.model2.OpportunityStatusSets
import com.ralravan.consumer.core.model.OpportunityStatus
import com.ralravan.consumer.core.model.Trade

/** The trade's status as an OpportunityStatus (OpportunityStatusSets' conversion). */
fun Trade.tradeToOpportunityStatus(): OpportunityStatus =
    with(OpportunityStatusSets) { tradeToOpportunityStatus() }
