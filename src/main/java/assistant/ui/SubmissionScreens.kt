/*
 * Renders assistant chat cards from domain objects handed in by the caller. JobSubmissionContent
 * stacks these parts inside one card: a header, a scrolling row of media, category chips, address
 * lines and an optional completion time. It builds the top two parts with HeaderWithSubtitle and
 * ImageRow, and turns chip taps into UserInteraction events sent through onUserInteraction.
 * ClickableField is a separate image card for a trade-selection attachment that reports a tap
 * together with the current AssistantState. None of these hold state; every user action leaves
 * through the supplied callback.
 */
package assistant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import designsystem.Card
import model.AssistantState
import app.assistant.JobSubmission
import app.assistant.TradeSelection
import theme.chatCardHorizontalPadding
import timber.log.Timber

//region MossFlower

@Composable
fun JobSubmissionContent(
    jobSubmission: JobSubmission,
    onUserInteraction: (UserInteraction) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = chatCardHorizontalPadding(), vertical = 16.dp),
    ) {
        // Modifier order matters here. The first padding insets the background and border from the
        // card edge, and the second keeps the content inside the border, so content ends up two
        // small spacings in from the card.
        Column(
            modifier = Modifier
                .padding(AppTheme.spacing.small)
                .background(color = AppTheme.colors.cardBackground)
                .border(width = 1.dp, color = AppTheme.colors.cardBorderBrush)
                .padding(AppTheme.spacing.small),
        ) {
            HeaderWithSubtitle(jobSubmission.title, jobSubmission.message, Icons.Default.Info)
            // Padding on an empty Spacer is what gives it size: twice the small spacing in each
            // direction, because the spacer has no content of its own.
            Spacer(modifier = Modifier.padding(AppTheme.spacing.small))
            // Images
            ImageRow(
                images = jobSubmission.media)

            // Categories
            Column(modifier = Modifier.padding(bottom = AppTheme.spacing.small)) {
                Text(
                    text = "Categories:",
                    style = AppTheme.typography.chatCardBrandTitleMedium,
                    modifier = Modifier.padding(bottom = AppTheme.spacing.xSmall))
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each chip logs the tap and emits CategoryDetailClick carrying that category.
                    // An empty categories list leaves the Categories heading with nothing below
                    // it.
                    jobSubmission.categories.forEach { category ->
                        XAssistCategoryChip(
                            category = category,
                            onClick = {
                                Timber.d("[Chat]:JobSubmissionWidget: open ${category.name} details")
                                onUserInteraction(UserInteraction.CategoryDetailClick(category))
                            }
                        )
                    }
                }
            }

            // Location
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Location",
                    tint = Color(0xFF49454F),
                    modifier = Modifier.padding(2.dp).size(20.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Column(modifier = Modifier) {
                    // The Location label is always shown, while each of the three address parts
                    // below is skipped when blank. An address with only a postcode therefore
                    // renders the label and one line.
                    Text(
                        text = "Location:",
                        style = AppTheme.typography.footnote,
                        color = AppTheme.colors.chatTextTTLColor,
                        modifier = Modifier.padding(bottom = AppTheme.spacing.xxSmall),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    if (jobSubmission.addressLine1.isNotBlank()) {
                        Text(
                            text = jobSubmission.addressLine1,
                            style = AppTheme.typography.footnote,
                            color = AppTheme.colors.chatTextTTLColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    if (jobSubmission.city.isNotBlank()) {
                        Text(
                            text = jobSubmission.city,
                            style = AppTheme.typography.footnote,
                            color = AppTheme.colors.chatTextTTLColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    if (jobSubmission.postcode.isNotBlank()) {
                        Text(
                            text = jobSubmission.postcode,
                            style = AppTheme.typography.footnote,
                            color = AppTheme.colors.chatTextTTLColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            // The weighted spacer takes whatever vertical space the column has left after its
            // other children. This pushes the completed-time row to the bottom when the card is
            // given more height than its content needs.
            Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
            // Completed Time
            jobSubmission.completedTimeStamp?.let {
                // This row exists only when completedTimeStamp is non-null, and its text comes
                // from formattedConfirmedDate on that value.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        modifier = Modifier.padding(2.dp).size(20.dp),
                        imageVector = Icons.Default.AccessTime,
                        contentDescription = "Completed Time",
                        tint = AppTheme.colors.chatTextTTLColor,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = it.formattedConfirmedDate(),
                        style = AppTheme.typography.footnote,
                        color = AppTheme.colors.chatTextTTLColor,
                    )
                }
            }
        }
    }
}

/**
 * Lays out a small icon beside a title placed over a one-line subtitle. The text column has weight
 * 1, so it gets all the width left after the 16 dp icon and the 12 dp gap. The icon overrides the
 * row's top alignment and centres itself vertically. The subtitle ellipsizes past one line, while
 * the title may wrap. The caller's modifier is applied first, and fillMaxWidth is added after it.
 */
@Composable
fun HeaderWithSubtitle(
    title: String,
    subtitle: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Lazily lays out one medium media view per entry, using only each entry's url. Items are
 * addressed by index without stable keys, so they are matched by position when the list changes.
 * An empty list draws nothing.
 */
@Composable
fun ImageRow(images: List<AttachmentInfo>) {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(images.size) { index ->
            AimMedia(url = images[index].url, view = AttachmentView.MEDIA_MEDIUM)
        }
    }
}
//endregion

//region Snake
@Composable
fun ClickableField(attachment: TradeSelection.Attachment, state: AssistantState, onClick: (UserInteraction) -> Unit){
    // The click lambda is remembered and rebuilt only when attachment, onClick or state changes;
    // it sends AttachmentClick with the attachment and the state current at that time. The card is
    // fixed at 200 dp wide, and the image fills it with Fit scaling, so the whole picture stays
    // visible, with empty bands where the aspect ratios differ.
    Card(
        modifier = Modifier
            .width(200.dp)
            .clickable(onClick = remember(attachment, onClick, state) { { onClick(UserInteraction.AttachmentClick(attachment, state)) } }),
        shape = RoundedCornerShape(12.dp),
    ) {
        AsyncImage(
            model = attachment.media,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
//endregion
