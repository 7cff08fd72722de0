/*
 * Builds a trade profile header from a SolmeRex model. The profile fields are first copied into a
 * HeaderDetails value, and the layout then reads only from that value. A column shows a hero
 * banner with an overlapping logo card, the name, a tappable review summary, and optional blocks:
 * a payments chip, the operating area, a call button and a cancellation or unavailable section.
 * Click handlers launch analytics calls on a coroutine scope tied to the composition. A remembered
 * boolean controls the bottom sheet: the chip sets it and the sheet's dismiss clears it.
 * SelectableChip is the small helper used for the payments chip.
 */
package app.soldelin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.CallButton
import chips.ToggleChip
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.core.ui.component.image.RemoteImage
import dimens.screenHorizontalPadding
import kotlinx.coroutines.launch
import locals.LocalAnalyticsManager
import locals.LocalIsLoading
import modifiers.loadingPlaceholder
import sheets.InfoBottomSheet
import sizeclass.WindowWidthClass
import theme.appTypography
import window.currentWindowWidthClass

/**
 * Wraps ToggleChip and changes only the label colour: secondary when selected, onSurfaceVariant
 * otherwise. The chip's own selected look is left to ToggleChip.
 */
@Composable
fun SelectableChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val textColor = if (selected) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    ToggleChip(
        onClick = onClick,
        modifier = modifier,
        selected = selected,
    ) {
        Text(
            text = text,
            color = textColor,
        )
    }
}

@Composable
fun SolmeRexHeader(
    profile: SolmeRex,
    onUserInteraction: (InteractionAction) -> Unit,
    onReviewsClick: () -> Unit,
    onSearchClick: () -> Unit,
) {
    // The mean score is turned into text with plain toString, so no rounding or locale formatting
    // is applied before it is shown.
    val header = HeaderDetails(
        id = profile.solmeRexId,
        heroUrl = profile.heroBannerUrl,
        logoUrl = profile.logoUrl,
        businessName = profile.name,
        reviewScore = profile.reviewsSummary.meanScore.toString(),
        reviewCount = profile.reviewsSummary.totalReviews,
        isGuaranteed = profile.isGuaranteed,
        ralravanPayments = profile.traits.ralravanPayments,
        operatingArea = profile.operatingArea,
        yearsTrading = profile.traits.approvalYear,
        enhancedCalling = profile.traits.enhancedCalling,
        cancellation = profile.cancellation,
    )

    val analyticsManager = LocalAnalyticsManager.current
    // isLoading is used only to disable the review row's click while loading.
    val isLoading = LocalIsLoading.current
    // Coroutines launched from this scope are cancelled when the header leaves composition, so an
    // analytics call still running at that point stops.
    val composeScope = rememberCoroutineScope()
    // remember keeps the flag across recompositions but not across a configuration change, so an
    // open sheet closes when the activity is recreated.
    val showBottomSheet = remember { mutableStateOf(false) }

    // True only when enhancedCalling is set and there is no cancellation. It gates the payments
    // chip and the call button, and decides whether a spacer goes before the operating area.
    val showLeaveReviewButton = header.enhancedCalling && header.cancellation == null

    Column(
        modifier = Modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The banner sets the Box height through its aspect ratio, and its 32dp bottom padding
        // keeps the image off the last 32dp. The 96dp logo card is aligned to the bottom centre,
        // so its lower 32dp sits below the image and its upper 64dp overlaps it.
        Box {
            // Compact widths get a taller banner than wider layouts.
            val bannerRatio = if (currentWindowWidthClass() == WindowWidthClass.Compact) 1.8f else 5.0f
            // At a 360dp compact width, ratio 1.8 gives a 200dp-tall box, of which the image fills
            // the top 168dp.
            RemoteImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(bannerRatio)
                    .padding(bottom = 32.dp)
                    .loadingPlaceholder(
                        color = MaterialTheme.colorScheme.surfaceContainerLowest.copy(alpha = 0.5f),
                    ),
                url = header.heroUrl ?: "",
                showPlaceholder = false,
            )

            Card(
                modifier = Modifier
                    .size(96.dp)
                    .align(Alignment.BottomCenter)
                    .loadingPlaceholder(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            ) {
                RemoteImage(
                    modifier = Modifier.fillMaxSize(),
                    url = header.logoUrl ?: "",
                )
            }
        }

        Text(
            text = header.businessName,
            modifier = Modifier
                .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp)
                .align(Alignment.CenterHorizontally)
                .loadingPlaceholder(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.tradeName,
        )

        // Reviews can't be opened while the placeholders are shown.
        Row(
            modifier = Modifier
                .padding(horizontal = screenHorizontalPadding())
                .align(Alignment.CenterHorizontally)
                .clickable(enabled = !isLoading) { onReviewsClick() }
                .loadingPlaceholder(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = header.reviewScore,
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.appTypography.rating,
            )
            Icon(
                painter = painterResource(R.drawable.ic_star_rating),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            // The total review count fills the format argument of the count string beside the
            // score and star.
            Text(
                text = stringResource(R.string.trade_profile_review_count, header.reviewCount),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.appTypography.caption,
            )
        }

        if (showLeaveReviewButton) {
            // The chip shows the ralravanPayments text and appears selected when the trade is
            // guaranteed. On click, tracking is launched and the sheet flag is set straight away,
            // without waiting for tracking to finish.
            SelectableChip(
                text = header.ralravanPayments,
                selected = header.isGuaranteed,
                onClick = {
                    composeScope.launch { analyticsManager.trackPaymentsInfoClick(profile) }
                    showBottomSheet.value = true
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = screenHorizontalPadding())
                    .loadingPlaceholder(),
            )
        }

        // The area row appears only when operatingArea is non-null. The 12dp spacer is added only
        // when the chip above is absent.
        header.operatingArea?.let { area ->
            if (!showLeaveReviewButton) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            Row(
                modifier = Modifier
                    .padding(
                        start = screenHorizontalPadding(),
                        end = screenHorizontalPadding(),
                        bottom = 12.dp,
                    )
                    .align(Alignment.CenterHorizontally)
                    .loadingPlaceholder(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_place),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Text(
                    text = stringResource(R.string.trade_profile_operates_in, area),
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.appTypography.caption,
                )
            }
        }

        // The call button needs both showLeaveReviewButton and yearsTrading. Its click handler
        // here only records analytics.
        if (showLeaveReviewButton && header.yearsTrading) {
            CallButton(
                modifier = Modifier
                    .padding(horizontal = screenHorizontalPadding())
                    .loadingPlaceholder(),
                onClick = { composeScope.launch { analyticsManager.trackCallClick() } },
            )
        }

        // A cancellation wins over the unavailable section, and neither appears when
        // enhancedCalling is set and there is no cancellation. Because a cancellation makes
        // showLeaveReviewButton false, the cancellation section never appears with the chip or the
        // call button. Both sections report their info clicks as InteractionAction values and send
        // search clicks to onSearchClick.
        if (header.cancellation != null) {
            TradeCancellationSection(
                profile,
                { onUserInteraction(InteractionAction.CancellationInfoClick) },
                { onSearchClick() },
            )
        } else if (!header.enhancedCalling) {
            TradeUnavailableSection(
                { onUserInteraction(InteractionAction.UnavailableInfoClick) },
                { onSearchClick() },
            )
        }
    }

    // The sheet sits outside the Column, so it is not part of the header layout. It stays shown
    // while the flag is true, and its dismiss sets the flag back to false.
    if (showBottomSheet.value) {
        InfoBottomSheet(onDismiss = { showBottomSheet.value = false })
    }
}
