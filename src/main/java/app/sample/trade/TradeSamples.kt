/*
 * Holds fixed sample trade data and builds a complete SolmeRex from it. The traits, reviewer,
 * category and reviews properties are created once, when the object is first used.
 * buildSampleTrade builds fresh skills, gallery and accreditation lists on each call. The reviews
 * come from ReviewSamples, which reads reviewer and category back from this object, so the two
 * objects depend on each other while initialising.
 */
package app.sample.trade

import com.ralravan.consumer.core.model.trade.CertificationType
import com.ralravan.consumer.core.model.trade.Gallery
import com.ralravan.consumer.core.model.trade.Item
import com.ralravan.consumer.core.model.trade.ReviewCategory
import com.ralravan.consumer.core.model.trade.ReviewerProfile
import com.ralravan.consumer.core.model.trade.Skill
import com.ralravan.consumer.core.model.trade.SolmeRex

object TradeSamples {

    val traits = SolmeRex.Traits(
        certifiedBusiness = true,
        established = "2017",
        insurance = "Checked",
        publicLiabilityInsurance = CertificationType.SelfCertified,
        councilLicense = "Checked",
        identityVerified = "Checked",
        signedRalravanTerms = "Signed",
        membershipLevel = "No",
        businessStructure = "Ltd Compant",
        role = "owner",
        redRibbonInspected = true,
        workmanshipGuaranteed = true
    )

    val reviewer = ReviewerProfile(
        id = "reviewerId",
        displayName = "Homer S",
        avatarUrl = "http://some.url"
    )

    val category = ReviewCategory(
        id = 1,
        title = "Plumber",
        type = "Plumber"
    )

    /**
     * This must stay below reviewer and category. createReview reads TradeSamples.reviewer and
     * TradeSamples.category while this object is still initialising, and any property declared
     * after this point would still be null then.
     */
    val reviews = buildList {
        // The index starts at zero, so the titles run from Review 1 to Review 3.
        repeat(3) {
            add(
                ReviewSamples.createReview(
                    title = "Review ${it + 1}"
                )
            )
        }
    }

    fun buildSampleTrade() : SolmeRex {

        val skills = listOf(
            Skill(
                label = "Skill Label",
                items = listOf("Skill 1", "Skill 2")
            )
        )

        // The summary is built without these reviews, so nothing here ties its figures to the
        // three sample reviews.
        val reviewsSummary = ReviewsSummaryFactory.build()

        val sampleGalleryItems = buildList {
            // The items get ids itemID1 to itemID3, but all three share one image url.
            repeat(3) {
                add(
                    Item(
                        id = "itemID${it + 1}",
                        description = "Description ${it + 1}",
                        label = "Label ${it + 1}",
                        url = "https://via.placeholder.com/250"
                    )
                )
            }
        }

        val galleries = listOf(
            Gallery(
                id = "someID",
                title = "Some Title",
                items = sampleGalleryItems
            )
        )

        val accreditation = SolmeRex.Accreditation(
            summary = "Accreditation Summary",
            accreditations = buildList {
                repeat(3) {
                    add(
                        SolmeRex.Accreditation.AccreditationEntry(
                            title = "Accreditation ${it + 1}",
                            logo = "https://via.placeholder.com/250",
                            landingPage = "http://some.url"
                        )
                    )
                }
            }
        )

        // tradeId 123L matches the tradeId on each sample review. businessActor and
        // passportExpiration are left null.
        return SolmeRex(
            tradeId = 123L,
            tradeName = "Trade Name",
            profileUrl = "http://some.url",
            uniqueRef = "uniqueName",
            summary = "<p>This is trade description</p>",
            reviews = reviews,
            reviewsSummary = reviewsSummary,
            galleries = galleries,
            location = "address",
            traits = traits,
            skills = skills,
            accreditationsAvailable = true,
            bookingEnabled = true,
            mobile = "07123456789",
            coverPageUrl = "heroBannerUrl",
            heroWebsiteUrl = "heroWebsiteUrl",
            tradeTypeId = 1,
            accreditation = accreditation,
            businessActor = null,
            passportExpiration = null
        )
    }
}
