package com.ralravan.consumer.core.model.feature

/**
 * remoteIdentifier defaults to defaultIdentifier, so a flag needs a second key only when its
 * remote name differs. Identifiers mix camelCase and snake_case and must stay exactly as written.
 */
enum class AppFeatureFlag(
    val defaultIdentifier: String,
    val remoteIdentifier: String = defaultIdentifier,
) {
    /**
     * Controls whether the Consumer Assistant feature should be enabled.
     */
    CONSUMER_ASSISTANT(defaultIdentifier = "enableConsumerAssistant"),

    /**
     * Controls whether the discount code is enabled.
     */
    DISCOUNT_CODE(defaultIdentifier = "enableDiscountCode"),

    /**
     * Controls the lead enrichment funnel.
     */
    LEAD_ENRICHMENT(defaultIdentifier = "lead_enrichment"),

    /**
     * Controls whether phone number verification should be used.
     */
    PHONE_NUMBER_VERIFICATION(defaultIdentifier = "enablePhoneNumberVerification"),

    /**
     * Controls whether "search carousel" should be enabled.
     */
    SEARCH_CAROUSEL(defaultIdentifier = "featuredCarousel"),

    /**
     * Controls whether search results enable pre-selection.
     */
    SEARCH_PRE_SELECT(defaultIdentifier = "enablePreSelect"),

    /**
     * Controls whether "multi-select search results" should be enabled.
     */
    SEARCH_RESULTS_MULTI_SELECT(defaultIdentifier = "enableMultiSelect"),

    /**
     * Controls whether "search-sorting" should be enabled.
     */
    SEARCH_SORTING(defaultIdentifier = "enableSearchSort"),

    /**
     * Controls whether events should be sent to the local analytics gateway.
     */
    LOCAL_ANALYTICS_GATEWAY(defaultIdentifier = "local_analytics_gateway_enabled");

    /**
     * Only the flags listed here count as handled locally, so a new local flag must also be added
     * to this list.
     */
    companion object {
        /**
         * All [AppFeatureFlag] that are handled locally.
         */
        val localFlags: List<AppFeatureFlag> = listOf(
            LOCAL_ANALYTICS_GATEWAY,
        )
    }
}
