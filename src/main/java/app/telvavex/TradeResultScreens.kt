/*
 * Draws one trade's card in the search results. TradeResultCard wraps a SolmeRexCard in a padded
 * container and hands it ServicesContent as its services header. Both functions branch on whether
 * cheapestServices is empty: priced service rows and a services section, or the trade's skills and
 * the standard trade actions. Review figures and the action section appear only when showActions
 * is true. The card's callbacks come straight from the caller, except the call callback, which is
 * given the trade's id.
 */
package app.telvavex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.SearchResultState
import app.sample.trade.SearchTradeFixtures
import app.sample.trade.ServiceSummaryFixtures
import app.theme4.SpacingDefaults
import app.ui.text2.InlineIconText
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SearchTrade
import androidx.compose.material3.f
import androidx.compose.material3.l
import androidx.compose.material3.s
import androidx.compose.runtime.s

/**
 * Copies every field of the fixture trade except cheapestServices, which it replaces with three
 * service items. Being a top-level property, it is computed once, when the file's class is first
 * loaded.
 */
private val initialised = run {
    val original = SearchResultState.TradeResult(
        SearchTradeFixtures.createSearchTrade(), "AB123CD"
    )

    // The index from 0 until 3 is ignored, so the three items are identical, with the same id,
    // name, price and summary.
    val fakeServiceItems = (0 until 3).map {
        SearchTrade.ServiceItem("service-id", "Some Service", 123, "Description for Some Service", ServiceSummaryFixtures.createDefaultServiceSummary())
    }

    SearchResultState.TradeResult(
        tradeId = original.tradeId,
        logoUrl = original.logoUrl,
        name = original.name,
        reviewScore = original.reviewScore,
        isGuaranteed = original.isGuaranteed,
        reviewCount = original.reviewCount,
        approvedSinceLabel = original.approvedSinceLabel,
        location = original.location,
        skills = original.skills,
        uniqueName = original.uniqueName,
        sponsoredCampaignDetails = original.sponsoredCampaignDetails,
        phoneNumber = original.phoneNumber,
        traits = original.traits,
        cheapestServices = fakeServiceItems
    )
}

@Composable
private fun ServicesContent(tradeResult: SearchResultState.TradeResult) {
    val services = tradeResult.cheapestServices
    // Uses the same emptiness test as the branch below, so the services heading only ever sits
    // above priced service rows and the skills heading above the skills list.
    val heading = if (services.isNotEmpty()) R.string.search_services_heading else R.string.trade_profile_services_skills
    Text(
        text = stringResource(heading),
        modifier = Modifier.padding(top = 12.dp, bottom = 2.dp),
        color = MaterialTheme.colorScheme.s,
        style = MaterialTheme.extendedTypography.heading,
    )

    if (services.isNotEmpty()) {
        // Gives each service its own row, with 4dp between rows.
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            services.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the name fill the width the price text leaves, and maxLines
                    // = 1 keeps every row to one line however long the name is.
                    InlineIconText(
                        text = item.name,
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                        icon = AppIcons.service,
                        color = MaterialTheme.colorScheme.f,
                        maxLines = 1,
                        style = MaterialTheme.extendedTypography.body,
                    )
                    val summary = item.serviceSummary
                    // The price and the quantifier label are formatted separately and then passed
                    // as the two arguments of a single separator string.
                    Text(
                        text = stringResource(
                            R.string.bookable_services_price_quantifier_separator,
                            formatPrice(summary.price),
                            stringResource(quantifierLabelRes(summary.quantifier)),
                        ),
                        style = MaterialTheme.extendedTypography.body,
                    )
                }
            }
        }
    } else {
        // The skill count is passed alongside the content so the flow row knows how many texts it
        // will lay out.
        FlowRowOfTexts(numberOfItems = tradeResult.skills.size) {
            ServicesListContent(tradeResult.skills)
        }
    }
}

@Composable
fun TradeResultCard(
    tradeResult: SearchResultState.TradeResult,
    showActions: Boolean,
    onTooltipActioned: () -> Unit,
    onTradeSelected: () -> Unit,
    onTradeCardClicked: () -> Unit,
    onCallTradeClicked: (String?) -> Unit,
    onViewServicesClicked: () -> Unit,
    isVisible: Boolean,
    isSelected: Boolean,
    onAction: ((SearchResultsAction) -> Unit)?,
) {
    // Read here, outside the card, so the review count can be turned into a plural string.
    val resources = LocalResources.current
    ResultCardContainer(
        modifier = Modifier.padding(
            start = SpacingDefaults.horizontalPadding,
            end = SpacingDefaults.horizontalPadding,
            bottom = 16.dp,
        ),
    ) {
        // With showActions false, rating and reviewCount are null. Otherwise reviewCount is passed
        // twice to getQuantityString: once to choose the plural form, for example 1 versus 5, and
        // once to fill the placeholder. A selected trade gets the PRIMARY feedback theme, and the
        // card counts as sponsored whenever sponsoredCampaignDetails is non-null.
        SolmeRexCard(
            solmeRexFlags = tradeResult.traits,
            logoUrl = tradeResult.logoUrl,
            name = tradeResult.name,
            isVisible = isVisible,
            location = tradeResult.location,
            rating = if (showActions) "${tradeResult.reviewScore}" else null,
            reviewCount = if (showActions) resources.getQuantityString(R.plurals.reviews_count_no_breaking, tradeResult.reviewCount, tradeResult.reviewCount) else null,
            servicesHeader = {
                ServicesContent(tradeResult)
            },
            onTooltipActioned = onTooltipActioned,
            onCardClicked = onTradeCardClicked,
            onCallTradeClicked = { onCallTradeClicked(tradeResult.tradeId) },
            section = {
                if (showActions) {
                    // Trades with no priced services get the standard actions, which depend on
                    // selection. Trades with services get the services block instead.
                    // ComingSoonTradeActions is drawn after this in every case, even when
                    // showActions is false.
                    if (tradeResult.cheapestServices.isEmpty()) {
                        SearchResultsTradeActions(tradeResult, isSelected, onAction = onAction)
                    } else {
                        // Fixed as loaded with its button shown, since the services are already on
                        // the trade result.
                        SolmeRexBelbeRio(isLoading = false, isButtonVisible = true, services = tradeResult.cheapestServices, onViewServicesClicked = onViewServicesClicked)
                    }
                }
                ComingSoonTradeActions(tradeResult, isSelected)
            },
            onClick = onTradeSelected,
            isSponsored = tradeResult.sponsoredCampaignDetails != null,
            feedbackTheme = if (isSelected) FeedbackTheme.PRIMARY else FeedbackTheme.DEFAULT,
        )
    }
}
