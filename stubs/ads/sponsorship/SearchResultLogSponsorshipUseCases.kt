// Stand-in: the ad server's sponsorship reports (not served here), kept in memory.
package sponsorship

/**
 * Reports a tap on a sponsored trade of the search results to the ad server. The ad server is not
 * served here (a plain stand-in, as README says): the report is kept in [logged].
 */
class SearchResultLogSponsorshipClickUseCase {
    val logged = mutableListOf<String>()

    suspend operator fun invoke(adCreativeId: String, entityId: String, index: Int) {
        logged += "click $adCreativeId $entityId $index"
    }
}

/**
 * Reports a sponsored trade shown at an index of the search results to the ad server; like the
 * click, kept in [logged].
 */
class SearchResultLogSponsorshipImpressionUseCase {
    val logged = mutableListOf<String>()

    suspend operator fun invoke(index: Int, adCreativeId: String) {
        logged += "impression $adCreativeId $index"
    }
}
