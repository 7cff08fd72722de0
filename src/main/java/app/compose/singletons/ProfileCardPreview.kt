/*
 * Draws a consumer's profile card: an avatar and name header, a divider, then two equal stat
 * columns for trades worked with and reviews, separated by a vertical divider. The isAnonymous
 * flag drives every variable part. It hides the member-since line and swaps both counts for one
 * placeholder string, while the display name is always shown. The avatar and every text element
 * are wrapped in sensitiveContent.
 */
package app.compose.singletons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.BaseCard
import com.ralravan.consumer.R
import designsystem.AppCard
import dimens.screenHorizontalPadding
import dividers.AppHorizontalDivider
import dividers.AppVerticalDivider
import modifiers.sensitiveContent
import app.preview.PreviewData
import app.model2.ConsumerProfile
import typography.appTypography
import androidx.compose.material3.B
import androidx.compose.material3.J

private val previewProfile = ConsumerProfile(false, 12, 6, PreviewData.reviews, "Homer S", "2003")

/**
 * Stateless: every shown value comes from the parameters. memberSince is formatted into a string
 * resource and only read when isAnonymous is false, and tradesWorkedWith and reviewCount are
 * ignored for anonymous profiles.
 */
@Composable
fun ProfileCard(
    modifier: Modifier,
    isAnonymous: Boolean,
    displayName: String,
    tradesWorkedWith: Int,
    reviewCount: Int,
    memberSince: String,
) {
    // The caller's modifier comes first and is then stretched to full width with the screen's
    // standard horizontal padding, so any padding the caller passes is applied outside this inset.
    AppCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding())
    ) {
        // Inner padding plus 12dp spacing separates the header, the divider and the stats row.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 14.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Avatar: a 62dp card clipped to a circle, with a 1dp border drawn on the same
                // circle. It shows a generic person icon with no content description, since the
                // icon carries nothing beyond the name.
                BaseCard(
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.J),
                    modifier = Modifier
                        .size(62.dp)
                        .clip(CircleShape)
                        .border(BorderStroke(1.dp, MaterialTheme.colorScheme.B), CircleShape)
                        .sensitiveContent()
                ) {
                    Icon(imageVector = Icons.Outlined.Person, contentDescription = null)
                }
                Column {
                    Text(
                        modifier = Modifier.sensitiveContent(),
                        text = displayName,
                        style = MaterialTheme.appTypography.titleSmall
                    )
                    // Anonymous profiles omit this line entirely rather than showing a
                    // placeholder, so the header shrinks to a single line.
                    if (!isAnonymous) {
                        Text(
                            modifier = Modifier.sensitiveContent(),
                            text = stringResource(R.string.consumer_profile_member_since_label, memberSince),
                            style = MaterialTheme.appTypography.bodySmall
                        )
                    }
                }
            }
            AppHorizontalDivider()
            // IntrinsicSize.Min makes the row only as tall as its taller stat column, which gives
            // the vertical divider's fillMaxHeight a bounded height to match.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(top = 8.dp, bottom = 6.dp)
            ) {
                // Both stat columns take weight 1f, so they split the width left after the divider
                // equally.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // For example, tradesWorkedWith 12 shows "12" when the profile is not
                    // anonymous; anonymous profiles get the placeholder resource whatever the
                    // count.
                    val tradesValue = if (isAnonymous) {
                        stringResource(R.string.consumer_profile_anonymous_number_placeholder)
                    } else {
                        tradesWorkedWith.toString()
                    }
                    Text(
                        modifier = Modifier.sensitiveContent(),
                        text = stringResource(R.string.consumer_profile_trades_worked_with_heading),
                        style = MaterialTheme.appTypography.labelSmall
                    )
                    Text(
                        text = tradesValue,
                        modifier = Modifier.sensitiveContent(),
                        style = MaterialTheme.appTypography.bodySmall
                    )
                }
                AppVerticalDivider(modifier = Modifier.fillMaxHeight())
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same rule as the trades column, so both counts are hidden together.
                    val reviewsValue = if (isAnonymous) {
                        stringResource(R.string.consumer_profile_anonymous_number_placeholder)
                    } else {
                        reviewCount.toString()
                    }
                    Text(
                        modifier = Modifier.sensitiveContent(),
                        text = stringResource(R.string.consumer_profile_reviews_heading),
                        style = MaterialTheme.appTypography.labelSmall
                    )
                    Text(
                        text = reviewsValue,
                        modifier = Modifier.sensitiveContent(),
                        style = MaterialTheme.appTypography.bodySmall
                    )
                }
            }
        }
    }
}
