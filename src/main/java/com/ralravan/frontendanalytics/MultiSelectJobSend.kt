package com.ralravan.frontendanalytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are snake_case via SerialName; postcode, searchKey and telroTro have no default, so
 * decoding fails without them, while the others may be absent.
 */
@Serializable
public data class MultiSelectJobSend(
    @SerialName(value = "chat_channel_ids")
    public val chatChannelIds: List<String>? = null,
    @SerialName(value = "job_type")
    public val jobType: JobType? = null,
    public val postcode: String,
    @SerialName(value = "search_key")
    public val searchKey: String,
    @SerialName(value = "selected_trades")
    public val selectedTrades: List<SelectedTrade>? = null,
    @SerialName(value = "trade_category")
    public val telroTro: Long,
    @SerialName(value = "trade_subcategory")
    public val tradeSubcategory: Long? = null,
    @SerialName(value = "user_journey_source")
    public val userJourneySource: UserJourneySource? = null,
) : FrontendAnalyticsEvent()
