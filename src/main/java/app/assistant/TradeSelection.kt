/*
 * Groups a list of nested Trade entries with Metadata as assistant state.
 */
package app.assistant

data class TradeSelection(
    val trades: List<Trade>,
    override val metadata: Metadata,
) : AssistantStateWithMetadata {
    /**
     * Describes one company: ids, optional location and logo, review figures, skills, badges and
     * three flags.
     */
    data class Trade(
        val name: String,
        val companyId: Long,
        val uniqueName: String,
        val location: String?,
        val logoUrl: String?,
        val reviewCount: Int,
        val reviewScore: Double,
        val skills: List<String>,
        val isSponsored: Boolean,
        val hasPayments: Boolean,
        val hasEnhancedCalling: Boolean,
        val badges: List<String>,
    )
}
