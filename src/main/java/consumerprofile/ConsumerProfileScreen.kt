/*
 * Draws the screen from ConsumerProfileViewModel's state flow. A back button is always on top, and
 * below it the state picks one of three things: the profile content, an error with a retry button,
 * or a spinner for any other state, Loading included. The content composable lays out the summary
 * card, then either a no-reviews message or a lazy list with one card per review. Each element the
 * tests look for carries a test tag.
 */
package consumerprofile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model2.ConsumerProfile
import app.profile.state.DetailsContent
import app.profile.state.Generic
import app.profile.state.Network
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.Review

/**
 * A consumer's public profile (ConsumerProfileScreenRoute) on ConsumerProfileViewModel: the card of
 * name, member since and counts (an anonymous consumer shows neither the date nor the counts, as
 * ProfileCard does), then their reviews, each naming the trade it is of.
 */
@Composable
fun ConsumerProfileScreen(viewModel: ConsumerProfileViewModel, onBack: () -> Unit) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // state only updates while the screen is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().testTag("ConsumerProfile").padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Back") }
        // Binding the delegated state to a local val lets the branches below smart cast it, which
        // a delegated property cannot do.
        when (val current = state) {
            is DetailsContent -> ConsumerProfileContent(current.content)
            is Network, is Generic -> Column(Modifier.testTag("ConsumerProfileError")) {
                // Network, which the view model picks for an IOException, and Generic share one
                // layout; only this message differs.
                Text(if (current is Network) "No connection. The profile could not be loaded" else "Something went wrong. The profile could not be loaded")
                // retry sets Loading first, so this branch gives way to the spinner until the new
                // result arrives.
                TextButton(onClick = viewModel::retry, modifier = Modifier.testTag("ConsumerProfileRetry")) { Text("Retry") }
            }
            else -> CircularProgressIndicator(Modifier.testTag("ConsumerProfileLoading"))
        }
    }
}

@Composable
private fun ConsumerProfileContent(profile: ConsumerProfile) {
    // Read once because stringResource must be called in composition, and both count columns use
    // the placeholder for an anonymous consumer.
    val placeholder = stringResource(R.string.consumer_profile_anonymous_number_placeholder)
    Card(Modifier.fillMaxWidth().testTag("ConsumerProfileCard")) {
        Column(Modifier.padding(16.dp)) {
            // A null name shows as an empty text rather than being left out, so the card keeps its
            // title line.
            Text(profile.displayName.orEmpty(), Modifier.testTag("ConsumerProfileName"), style = MaterialTheme.typography.titleMedium)
            if (!profile.isAnonymous) {
                // The resource formats the date into the label; a null memberSince is passed as an
                // empty string.
                Text(stringResource(R.string.consumer_profile_member_since_label, profile.memberSince.orEmpty()), style = MaterialTheme.typography.bodySmall)
            }
            Row(Modifier.padding(top = 8.dp)) {
                // Equal weights give the two counts half of the row each.
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.consumer_profile_trades_worked_with_heading), style = MaterialTheme.typography.labelSmall)
                    // The count shows only when the consumer is not anonymous: tradesWorkedWith 3
                    // shows "3", while an anonymous consumer shows the placeholder whatever the
                    // number.
                    Text(if (profile.isAnonymous) placeholder else profile.tradesWorkedWith.toString(), Modifier.testTag("ConsumerProfileTrades"))
                }
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.consumer_profile_reviews_heading), style = MaterialTheme.typography.labelSmall)
                    Text(if (profile.isAnonymous) placeholder else profile.numberOfReviews.toString(), Modifier.testTag("ConsumerProfileReviewCount"))
                }
            }
        }
    }
    // With no reviews the function returns early, so no empty list is composed under the message.
    if (profile.reviews.isEmpty()) {
        Text("No reviews yet", Modifier.padding(top = 16.dp).testTag("ConsumerProfileNoReviews"))
        return
    }
    LazyColumn(Modifier.testTag("ConsumerProfileReviews")) {
        // No key is given, so rows are identified by their position in the list.
        items(profile.reviews) { ConsumerReviewCard(it) }
    }
}

@Composable
private fun ConsumerReviewCard(review: Review) {
    Card(Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("ConsumerReviewItem")) {
        Column(Modifier.padding(16.dp)) {
            // The trade line is left out when the review has no trade name.
            review.tradeName?.let { Text(it, Modifier.testTag("ConsumerReviewTrade"), style = MaterialTheme.typography.labelLarge) }
            Text(review.title, Modifier.testTag("ConsumerReviewTitle"), style = MaterialTheme.typography.titleMedium)
            // The score gets one decimal in the default locale, so 4.0 reviewed on a given date
            // reads "4.0 · " followed by that date, and the separator may be a comma in some
            // locales.
            Text("%.1f".format(review.score) + " · " + review.reviewedDate, style = MaterialTheme.typography.bodySmall)
            Text(review.body, Modifier.padding(top = 4.dp))
        }
    }
}
