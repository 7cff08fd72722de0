package app.api.coroutines

import app.model2.CategoryFunnelResponse
import com.ralravan.consumer.core.model.FunnelScreenResponse
import search2.ZendeNexFormResponse

/** What the funnel fetches return, under the names the search data source's lambdas use. */
typealias Funnel = List<CategoryFunnelResponse>

typealias FunnelStartScreen = FunnelScreenResponse

typealias LeadForm = ZendeNexFormResponse
